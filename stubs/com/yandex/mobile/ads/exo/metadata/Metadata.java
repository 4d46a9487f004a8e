// Stand-in for the Yandex Mobile Ads SDK internal Metadata.
package com.yandex.mobile.ads.exo.metadata;

public class Metadata {}
