/*
 * One post thumbnail source: an id plus optional image or video data.
 */
package com.jalrevo.live.view.main.square.same_city;

import com.jalrevo.common.data.ImageData;

public class SameCityMeetData {
    public long id;
    public ImageData images;
    public ImageData video;

}
