/*
 * Shows the chat input's plus panel, whose three buttons open the PictureSelector library to take
 * a photo, pick an album image or record a video. A button does nothing until a listener is set
 * through setOnPlusClickListener, so the host must register one before taps take effect. Every
 * launch uses request code 1. onActivityResult turns a result with that code into a list of
 * ImageData through PictureUtil and hands it to the listener's mediaChoose. The panel's root view
 * is also shown or hidden along with the fragment's menu visibility.
 */
package com.jalrevo.chat.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrevo.chat.R;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.socks.library.KLog;

import java.util.List;

public class ChatPlusFragment extends BaseFragment implements View.OnClickListener {
    public final static int REQUEST_VIDEO = 2;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 17;
    private static final int REQUEST_EXTERNAL_PERMISSION_CODE = 18;
    private ImageView plus_picture_camer;
    private ImageView plus_picture_album;
    private ImageView plus_video;
    private int hasPermission = 0;
    /**
     * Receives the chosen media; while it is null, both button taps and activity results are
     * ignored.
     */
    private OnPlusClickListener onPlusClickListener;

    /**
     * 设置+按钮
     *
     * @param onPlusClickListener
     */
    public void setOnPlusClickListener(OnPlusClickListener onPlusClickListener) {
        this.onPlusClickListener = onPlusClickListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.chat_plus_layout;
    }

    @Override
    public void initWidgets(View v) {
        plus_picture_camer = v.findViewById(R.id.plus_picture_camer);
        plus_picture_album = v.findViewById(R.id.plus_picture_album);
        plus_video = v.findViewById(R.id.plus_video);
        plus_picture_camer.setOnClickListener(this);
        plus_picture_album.setOnClickListener(this);
        plus_video.setOnClickListener(this);
    }

    @Override
    public void getData() {
        KLog.e("加载页面");
    }

    @Override
    public void initData(Bundle arg) {

    }
    /**
     * Uses GONE rather than INVISIBLE so the panel takes no layout space when the fragment is not
     * the visible one; the null check covers calls made while the fragment has no view.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.plus_picture_camer) {
            // Checked before launching so no picker opens when nothing would receive its result.
            if (onPlusClickListener == null) {
                return;
            }
            // Camera capture with compression on; the threshold of 100 is lower than the album
            // branch's 400, so smaller photos are still compressed here.
            PictureSelector.create(this)
                    .openCamera(1)
                    .compress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .minimumCompressSize(100)
                    .forResult(1);
        } else if (id == R.id.plus_picture_album) {
            if (onPlusClickListener == null) {
                return;
            }
            // Album picker in single-selection mode with direct return, so one chosen image comes
            // back at once, with cropping enabled and rotation disabled.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .theme(R.style.picture_WeChat_style)
                    .selectionMode(1)
                    .isCompress(true)
                    .isSingleDirectReturn(true)
                    .isPageStrategy(true, 20, true)// 开启分页模式
                    .imageSpanCount(3)// 每行显示个数
                    .minimumCompressSize(400)// 小于400kb的图片不压缩
                    .rotateEnabled(false)
                    .isEnableCrop(true)
                    .forResult(1);
        } else if (id == R.id.plus_video) {
            if (onPlusClickListener == null) {
                return;
            }
            // Video recording reuses request code 1 and the same picker settings, so its result
            // takes the same path as the photo branches in onActivityResult.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isCompress(true)
                    .theme(R.style.picture_WeChat_style)
                    .selectionMode(1)
                    .isSingleDirectReturn(true)
                    .isPageStrategy(true, 20, true)// 开启分页模式
                    .imageSpanCount(3)// 每行显示个数
                    .minimumCompressSize(400)// 小于400kb的图片不压缩
                    .rotateEnabled(false)
                    .isEnableCrop(true)
                    .forResult(1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a listener there is nowhere to deliver the media, so the result is dropped.
        if (onPlusClickListener == null) {
            return;
        }
        // Code 1 matches every forResult call in onClick; results with other codes are passed to
        // the superclass only.
        if (requestCode == 1) {
            List<ImageData> listdata = PictureUtil.obtainMultipleResult(data);
            // A null or empty list is not forwarded, so mediaChoose only receives at least one
            // item.
            if (listdata != null && listdata.size() > 0) {
                onPlusClickListener.mediaChoose(listdata);
            }

        }
    }
}
