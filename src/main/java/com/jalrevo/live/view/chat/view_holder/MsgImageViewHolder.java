/*
 * Renders an image or video message as a sized thumbnail in the chat list and opens a full-screen
 * preview when it is tapped. setContentData picks a source in order: the attachment's thumbnail
 * path, then its local file path, then a placeholder while the attachment is downloaded.
 * loadThumbnailImage first sizes the view through setImageSize, which scales the attachment's
 * reported or decoded dimensions between the screen-relative bounds from getImageMaxEdge and
 * getImageMinEdge. The path field shared with the click listener is reset on every bind, so a tap
 * previews the message bound last.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrevo.chat.util.BitmapDecoder;
import com.jalrevo.chat.util.ImageUtil;
import com.jalrevo.chat.util.ScreenUtil;
import com.jalrevo.chat.view.MsgThumbImageView;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MsgImageViewHolder extends MsgBaseViewHolder {

    /**
     * Local file path of the bound attachment, set on each bind and read by the tap handler, which
     * does nothing while it is null or empty.
     */
    private String path;
    public MsgThumbImageView thumbnail;
    public ProgressBar progressBar;
    public View progressCover;
    public TextView progressLabel;

    public MsgImageViewHolder(@NonNull View itemView, ChatMsgAdapter messageAdapter) {
        super(itemView, messageAdapter);

        // The click opens a single-item external preview at index 0; the view's context is cast to
        // Activity, so the holder must be inflated from an Activity context or the tap throws
        // ClassCastException.
        itemView.findViewById(R.id.message_item_thumb_thumbnail).setOnClickListener(v -> {
            if (!StringUtils.isEmptyStr(path)) {
                List<LocalMedia> localMedias = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                localMedias.add(media);
                PictureSelector.
                        create((Activity) v.getContext())
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, localMedias);

            }
        });
    }

    @Override
    public void initContentView(View contentView) {
        thumbnail = contentView.findViewById(R.id.message_item_thumb_thumbnail);
        progressBar = contentView.findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = contentView.findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = contentView.findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    public void setContentData(NimMsgData nimMsgData) {


        // The attachment must be a FileAttachment or this cast throws.
        final FileAttachment msgAttachment = (FileAttachment) nimMsgData.imMessage.getAttachment();

        KLog.e(msgAttachment.getUrl() + "--->");

        path = msgAttachment.getPath();
        String thumbPath = msgAttachment.getThumbPath();
        // A prepared thumbnail is preferred; if only the full local file exists, that file is
        // loaded in its place.
        if (!TextUtils.isEmpty(thumbPath)) {
            KLog.e("thumbPath," + thumbPath);
            loadThumbnailImage(thumbPath, false, msgAttachment.getExtension());
        } else if (!TextUtils.isEmpty(path)) {
            KLog.e("path = ," + path);
            loadThumbnailImage(path, true, msgAttachment.getExtension());
        } else {
            loadThumbnailImage(null, false, msgAttachment.getExtension());

            KLog.e("msgAttachment.getThumbPath() = ," + msgAttachment.getThumbPath());
            KLog.e(" nimMsgData.imMessage.getAttachStatus() = " + nimMsgData.imMessage.getAttachStatus());
            if (nimMsgData.imMessage.getAttachStatus() == AttachStatusEnum.transferred
                    || nimMsgData.imMessage.getAttachStatus() == AttachStatusEnum.transferring
                    || nimMsgData.imMessage.getAttachStatus() == AttachStatusEnum.def) {
                KLog.e("msgAttachment.getThumbPath() = ," + msgAttachment.getThumbPath());
                downloadAttachment(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The holder may have been rebound to another message while the download
                        // ran; comparing the inherited bound message's uuid with this call's
                        // message drops a stale result instead of drawing it on the wrong row.
                        if (!TextUtils.equals(MsgImageViewHolder.this.nimMsgData.imMessage.getUuid(), nimMsgData.imMessage.getUuid())) {
                            return;
                        }
                        KLog.e("msgAttachment.getThumbPath() = ," + msgAttachment.getThumbPath());
                        loadThumbnailImage(msgAttachment.getThumbPath(), false, msgAttachment.getExtension());
                        refreshStatus();
                    }
                    @Override
                    public void onFailed(int code) {
                        KLog.e("-----111");

                    }
                    @Override
                    public void onException(Throwable exception) {
                        KLog.e("-----12222");
                    }
                });
            }
        }

        // Runs after every branch, so progress views left visible by an earlier bind are hidden.
        refreshStatus();
    }

    private void refreshStatus() {

        // The overlay views are hidden unconditionally; no progress is shown for this holder.
        FileAttachment attachment = (FileAttachment) nimMsgData.imMessage.getAttachment();
        progressCover.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        progressLabel.setVisibility(View.GONE);
    }


    //装载缩略图，没有路径时显示占位图
    private void loadThumbnailImage(String thumbPath, boolean isOriginal, String ext) {
        // Sizing runs before loading so the image is drawn into its final bounds; a null path
        // still resizes image and video messages from their attachment dimensions.
        setImageSize(thumbPath);
        if (thumbPath != null) {
            // The max edge is passed for both width and height, with the rounded mask and the file
            // extension.
            thumbnail.loadAsPath(thumbPath, getImageMaxEdge(), getImageMaxEdge(), maskBg(), ext);
        } else {
            thumbnail.loadAsResource(R.mipmap.icon_empty_iv, maskBg());
        }
    }


    //设置好宽高
    private void setImageSize(final String thumbPath) {
        // Dimensions come from the image or video attachment when the message is of that type; for
        // any other type they are decoded from the file, and with no path the view size is left
        // unchanged.
        int[] bounds = null;
        if (nimMsgData.imMessage.getMsgType() == MsgTypeEnum.image) {
            ImageAttachment msgAttachment = (ImageAttachment) nimMsgData.imMessage.getAttachment();
            bounds = new int[]{msgAttachment.getWidth(), msgAttachment.getHeight()};
        } else if (nimMsgData.imMessage.getMsgType() == MsgTypeEnum.video) {
            VideoAttachment msgAttachment = (VideoAttachment) nimMsgData.imMessage.getAttachment();
            bounds = new int[]{msgAttachment.getWidth(), msgAttachment.getHeight()};
        }

        if (bounds == null && thumbPath != null) {
            bounds = BitmapDecoder.decodeBound(new File(thumbPath));
        }

        if (bounds != null) {
            // The raw size is scaled to fit between the min and max edges; on a 1080 px wide
            // screen those are 256 and 556 px.
            ImageUtil.ImageSize imageSize = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(), getImageMinEdge());

            KLog.e("bounds0 = " + bounds[0] + " bounds1 = " + bounds[1]);
            KLog.e("width = " + imageSize.width + " height = " + imageSize.height);

            setLayoutParams(imageSize.width, imageSize.height, thumbnail);
        }
    }


    public static int getImageMaxEdge() {
        // Fraction of screen width, truncated: 0.515625 × 1080 = 556.875, giving 556.
        return (int) (0.515625 * ScreenUtil.screenWidth);
    }

    public static int getImageMinEdge() {
        // Likewise 0.2375 × 1080 = 256.5 gives 256.
        return (int) (0.2375 * ScreenUtil.screenWidth);
    }

    //消息图片圆角遮罩的背景
    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

}
