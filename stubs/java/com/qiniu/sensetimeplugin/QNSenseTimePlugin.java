/** Stand-in for the Qiniu SenseTime plugin (not served here; a licensed beauty engine): keeps the effect settings, refuses every licence and hands frames back unchanged. */
package com.qiniu.sensetimeplugin;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QNSenseTimePlugin {
    private final Context context;
    private final String licenseAssetPath;
    private final String modelActionAssetPath;
    private final Map<String, Boolean> subModels = new HashMap<>();
    private final Map<Integer, Float> beauty = new HashMap<>();
    private final Map<Integer, String> makeup = new HashMap<>();
    private final Map<Integer, Float> makeupStrength = new HashMap<>();
    private final Map<Integer, String> groupPath = new HashMap<>();
    private final Map<Integer, Float> groupStrength = new HashMap<>();
    private String filter = "";
    private float filterStrength;
    private boolean yuvProcessEnabled;
    private int rotation;
    private boolean frontCamera;
    private boolean mirror;
    private boolean initialized;
    private QNDetectResultListener detectResultListener;

    private QNSenseTimePlugin(Builder builder) {
        this.context = builder.context;
        this.licenseAssetPath = builder.licenseAssetPath;
        this.modelActionAssetPath = builder.modelActionAssetPath;
    }

    /** There is no engine to authorise here, so the licence is always refused. */
    public boolean checkLicense() {
        return false;
    }

    /**
     * Only raises a flag: no effect engine is set up and the licence and model asset paths are
     * never read, where the real plugin prepares its engine here.
     */
    public void init() {
        initialized = true;
    }

    public void destroy() {
        initialized = false;
        subModels.clear();
    }

    /**
     * The path is only recorded as loaded. No model file is opened, so adding the same path twice
     * just keeps one entry, and destroy forgets them all.
     */
    public void addSubModelFromAssetsFile(String assetPath) {
        subModels.put(assetPath, Boolean.TRUE);
    }

    /** Effects are kept as set, so there is nothing to re-apply. */
    public void recoverEffects() {
    }

    /** No rendering: the input texture is returned unchanged. */
    public int processTexture(int texId, int texWidth, int texHeight, boolean needRotate) {
        return texId;
    }

    /** No processing: the frame is left as it is, so false (not modified). */
    public boolean processYUVData(byte[] data) {
        return false;
    }

    public void updateDirection(int rotation, boolean frontCamera, boolean mirror) {
        this.rotation = rotation;
        this.frontCamera = frontCamera;
        this.mirror = mirror;
    }

    public void setDetectResultListener(QNDetectResultListener listener) {
        this.detectResultListener = listener;
    }

    public void setYUVProcessEnabled(boolean enabled) {
        this.yuvProcessEnabled = enabled;
    }

    public void setBeauty(int type, float strength) {
        beauty.put(type, strength);
    }

    public void setBeautyGroupStrength(int group, String path, float strength) {
        groupPath.put(group, path);
        groupStrength.put(group, strength);
    }

    public void setFilter(String path) {
        this.filter = path;
    }

    public void setFilterStrength(float strength) {
        this.filterStrength = strength;
    }

    public void setMakeup(int type, String path) {
        makeup.put(type, path);
    }

    public void setMakeupStrength(int type, float strength) {
        makeupStrength.put(type, strength);
    }

    public static class Builder {
        private final Context context;
        private String licenseAssetPath;
        private String modelActionAssetPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLicenseAssetPath(String path) {
            this.licenseAssetPath = path;
            return this;
        }

        public Builder setModelActionAssetPath(String path) {
            this.modelActionAssetPath = path;
            return this;
        }

        public QNSenseTimePlugin build() {
            return new QNSenseTimePlugin(this);
        }
    }
}
