// Stand-in for an ads SDK extractor type.
package com.yandex.mobile.ads.impl;

public final class is {}
