// Stand-in for the Yandex Mobile Ads SDK internal so0.
package com.yandex.mobile.ads.impl;

public class so0 {}
