/*
 * Adapts the SVGA parser's completion callback to SvgaCacheUtil.Callback, passing a parsed
 * animation on when a callback is set; onError does nothing.
 */
package com.jalrevo.common;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaParseCompletion implements SVGAParser.ParseCompletion {

    public SvgaCacheUtil svgaCacheUtil;
    public SvgaCacheUtil.Callback callback;

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        if (callback != null){
            callback.onSVGAVideoEntity(svgaVideoEntity);
        }
    }

    @Override
    public void onError() {

    }
}
