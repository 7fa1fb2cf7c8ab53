/*
 * Hands out one live-stream player view per URL from a shared cache, creating and starting a
 * player when none is stored. A view is detached from any previous parent before it is returned.
 * Players for other URLs are removed from the map at once, while their stop and release run on a
 * background executor. The one-argument lookup releases the cache before looking up, while the
 * two-argument lookup reuses a cached player and prunes the rest only when asked.
 */
package com.jalrevo.live.view.room.ijk;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.utils.StringUtils;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IjkPlayerManager {
    private static IjkPlayerManager instance = null;

    public static IjkPlayerManager getInstance() {
        if (instance == null) {
            synchronized (IjkPlayerManager.class) {
                if (instance == null) {
                    instance = new IjkPlayerManager();
                }
            }
        }
        return instance;
    }

    private Map<String, LivePLVideoView> viewMapNew = new ConcurrentHashMap<>();

    public LivePLVideoView getViewByUrl(String url) {
        if (viewMapNew == null) viewMapNew = new HashMap<>();
        if (TextUtils.isEmpty(url)) url = "";
        // A null exempt URL skips the equality test, so every cached player, including this URL's,
        // is released and the check below starts a new one.
        releaseMediaPlayer(null);
        if (viewMapNew.get(url) == null) {
            KLog.e("重新创建--->" + url);
            initPlayer(url);
        }
        final LivePLVideoView resultView = viewMapNew.get(url);
        // A view that has a parent cannot be added to another ViewGroup, so it is detached here
        // for the caller.
        if (resultView.getParent() != null) {
            ((ViewGroup) resultView.getParent()).removeView(resultView);
        }
        releaseMediaPlayer(url);
        return resultView;
    }

    public LivePLVideoView getViewByUrl(String url, boolean is) {
        if (viewMapNew == null) viewMapNew = new HashMap<>();
        if (TextUtils.isEmpty(url)) url = "";
        if (viewMapNew.get(url) == null) {
            KLog.e("重新创建--->" + url);
            initPlayer(url);
        }
        final LivePLVideoView resultView = viewMapNew.get(url);
        if (resultView.getParent() != null) {
            ((ViewGroup) resultView.getParent()).removeView(resultView);
        }
        if (is) {
            releaseMediaPlayer(url);
        }
        return resultView;
    }

    public void destroy() {
        releaseMediaPlayer(null);
    }

    public void releaseMediaPlayer(String exceptUrl) {
        try {
            for (Map.Entry<String, LivePLVideoView> entry : viewMapNew.entrySet()) {
                final String key = entry.getKey();
                final LivePLVideoView mPlayerView = entry.getValue();
                if (!StringUtils.isEmptyStr(exceptUrl) && exceptUrl.equals(key)) {
                    continue;
                }
                // The entry is removed at once on this thread while stop and release run later on
                // the executor, so a view can be out of the map before its player has stopped.
                AppExecutor.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayerView != null) {
                            mPlayerView.stopPlayback();
                            mPlayerView.release();
                        }
                    }
                });
                KLog.e("摧毁了" + key);
                viewMapNew.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final LivePLVideoView initPlayer(String url) {
        LivePLVideoView view = initIjkPlayer(url);
        viewMapNew.put(url, view);
        return view;
    }

    public final LivePLVideoView initIjkPlayer(String url) {
        LivePLVideoView player = new LivePLVideoView(BaseApplication.getInstance());
        player.start(url);
        return player;
    }

}
