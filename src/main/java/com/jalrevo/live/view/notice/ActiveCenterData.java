/*
 * Row data for one activity; a null status is shown as finished.
 */
package com.jalrevo.live.view.notice;

public class ActiveCenterData {

    public long    id;
    public String  image_url;
    public String  target_url;
    public Integer status;
}
