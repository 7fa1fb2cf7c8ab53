/*
 * Builds the "more" panel of the chat input bar and routes each tile click to host callbacks on
 * OnPlusClickListener. Most actions call showBoard(false) to close the panel. The picture and
 * camera tiles launch PictureSelector with request code 1, which equals
 * KeyBoardRquestCode.REQUEST_IMAGE. onActivityResult matches that code and passes the non-empty
 * media list to mediaChoose. The listener should be set before onViewCreated, because that is
 * where the phone and red-packet tiles are shown or hidden by session type.
 */
package com.jalrevo.chat.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.jalrevo.chat.R;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public class IMPlusFragment extends BaseFragment implements View.OnClickListener {
    private OnPlusClickListener onPlusClickListener;

    public static IMPlusFragment newInstance() {
        return new IMPlusFragment();
    }

    public void setOnPlusClickListener(OnPlusClickListener onPlusClickListener) {
        this.onPlusClickListener = onPlusClickListener;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.layout_im_more;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.emoji_layout).setOnClickListener(this);
        view.findViewById(R.id.picture_layout).setOnClickListener(this);
        view.findViewById(R.id.camera_layout).setOnClickListener(this);

        View phoneLayout = view.findViewById(R.id.phone_layout);
        View redPackerLayout = view.findViewById(R.id.red_packer_layout);

        // With no listener yet, neither tile's visibility is changed and both keep their layout
        // defaults. A P2P session shows the phone tile; any other session type shows the
        // red-packet tile instead.
        if (null != onPlusClickListener) {
            if (onPlusClickListener.getImType() == SessionTypeEnum.P2P) {
                phoneLayout.setVisibility(View.VISIBLE);
                redPackerLayout.setVisibility(View.GONE);
            } else {
                phoneLayout.setVisibility(View.GONE);
                redPackerLayout.setVisibility(View.VISIBLE);
            }
        }

        // Both tiles get the click handler whatever their visibility; a GONE tile just cannot be
        // tapped.
        phoneLayout.setOnClickListener(this);
        redPackerLayout.setOnClickListener(this);
        view.findViewById(R.id.gift_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (null == v) {
            return;
        }
        if (v.getId() == R.id.emoji_layout) {
            if (null != onPlusClickListener) {
                onPlusClickListener.showEmoji();
            }
        } else if (v.getId() == R.id.picture_layout) {
            if (null == onPlusClickListener) {
                return;
            }
            // The panel closes before the gallery opens, but only when a listener exists to
            // receive the result.
            onPlusClickListener.showBoard(false);
            PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
            pictureParameterStyle.pictureUnCompleteText = "发送";
            pictureParameterStyle.isChangeStatusBarFontColor = false;
            pictureParameterStyle.isOpenCompletedNumStyle = false;
            pictureParameterStyle.isOpenCheckNumStyle = true;
            pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
            pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
            // 查原图下方栏背景颜色
            pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.black);
            // 相册标题背景样式
            pictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;

            // Multi-select mode is capped at one item by maxSelectNum(1). Videos are limited to 15
            // seconds, and images under 100 KB are not compressed. forResult(1) matches
            // REQUEST_IMAGE, so the pick comes back through onActivityResult.
            PictureSelector.create(this)
                    .openGallery(0)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_WeChat_style)
                    .isWeChatStyle(true)
                    .imageSpanCount(3)
                    .selectionMode(2)// 多选模式
                    .maxSelectNum(1)// 最大图片选择数量
                    .isEnableCrop(false)
                    .isPreviewImage(true)
                    .setPictureStyle(pictureParameterStyle)
                    .isPreviewVideo(true) // 是否可预览视频
                    .videoMaxSecond(15)
                    .isMaxSelectEnabledMask(true)
                    .recordVideoSecond(15)
                    .isCamera(true)
                    .rotateEnabled(false)
                    .isCompress(true)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .withAspectRatio(1, 1)
                    .forResult(1);

        } else if (v.getId() == R.id.camera_layout) {
            if (null == onPlusClickListener) {
                return;
            }
            // While the user is in a room, the camera is refused with a dialog and the panel stays
            // open.
            if (onPlusClickListener.isInRoom()) {
                IOSConfirmDialog dialog = new IOSConfirmDialog(getActivity());
                dialog.setContent("您当前正在房间中，请退出再进行此操作");
                dialog.show();
            } else {
                onPlusClickListener.showBoard(false);
                // The camera uses the same request code 1, so photos take the same path through
                // onActivityResult as gallery picks.
                PictureSelector.create(this)
                        .openCamera(1)
                        .compress(true)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(1);
            }
        } else if (v.getId() == R.id.phone_layout) {
            if (null != onPlusClickListener) {
                onPlusClickListener.phoneCall();
                onPlusClickListener.showBoard(false);
            }
        } else if (v.getId() == R.id.red_packer_layout) {
            if (null != onPlusClickListener) {
                onPlusClickListener.sendRedPacket();
                onPlusClickListener.showBoard(false);
            }
        } else if (v.getId() == R.id.gift_layout) {
            if (null != onPlusClickListener) {
                onPlusClickListener.showGift();
                onPlusClickListener.showBoard(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a listener there is nowhere to deliver media, so the result is dropped.
        if (null == onPlusClickListener)
            return;

        if (requestCode == KeyBoardRquestCode.REQUEST_IMAGE) {
            // Only a non-empty list is forwarded; an empty or null result leaves the chat
            // untouched.
            List<ImageData> result = PictureUtil.obtainMultipleResult(data);
            if (null != result && result.size() > 0) {
                onPlusClickListener.mediaChoose(result);
            }
        }
    }
}
