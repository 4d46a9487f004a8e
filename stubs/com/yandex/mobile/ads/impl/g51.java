// Stand-in for the Yandex Mobile Ads SDK internal g51.
package com.yandex.mobile.ads.impl;

public class g51 {}
