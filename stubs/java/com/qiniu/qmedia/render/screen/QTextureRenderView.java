/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): a TextureView bound to a render handler; nothing is drawn on it. */
package com.qiniu.qmedia.render.screen;

import android.content.Context;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.qiniu.qmedia.component.player.QIPlayerRenderHandler;

public class QTextureRenderView extends TextureView {
    private QIPlayerRenderHandler renderHandler;

    public QTextureRenderView(@NonNull Context context) {
        super(context);
    }

    public void attachRenderHandler(@NonNull QIPlayerRenderHandler renderHandler) {
        this.renderHandler = renderHandler;
    }
}
