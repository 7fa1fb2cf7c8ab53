/*
 * Maps a digit index to a drawable resource id through three fixed tables. Each lookup returns 0
 * instead of an id when the index is past the end of its table.
 */
package com.jalrevo.live.custom;

import com.jalrevo.live.R;

public class RoomGiftNumberHelper {

    /**
     * Ten entries, so indexes 0 to 9 resolve.
     */
    public static int[] giftNumber = {
            R.drawable.icon_git_0,
            R.drawable.icon_git_1,
            R.drawable.icon_git_2,
            R.drawable.icon_git_3,
            R.drawable.icon_git_4,
            R.drawable.icon_git_5,
            R.drawable.icon_git_6,
            R.drawable.icon_git_7,
            R.drawable.icon_git_8,
            R.drawable.icon_git_9,
    };

    public static int[] giftWinNumber = {
            R.drawable.icon_git_win_0,
            R.drawable.icon_git_win_1,
            R.drawable.icon_git_win_2,
            R.drawable.icon_git_win_3,
            R.drawable.icon_git_win_4,
            R.drawable.icon_git_win_5,
            R.drawable.icon_git_win_6,
            R.drawable.icon_git_win_7,
            R.drawable.icon_git_win_8,
            R.drawable.icon_git_win_9,
    };

    /**
     * Eleven entries, so indexes 0 to 10 resolve: getStarDrable(10) returns icon_star_10, while
     * getGiftDrable(10) returns 0.
     */
    public static int[] starNumber = {
            R.drawable.icon_star_0,
            R.drawable.icon_star_1,
            R.drawable.icon_star_2,
            R.drawable.icon_star_3,
            R.drawable.icon_star_4,
            R.drawable.icon_star_5,
            R.drawable.icon_star_6,
            R.drawable.icon_star_7,
            R.drawable.icon_star_8,
            R.drawable.icon_star_9,
            R.drawable.icon_star_10,
    };


    /**
     * Returns 0 when inex is at or beyond the table length. For example, 12 gives 0.
     */
    public static int getGiftDrable(int inex){
        if(giftNumber.length>inex){
            return giftNumber[inex];
        }
        return 0;
    }

    public static int getWinGiftDrable(int inex){
        if(giftWinNumber.length>inex){
            return giftWinNumber[inex];
        }
        return 0;
    }

    public static int getStarDrable(int inex){
        if(starNumber.length>inex){
            return starNumber[inex];
        }
        return 0;
    }

}
