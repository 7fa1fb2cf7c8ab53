/*
 * Manages filter model files and their stored strengths. Each filter is named by its model file
 * name, which serves both as the asset name to copy from and as the MemoryModel key for that
 * filter's strength. setFilterReduction writes the shared default strength under every filter name
 * and then calls LiveModel.clearFilter. getFilterFilePath resolves a file name to a local path,
 * and uses copyFileIfNeed to copy the file out of the application's assets when it does not exist
 * yet.
 */
package com.jalrevo.live.view.room.agora;

import android.util.Log;

import com.jalrevo.common.utils.FileUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.room.base.LiveModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FilterModel {


    /**
     * Default strength for every filter. It is not final, so setFilterReduction writes whatever
     * value it holds at the time of the call.
     */
    public static int progress=60;
    public static String FILTER_TYPE="FILTER_TYPE";

    public static final String filter_style_babywhite = "filter_style_babywhite_2.1.0.model";
    public static final String body = "filter_style_body_1.5.0.model";
    public static final String cloudy = "filter_style_cloudy_2.1.0.model";
    public static final String danzhua = "danzhuang_2.1.0.model";
    public static final String hotwind = "filter_style_hotwind_1.5.0.model";
    public static final String innate = "filter_style_innate_2.1.0.model";
    public static final String jingzhi = "jingzhi_2.1.0.model";
    public static final String pinzhi = "filter_style_pinzhi_2.1.0.model";
    public static final String snow = "filter_style_snow_2.1.0.model";
    public static final String sofina = "filter_style_sofina_1.4.0.model";
    public static final String xuejie = "xuejie_2.1.0.model";
    public static final String zirangua = "filter_style_ziranguang_2.1.0.model";
    public final static String calm = "filter_style_calm_2.1.0.model";
    public final static String butter = "filter_style_butter_2.1.0.model";
    public final static String native_type= "filter_style_native_1.5.0.model";//自然
    /**
     * Not a model file name; the reset below does not write it.
     */
    public static final String FILTER_NONE = "none";

    /**
     * Writes progress under all 15 filter file names, then calls LiveModel.clearFilter once every
     * key has been written.
     */
    public static void setFilterReduction(){
        MemoryModel.getInstance().saveIntValue(filter_style_babywhite,progress);
        MemoryModel.getInstance().saveIntValue(body,progress);
        MemoryModel.getInstance().saveIntValue(cloudy,progress);
        MemoryModel.getInstance().saveIntValue(danzhua,progress);
        MemoryModel.getInstance().saveIntValue(hotwind ,progress);
        MemoryModel.getInstance().saveIntValue(innate ,progress);

        MemoryModel.getInstance().saveIntValue(jingzhi ,progress);
        MemoryModel.getInstance().saveIntValue(pinzhi ,progress);
        MemoryModel.getInstance().saveIntValue(snow ,progress);
        MemoryModel.getInstance().saveIntValue(sofina ,progress);
        MemoryModel.getInstance().saveIntValue(xuejie ,progress);
        MemoryModel.getInstance().saveIntValue(zirangua ,progress);
        MemoryModel.getInstance().saveIntValue(butter ,progress);
        MemoryModel.getInstance().saveIntValue(calm ,progress);
        MemoryModel.getInstance().saveIntValue(native_type ,progress);

        LiveModel.getInstance().clearFilter();
    }

    /**
     * Returns the local path of a filter model, or null if the file is absent and copying it from
     * assets fails. An existing file is returned as is, without its content being checked.
     */
    public static  String getFilterFilePath(String fileName) {
        File file=FileUtils.getFilterSubFile(fileName);
        if(file.exists()){
            return file.getPath();
        }else{
            if(copyFileIfNeed(file, fileName)){
                return file.getPath();
            }
        }
        return null;
    }

    /**
     * Copies unconditionally: any existing file is deleted and recreated, then the asset of the
     * same name is streamed in 4 KB chunks. On an IOException, such as a missing asset or a failed
     * create, the partly written file is deleted and false is returned.
     */
    public static boolean copyFileIfNeed(File toFile, String assetsModeName) {
        try {
            if (toFile.exists()) {
                toFile.delete();
            }
            toFile.createNewFile();
            try (InputStream is = XgApplication.getApplication().getAssets().open(assetsModeName)) {
                if (is == null) {
                    Log.e("copyMode", "the src is not existed");
                    return false;
                }
                try (FileOutputStream fos = new FileOutputStream(toFile)) {
                    byte[] buffer = new byte[4 * 1024];
                    int read;
                    // read returns -1 at end of stream; the condition also ends the loop on a
                    // 0-byte read.
                    while ((read = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            toFile.delete();
            return false;
        }
        return true;
    }
}
