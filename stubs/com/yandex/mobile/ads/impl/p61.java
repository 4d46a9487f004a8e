// Stand-in for the Yandex Mobile Ads SDK internal p61.
package com.yandex.mobile.ads.impl;

public class p61 {}
