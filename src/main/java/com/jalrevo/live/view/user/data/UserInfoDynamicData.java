/*
 * Holds a count alongside a list of DynamicData items.
 */
package com.jalrevo.live.view.user.data;

import com.jalrevo.live.view.main.square.data.DynamicData;

import java.util.List;

public class UserInfoDynamicData {
    public int count;
    public List<DynamicData> list;
}
