// Stand-in for the Yandex Mobile Ads SDK internal po0.
package com.yandex.mobile.ads.impl;

public class po0 {}
