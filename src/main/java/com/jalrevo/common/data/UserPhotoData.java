/*
 * Links a photo id to its ImageData details.
 */
package com.jalrevo.common.data;

public class UserPhotoData {
    public long id;
    public ImageData image;
}
