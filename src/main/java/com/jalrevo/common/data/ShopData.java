/*
 * Holds a shop item's name, type name and image url.
 */
package com.jalrevo.common.data;

public class ShopData {
    public String name;
    public String typeName;//类型名称
    public String imageUrl;
}
