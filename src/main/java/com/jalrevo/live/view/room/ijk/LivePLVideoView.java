/*
 * Wraps a Qiniu texture player in a FrameLayout that inflates its layout and sets up the player
 * for automatic decoding, normal seeking, playing on start, 1.0 speed and full-screen rendering.
 * The video stays invisible until the player reports PREPARE. start builds a single-element media
 * model from a URL and plays it. stopPlayback and then release shut the player down, the order the
 * manager's background task uses. An error reported while the state listener is attached shows a
 * network error toast.
 */
package com.jalrevo.live.view.room.ijk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.qiniu.qmedia.component.player.QAuthenticationErrorType;
import com.qiniu.qmedia.component.player.QIPlayerAuthenticationListener;
import com.qiniu.qmedia.component.player.QIPlayerStateChangeListener;
import com.qiniu.qmedia.component.player.QMediaModel;
import com.qiniu.qmedia.component.player.QMediaModelBuilder;
import com.qiniu.qmedia.component.player.QPlayerSetting;
import com.qiniu.qmedia.component.player.QPlayerState;
import com.qiniu.qmedia.component.player.QURLType;
import com.qiniu.qmedia.component.player.QVideoRenderType;
import com.qiniu.qmedia.ui.QTexturePlayerView;
import com.socks.library.KLog;

public class LivePLVideoView extends FrameLayout {
    private static final String TAG = LivePLVideoView.class.getSimpleName();

    private QTexturePlayerView mVideoView;

    /**
     * Every constructor runs init, so views made in code or inflated from XML get the same
     * configured player.
     */
    public LivePLVideoView(Context context) {
        super(context);
        init();
    }

    public LivePLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LivePLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating with this view as root attaches the layout's children to this frame, which is
        // why the player view can then be found by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_pl_video, this);
        mVideoView = findViewById(R.id.pl_video_view);
        //Player SDK context init before call.
        mVideoView.getPlayerControlHandler().init(XgApplication.getApplication());
        //Player decoder setting interface.
        mVideoView.getPlayerControlHandler().setDecodeType(QPlayerSetting.QPlayerDecoder.QPLAYER_DECODER_SETTING_AUTO);
        //Player seek setting interface.
        mVideoView.getPlayerControlHandler().setSeekMode(QPlayerSetting.QPlayerSeek.QPLAYER_SEEK_SETTING_NORMAL);
        //Player start state setting interface
        mVideoView.getPlayerControlHandler().setStartAction(QPlayerSetting.QPlayerStart.QPLAYER_START_SETTING_PLAYING);
        //Player startup default speed
        mVideoView.getPlayerControlHandler().setSpeed(1.0f);
        //Player renderer ratio setting interface
        mVideoView.getPlayerRenderHandler().setRenderRatio(QPlayerSetting.QPlayerRenderRatio.QPLAYER_RATIO_SETTING_FULL_SCREEN);
        //Player status callback
        mVideoView.getPlayerControlHandler().addPlayerStateChangeListener(new QIPlayerStateChangeListener() {
            @Override
            public void onStateChanged(@NonNull QPlayerState qPlayerState) {
                if (qPlayerState == QPlayerState.PREPARE) {
                    mVideoView.setAlpha(1);

                } else if (qPlayerState == QPlayerState.ERROR) {
                    CustomedToast.error("网络出了小差，请稍后再试");
                }
            }
        });
        mVideoView.getPlayerControlHandler().forceAuthenticationFromNetwork();
        //Authentication status callback
        mVideoView.getPlayerControlHandler().addPlayerAuthenticationListener(new QIPlayerAuthenticationListener() {
            @Override
            public void on_authentication_failed(@NonNull QAuthenticationErrorType qAuthenticationErrorType) {
            }

            @Override
            public void on_authentication_success() {
            }
        });
        mVideoView.setBackgroundColor(Color.TRANSPARENT);
        // The player surface starts transparent and fully faded out, and the PREPARE callback
        // above sets alpha back to 1, so the video becomes visible only once the player has
        // prepared the stream.
        mVideoView.setAlpha(0);
    }

    public void start(String url) {
        QMediaModelBuilder builder = new QMediaModelBuilder();
        // One element is added holding the stream URL, marked as audio and video with plane
        // rendering, and the built model is passed straight to the player.
        builder.addElement("", QURLType.QAUDIO_AND_VIDEO, 720, url, true, "", "", QVideoRenderType.PLANE);
        QMediaModel mediaModel = builder.build(true);
        mVideoView.getPlayerControlHandler().playMediaModel(mediaModel, 0);
    }

    public void stopPlayback() {
        // Listeners are removed before stop so the state callback, with its alpha change and error
        // toast, no longer fires while the player is being stopped and released.
        mVideoView.getPlayerControlHandler().removeAllPlayerStateChangeListener();
        mQIPlayerStateChangeListener = null;
        mVideoView.getPlayerControlHandler().stop();

    }

    public void release() {
        if (mVideoView != null) {
            mVideoView.getPlayerControlHandler().release();
        }
    }

    private QIPlayerStateChangeListener mQIPlayerStateChangeListener = new QIPlayerStateChangeListener() {
        @Override
        public void onStateChanged(@NonNull QPlayerState qPlayerState) {
            KLog.e("---------------------------->" + qPlayerState);
            if (qPlayerState == QPlayerState.ERROR) {
                CustomedToast.error("拉流错误");
            }
        }
    };

}
