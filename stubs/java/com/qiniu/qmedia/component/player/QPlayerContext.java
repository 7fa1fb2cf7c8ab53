/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): one player, with a control handler that plays nothing and a render handler that draws nothing. */
package com.qiniu.qmedia.component.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class QPlayerContext {
    private final ControlHandler controlHandler = new ControlHandler();
    private final QPlayerRenderHandler renderHandler;

    public QPlayerContext(@NonNull QLogLevel logLevel, @NonNull String localStorageDir) {
        // The project's render handler over a player handle that is never initialised: every
        // render call returns false and nothing native is called.
        renderHandler = new QPlayerRenderHandler(new QPlayerJNI(logLevel, localStorageDir));
    }

    @NonNull
    public ControlHandler getPlayerControlHandler() {
        return controlHandler;
    }

    @NonNull
    public QPlayerRenderHandler getPlayerRenderHandler() {
        return renderHandler;
    }

    /**
     * Keeps the settings and listeners. Commands return true between init and release, false
     * otherwise. State changes reach the listeners later, on the main looper, as from a real
     * engine: playMediaModel gives PREPARE then PLAYING (with no picture and no sound), stop gives
     * STOPPED, release gives END. No other state and no notification is ever reported.
     */
    public static class ControlHandler implements QIPlayerStateChangeListenerCollection {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<QIPlayerStateChangeListener> stateListeners = new ArrayList<>();
        private final List<QIPlayerAuthenticationListener> authenticationListeners = new ArrayList<>();
        private boolean initialized;
        private QPlayerSetting.QPlayerDecoder decodeType;
        private QPlayerSetting.QPlayerSeek seekMode;
        private QPlayerSetting.QPlayerStart startAction;
        private float speed = 1.0f;
        private boolean seiEnabled;
        private QMediaModel mediaModel;
        private long startPosition;

        ControlHandler() {
        }

        public boolean init(@NonNull Context context) {
            if (initialized) {
                return false;
            }
            initialized = true;
            return true;
        }

        public boolean setDecodeType(@NonNull QPlayerSetting.QPlayerDecoder decodeType) {
            this.decodeType = decodeType;
            return initialized;
        }

        public boolean setSeekMode(@NonNull QPlayerSetting.QPlayerSeek seekMode) {
            this.seekMode = seekMode;
            return initialized;
        }

        public boolean setStartAction(@NonNull QPlayerSetting.QPlayerStart startAction) {
            this.startAction = startAction;
            return initialized;
        }

        public boolean setSpeed(float speed) {
            this.speed = speed;
            return initialized;
        }

        public boolean setSEIEnable(boolean enable) {
            this.seiEnabled = enable;
            return initialized;
        }

        /** No network is touched and the authentication listeners hear nothing. */
        public boolean forceAuthenticationFromNetwork() {
            return initialized;
        }

        public void addPlayerAuthenticationListener(@NonNull QIPlayerAuthenticationListener listener) {
            authenticationListeners.add(listener);
        }

        public boolean playMediaModel(@NonNull QMediaModel mediaModel, long startPosition) {
            if (!initialized) {
                return false;
            }
            this.mediaModel = mediaModel;
            this.startPosition = startPosition;
            postState(QPlayerState.PREPARE);
            postState(QPlayerState.PLAYING);
            return true;
        }

        public boolean stop() {
            if (!initialized) {
                return false;
            }
            mediaModel = null;
            postState(QPlayerState.STOPPED);
            return true;
        }

        public boolean release() {
            if (!initialized) {
                return false;
            }
            initialized = false;
            mediaModel = null;
            postState(QPlayerState.END);
            return true;
        }

        @Override
        public void addPlayerStateChangeListener(@NonNull QIPlayerStateChangeListener listener) {
            stateListeners.add(listener);
        }

        @Override
        public void removePlayerStateChangeListener(@NonNull QIPlayerStateChangeListener listener) {
            stateListeners.remove(listener);
        }

        @Override
        public void removeAllPlayerStateChangeListener() {
            stateListeners.clear();
        }

        private void postState(QPlayerState state) {
            mainHandler.post(() -> {
                // A copy, so a listener may add or remove listeners while being told.
                for (QIPlayerStateChangeListener listener : new ArrayList<>(stateListeners)) {
                    listener.onStateChanged(state);
                }
            });
        }
    }
}
