// Stand-in for the Yandex Mobile Ads SDK internal wc1.
package com.yandex.mobile.ads.impl;

public class wc1 {}
