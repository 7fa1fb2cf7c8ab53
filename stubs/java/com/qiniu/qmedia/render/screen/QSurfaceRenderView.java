/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): a SurfaceView bound to a render handler; nothing is drawn on it. */
package com.qiniu.qmedia.render.screen;

import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.qiniu.qmedia.component.player.QIPlayerRenderHandler;

public class QSurfaceRenderView extends SurfaceView {
    private QIPlayerRenderHandler renderHandler;

    public QSurfaceRenderView(@NonNull Context context) {
        super(context);
    }

    public void attachRenderHandler(@NonNull QIPlayerRenderHandler renderHandler) {
        this.renderHandler = renderHandler;
    }
}
