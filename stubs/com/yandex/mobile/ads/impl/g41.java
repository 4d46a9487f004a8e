// Stand-in for an ads SDK metrics type.
package com.yandex.mobile.ads.impl;

public final class g41 {}
