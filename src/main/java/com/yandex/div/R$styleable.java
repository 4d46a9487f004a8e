/*
 * Holds three constant integer arrays of attribute identifiers as public static fields for other
 * code to read.
 */
package com.yandex.div;

public final class R$styleable {
    /**
     * Each array is one shared static instance, so every reader sees the same elements.
     */
    public static final int[] attributeIdsFirst = {16842927, 2130968680, 2130968681, 2130969169};
    public static final int[] attributeIdsSecond = {16842927, 16843639};
    public static final int[] attributeIdsThird = {16842931, 16843644, 16843645, 16843864, 16843865};
}
