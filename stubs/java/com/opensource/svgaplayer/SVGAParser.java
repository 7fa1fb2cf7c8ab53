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
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, final ParseCompletion callback, PlayCallback playCallback) {
        complete(url.toString(), callback);
    }

    private void complete(final String source, final ParseCompletion callback) {
        if (callback != null) handler.post(() -> callback.onComplete(new SVGAVideoEntity(source)));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<java.io.File> files);
    }
}
