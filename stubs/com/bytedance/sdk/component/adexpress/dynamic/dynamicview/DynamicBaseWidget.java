// Stand-in for the SDK dynamic widget: its click listener and height
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidget {
    public Object dynamicClickListener;
    public int dynamicHeight;

    public Object getDynamicClickListener() {
        return dynamicClickListener;
    }

    public int getDynamicHeight() {
        return dynamicHeight;
    }
}
