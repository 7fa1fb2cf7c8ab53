package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.List;

/**
 * Stand-in for SVGAPlayer's parser (not served; a renderer): no file is read or decoded, each
 * request completes on the main thread with an entity naming its source.
 */
public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser(null);

    public SVGAParser(Context context) {
    }

    /** One parser for the whole app. */
    public static SVGAParser shareParser() {
        return SHARED;
    }

    /** A null URL fails: onError is posted instead. */
    public void decodeFromURL(URL url, final ParseCompletion callback, PlayCallback playCallback) {
        complete(url == null ? null : url.toString(), callback);
    }

    /** The entity is named after the asset file. */
    public void decodeFromAssets(String name, final ParseCompletion callback, PlayCallback playCallback) {
        complete(name, callback);
    }

    /** Parses an asset by its file name. */
    public void parse(String assetsName, final ParseCompletion callback) {
        complete(assetsName, callback);
    }

    private void complete(final String source, final ParseCompletion callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (source == null) callback.onError();
            else callback.onComplete(new SVGAVideoEntity(source));
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<java.io.File> files);
    }
}
