/*
 * Flattens provinces into one list of region rows, with each header followed by its cities.
 */
package com.jalrevo.live.view.user.data;

import com.jalrevo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class RegionItemMapper {

    /**
     * Returns an empty list for null input. Null provinces and provinces with empty names are
     * dropped along with their cities. Empty city names are skipped. A province with no cities
     * still gets its header.
     */
    public static List<RegionItem> buildRegionItems(List<Province> provinces) {
        List<RegionItem> items = new ArrayList<>();
        if (provinces == null) {
            return items;
        }
        for (Province province : provinces) {
            if (province == null || StringUtils.isEmptyStr(province.name)) {
                continue;
            }
            items.add(RegionItem.header(province.name));
            if (province.cities == null) {
                continue;
            }
            for (String city : province.cities) {
                if (StringUtils.isEmptyStr(city)) {
                    continue;
                }
                items.add(RegionItem.city(province.name, city));
            }
        }
        return items;
    }
}
