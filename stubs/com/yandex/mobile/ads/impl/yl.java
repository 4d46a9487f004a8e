// Stand-in for the Yandex Mobile Ads SDK internal yl.
package com.yandex.mobile.ads.impl;

public class yl {}
