/*
 * Holds one dress-up item used by the list screens and wear requests; isUsed 1 means worn.
 */
package com.jalrevo.live.view.dress_up;

import java.io.File;

public class DressUpData {
    public String imageUrl;
    public String text;
    public String name;
    public int isUsed;
    public String svgUrl;
    public File file;
    //装扮id
    public long id;
    //自己创建的id
    public long diyId;

}
