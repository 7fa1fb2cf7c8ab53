/*
 * Holds mutable static settings: a numeric type, base URL and domain label.
 */
package com.jalrevo.http.api;

/**
 * 功能：域名类
 */


public class Domain {

    public static int BEAUTY_TYPE =4;
    public static String URL = "http://api.example/";

    public static String DOMAIN_TYPE = "DEBUG";

}
