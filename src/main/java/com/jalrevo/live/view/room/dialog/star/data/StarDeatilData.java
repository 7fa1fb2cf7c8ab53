/*
 * Holds one item's details for a game round, plus two drawable resource ids, img and nameImg, that
 * build() derives from id.
 */
package com.jalrevo.live.view.room.dialog.star.data;

import com.jalrevo.live.R;

public class StarDeatilData {
    public int id;
    public String name;
    public int odds;
    public int joinNum;
    public int allowJoinNum;
    public long playId;
    public long chipNum;

    /**
     * img and nameImg stay 0 until build() runs, so id must be set and build() called before they
     * are read.
     */
    public int img;
    public int nameImg;
    public void build() {
        // Ids 1 to 8 pick the mercury through kepler icon and name images; for example, id 3 sets
        // the mars pair. Any other id leaves both fields unchanged, which is 0 on a fresh object.
        switch (id) {
            case 1: {
                img = R.drawable.icon_star_mercury;
                nameImg = R.drawable.icon_star_mercury_name;
                break;
            }
            case 2: {
                img = R.drawable.icon_star_venus;
                nameImg = R.drawable.icon_star_venus_name;
                break;
            }
            case 3: {
                img = R.drawable.icon_star_mars;
                nameImg = R.drawable.icon_star_mars_name;
                break;
            }
            case 4: {
                img = R.drawable.icon_star_jupiter;
                nameImg = R.drawable.icon_star_jupiter_name;
                break;
            }
            case 5: {
                img = R.drawable.icon_star_saturn;
                nameImg = R.drawable.icon_star_saturn_name;
                break;
            }
            case 6: {
                img = R.drawable.icon_star_uranus;
                nameImg = R.drawable.icon_star_uranus_name;
                break;
            }
            case 7: {
                img = R.drawable.icon_star_neptune;
                nameImg = R.drawable.icon_star_neptune_name;
                break;
            }
            case 8: {
                img = R.drawable.icon_star_kepler;
                nameImg = R.drawable.icon_star_kepler_name;
                break;
            }
        }
    }
}
