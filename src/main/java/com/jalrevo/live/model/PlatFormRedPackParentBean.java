/*
 * Pairs a type string with a RobRedPackBean carried as its data.
 */
package com.jalrevo.live.model;

/**
 * 平台红包父類
 */
public class PlatFormRedPackParentBean {
    public String type;
    public RobRedPackBean data;
}
