/*
 * Holds one post's fields as public values and works out a display box for a lone image or a
 * video. The constructor sets singeWidth from the screen width, and build() must run after images
 * or video are filled so that width and high come out in multiples of it.
 */
package com.jalrevo.live.view.main.square.data;

import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.UiUtil;

import java.util.List;

public class DynamicData {

    public int topFlag;
    public int isFollow;
    public String city;
    public int replyNumber;
    public String replyCount;
    public UserProfile user;
    public int directState;
    public int high;
    public int width;
    /**
     * Pixel unit for media boxes, set once in the constructor; a 1080 pixel screen with 40dp worth
     * 120 pixels gives (1080 - 120) / 4 = 240.
     */
    public int singeWidth;

    public int onlineState;
    public long meetId;
    public long roomId;
    public int isLike;
    public String showTime;
    public String likeCount;
    public String content;
    public int status;
    public TagBean tag;
    public int isTag;
    public List<ReplyData> list;

    public ImageData video;
    public List<ImageData> images;

    public DynamicData() {
        // a quarter of the screen width minus 40dp of margins
        this.singeWidth = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(40)) / 4;
    }

    /**
     * Square media gets 2x2 units, wider media 3x2 and taller media 2x3; with singeWidth 240, a
     * 1200x800 image gets width 720 and high 480.
     */
    public void build() {
        // Only a list of exactly one image takes this branch, and it wins over a video; several
        // images, or none with no video, leave width and high unchanged.
        if(images!=null && images.size()==1) {
            ImageData imageData = images.get(0);
            if(imageData.width==imageData.height) {
                this.width = singeWidth*2;
                this.high = singeWidth*2;
            }else if(imageData.width>imageData.height){
                this.width = singeWidth*3;
                this.high = singeWidth*2;
            }else {
                this.width = singeWidth*2;
                this.high = singeWidth*3;
            }
        }else if(video!=null) {
            if(video.width==video.height) {
                this.width = singeWidth*2;
                this.high = singeWidth*2;
            }else if(video.width>video.height){
                this.width = singeWidth*3;
                this.high = singeWidth*2;
            }else {
                this.width = singeWidth*2;
                this.high = singeWidth*3;
            }
        }
    }

    public static class TagBean {
        public int id;
        public String name;
        public String icon;
    }
}
