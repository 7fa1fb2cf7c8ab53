/*
 * Splits prize configurations into yesterday's and today's lists of PrizeConfigData.
 */
package com.jalrevo.live.view.room.data;

import java.util.List;

/**
 * 奖池配置
 */
public class PrizePoolConfigData {

    public List<PrizeConfigData> yestedayPrizeConfig;
    public List<PrizeConfigData> todayPrizeConfig;

}
