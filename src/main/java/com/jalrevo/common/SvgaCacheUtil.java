/*
 * Holds an SVGA parser bound to the application instance and a map from string keys to parsed
 * animations. It also defines the callback type used to hand back one parsed animation.
 */
package com.jalrevo.common;

import com.jalrevo.common.base.BaseApplication;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Map;

public class SvgaCacheUtil {

    private SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
    private Map<String, SVGAVideoEntity> map = new HashMap<>();
    private static SvgaCacheUtil instance;

    public interface Callback {
        void onSVGAVideoEntity(SVGAVideoEntity videoItem);
    }
}
