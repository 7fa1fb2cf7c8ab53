/*
 * One row of a flat region list, either a province header or a city. Both kinds carry the province
 * name, and a header's name is the province itself.
 */
package com.jalrevo.live.view.user.data;

public final class RegionItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CITY = 1;

    public final int type;
    public final String province;
    public final String name;

    public RegionItem(int type, String province, String name) {
        this.type = type;
        this.province = province;
        this.name = name;
    }

    public static RegionItem header(String province) {
        return new RegionItem(TYPE_HEADER, province, province);
    }

    public static RegionItem city(String province, String city) {
        return new RegionItem(TYPE_CITY, province, city);
    }
}
