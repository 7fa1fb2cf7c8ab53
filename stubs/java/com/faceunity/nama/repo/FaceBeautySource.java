/** Stand-in for the FaceUnity nama module (not served here; a licensed beauty engine): the list of filters, empty because there are no filter assets. */
package com.faceunity.nama.repo;

import java.util.ArrayList;
import java.util.List;

public class FaceBeautySource {
    private FaceBeautySource() {
    }

    public static List<String> buildFilters() {
        return new ArrayList<>();
    }
}
