// Stand-in for the Yandex Mobile Ads SDK internal ca0.
package com.yandex.mobile.ads.impl;

public class ca0 {}
