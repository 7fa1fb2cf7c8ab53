/*
 * Groups a list of ContributionData entries with three totals, all held as strings rather than
 * numbers.
 */
package com.jalrevo.live.view.room.data;

import com.jalrevo.live.view.user.data.ContributionData;

import java.util.List;

public class ContrbutionData {
    public List<ContributionData> list;
    public String coinAll;
    public String romanticTotal;
    public String luckTotal;
}
