/*
 * Lets the host open the prize-pool ranking for a given number.
 */
package com.jalrevo.live.view.room;

public interface ShowPrizeRankCallback {

    /**
     * 查看奖池排名
     * @param numbered
     */
    void showPrizePoolFragment(int numbered);
}
