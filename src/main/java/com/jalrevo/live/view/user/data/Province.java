/*
 * Holds a province name with its city names, the input to RegionItemMapper.
 */
package com.jalrevo.live.view.user.data;

import java.util.List;

public class Province {

    public String name;
    public List<String> cities;
}
