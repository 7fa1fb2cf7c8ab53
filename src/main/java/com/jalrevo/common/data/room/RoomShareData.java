package com.jalrevo.common.data.room;

/**
 * All four share fields are plain strings.
 */
public class RoomShareData {
    public String title;//string, optional): 标题 ,
    public String description;//(string, optional): 描述 ,
    public String url;//型): 分享链接 ,
    public String image;//; 图片
}
