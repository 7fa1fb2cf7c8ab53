/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): a layout-inflatable player view, a FrameLayout holding one texture render view and its own player (a QPlayerContext: the project's control and render handlers over one QPlayerJNI). */
package com.qiniu.qmedia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiniu.qmedia.component.player.QIPlayerRenderHandler;
import com.qiniu.qmedia.component.player.QLogLevel;
import com.qiniu.qmedia.component.player.QPlayerControlHandler;
import com.qiniu.qmedia.component.player.QPlayerContext;
import com.qiniu.qmedia.render.screen.QTextureRenderView;

public class QTexturePlayerView extends FrameLayout {
    private final QPlayerContext playerContext = new QPlayerContext(QLogLevel.LOG_INFO, "");

    public QTexturePlayerView(@NonNull Context context) {
        this(context, null);
    }

    public QTexturePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        QTextureRenderView renderView = new QTextureRenderView(context);
        renderView.attachRenderHandler(playerContext.getPlayerRenderHandler());
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public QPlayerControlHandler getPlayerControlHandler() {
        return playerContext.getPlayerControlHandler();
    }

    @NonNull
    public QIPlayerRenderHandler getPlayerRenderHandler() {
        return playerContext.getPlayerRenderHandler();
    }
}
