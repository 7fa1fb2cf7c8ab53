package com.jalrevo.live.utils;

/**
 * 星座: what TimeUtils.date2Constellation gives for a birthday.
 */
public class ConstellData {
    public String name;  // 星座名称，如 "水瓶座"
    public int img;  // 星座图标的 drawable 资源 id
}
