// Stand-in for an ads SDK mapping function.
package com.yandex.mobile.ads.impl;

public interface yv {
    Object a(Object value);
}
