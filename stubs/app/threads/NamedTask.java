// Stand-in for the SDK named runnable
package app.threads;

public abstract class NamedTask implements Runnable {
    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
