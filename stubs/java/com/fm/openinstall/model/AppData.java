package com.fm.openinstall.model;

/** Stand-in for OpenInstall (not served): the channel and data an install link carried. */
public class AppData {
    public String channel;
    public String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel=" + channel + ", data=" + data + "}";
    }
}
