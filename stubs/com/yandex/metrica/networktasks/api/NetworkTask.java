// Stand-in for the Yandex metrics SDK network task and its underlying task.
package com.yandex.metrica.networktasks.api;

public class NetworkTask {
    public final Underlying e;

    public NetworkTask(Underlying e) { this.e = e; }

    public interface Underlying { String description(); }
}
