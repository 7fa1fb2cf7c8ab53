/*
 * Plays gift animations one after another in an SVGAImageView from a first-in-first-out queue of
 * SvgaAndAudioData. startAnimator appends an entry and starts loading only when the queue was
 * empty. The view's onFinished removes the head and loads the next, and a load failure skips the
 * head the same way, so index 0 is always the entry loading or playing. initAnimator must run
 * before startAnimator or stopSVGA, since it creates the parser and the queue. Remote entries can
 * also start an audio clip.
 */
package com.jalrevo.live.utils;

import android.content.Context;

import com.jalrevo.common.audio.TapMediaPlayerManager;
import com.jalrevo.common.data.SvgaAndAudioData;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.socks.library.KLog;

import java.net.URL;
import java.util.ArrayList;

/**
 * svgaplayer 礼物动画
 */

public class SvgaUtils {
    private static final String TAG = "SvgaUtils->";
    private final Context context;
    private SVGAParser parser;
    /**
     * An entry stays at index 0 until its animation finishes or its load fails.
     */
    ArrayList<SvgaAndAudioData> urls;
    final SVGAImageView svgaImage;

    public SvgaUtils(Context context, SVGAImageView svgaImage) {
        this.context = context;
        this.svgaImage = svgaImage;
    }

    public void onDestory() {
        stopSVGA();
    }

    public void initAnimator() {
        parser = new SVGAParser(context);
        urls = new ArrayList<>();
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onFinished() {
                // Handles a finish that arrives with an empty queue, for example after stopSVGA
                // has cleared it.
                if (urls == null || urls.size() <= 0) {
                    stopSVGA();
                    return;
                }
                urls.remove(0);
                if (urls == null || urls.size() <= 0) {
                    stopSVGA();
                } else {
                    try {
                        parseSVGA();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onRepeat() {
                // Stopping on repeat limits each queued item to a single run.
                KLog.e("setCallback->onRepeat=" + urls.size());
                if (svgaImage.isAnimating()) {
                    svgaImage.stopAnimation(true);
                }
            }
        });
    }

    public void startAnimator(SvgaAndAudioData data) {
        // Honours the "anima_switch" preference, which defaults to on; when it is off, nothing is
        // queued.
        if (!MemoryModel.getInstance().getBooleanValue("anima_switch", true)) {
            return;
        }
        if (data == null || StringUtils.isEmptyStr(data.svga)) {
            return;
        }
        try {
            urls.add(data);
            // A size of 1 means the queue was empty and nothing is playing. Otherwise the entry
            // waits for onFinished: three gifts arriving during one animation make the size 4, and
            // they play in arrival order.
            if (urls.size() == 1) {
                parseSVGA();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the queue and the view are reset; the parser is kept, so later startAnimator calls
     * still work.
     */
    public final void stopSVGA() {
        urls.clear();
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation(true);
        }
    }

    public final void parseSVGA() {
        if (urls.size() > 0) {
            SvgaAndAudioData data = urls.get(0);
            // Entries flagged single are parsed by asset name; all others are treated as a URL to
            // download.
            if (data.single) {
                loadSingleSvga(data.svga);
            } else {
                loadHttpSvga(data);
            }
        } else {
            stopSVGA();
        }
    }

    public final void loadHttpSvga(final SvgaAndAudioData svgaAndAudioData) {
        try {
            parser.decodeFromURL(new URL(svgaAndAudioData.svga), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    KLog.e(TAG + "onComplete");
                    // Audio starts only if the player is idle and the voice setting is on.
                    // stopSVGA does not stop it.
                    if (svgaAndAudioData != null && !StringUtils.isEmptyStr(svgaAndAudioData.audio)) {
                        TapMediaPlayerManager mediaPlayer = TapMediaPlayerManager.getInstance();
                        if (!mediaPlayer.isPlaying()) {
                            if (MemoryModel.getInstance().getVoiceValue()) {
                                mediaPlayer.start(svgaAndAudioData.audio);
                            }
                        }
                    }
                    svgaImage.setVideoItem(videoItem);
                    svgaImage.startAnimation();
                }

                @Override
                public void onError() {
                    // Drops the failed head and tries the next entry, so one bad URL does not
                    // stall the queue.
                    if (urls.size() > 0) {
                        urls.remove(0);
                        parseSVGA();
                    } else {
                        stopSVGA();
                    }
                }
            }, null);
        } catch (Exception e) {
            // A malformed URL throws from new URL and is skipped here in the same way as a
            // download error.
            if (urls.size() > 0) {
                urls.remove(0);
                parseSVGA();
            } else {
                stopSVGA();
            }
        }
    }

    public final void loadSingleSvga(final String assetsName) {
        try {
            parser.parse(assetsName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    KLog.e("onComplete");
                    // Asset animations are shown through an SVGADrawable, while remote ones use
                    // setVideoItem.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImage.setImageDrawable(drawable);
                    svgaImage.startAnimation();
                }

                @Override
                public void onError() {
                    if (urls.size() > 0) {
                        urls.remove(0);
                        parseSVGA();
                    } else {
                        stopSVGA();
                    }
                }
            });
        } catch (Exception e) {
            if (urls.size() > 0) {
                urls.remove(0);
                parseSVGA();
            } else {
                stopSVGA();
            }
        }
    }
}
