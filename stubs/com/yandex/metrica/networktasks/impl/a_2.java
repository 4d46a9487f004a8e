// Stand-in for the Yandex metrics SDK network task defaults (timeout in ms).
package com.yandex.metrica.networktasks.impl;

public final class a_2 {
    public static final int a = 30000;
}
