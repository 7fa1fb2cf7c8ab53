/*
 * Shows the cover passed in as url, lets the user pick a new one, and then shows the cover
 * RoomTitleModel reports. Tapping either update view starts PictureSelector. Its result comes back
 * to onActivityResult under REQUEST_COVER, and the first image goes to model.upLoad. The model's
 * Callback, onImageData, replaces url and redraws the preview. The activity sets no result of its
 * own.
 */
package com.jalrevo.live.view.room.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.databinding.ActivityRoomTitleBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

/**
 * The room's cover, as the go-live panel's cover_iv opens it: the route's url is the current
 * cover; "update" picks an image from the gallery and RoomTitleModel uploads it under "room". The
 * go-live panel reads the room's cover again when it resumes.
 */
@Route(path = "/activity/room_title")
public class RoomTitleActivity extends BaseActivity implements RoomTitleModel.Callback {
    private static final int REQUEST_COVER = 1;

    /**
     * Filled from the "url" extra and kept as is when the extra is missing; onImageData later
     * overwrites it with the uploaded image's url.
     */
    @Autowired
    public String url;

    private ActivityRoomTitleBinding binding;
    private RoomTitleModel model;

    @Override
    public ActivityType getType() {
        return ActivityType.room_title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoomTitleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        // The model is created before any click can start an upload. This activity is the model's
        // callback.
        model = new RoomTitleModel(this);
        showCover(url);
        binding.backIv.setOnClickListener(v -> finish());
        binding.update.setOnClickListener(v -> pickCover());
        binding.updateTv.setOnClickListener(v -> pickCover());
    }

    private void showCover(String cover) {
        // A null or empty cover makes no load call, so titleIv keeps whatever it showed before.
        if (!StringUtils.isEmptyStr(cover)) {
            // The corner radius is 8dp in pixels for the screen density, for example 24px at 3x.
            GlideUtil.loadImage(cover, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, binding.titleIv);
        }
    }

    /** One image from the gallery, cropped to a square, back as REQUEST_COVER. */
    private void pickCover() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .forResult(REQUEST_COVER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data all fall through with no upload.
        if (requestCode == REQUEST_COVER && resultCode == RESULT_OK && data != null) {
            List<ImageData> result = PictureUtil.obtainMultipleResult(data);
            if (result != null && !result.isEmpty()) {
                // Single selection mode gives one image. The preview does not change here; it
                // changes when the model calls onImageData.
                model.upLoad(result.get(0));
            }
        }
    }

    @Override
    public void onImageData(ImageData imageData) {
        // After this, the field holds the uploaded cover instead of the one passed in.
        url = imageData.url;
        showCover(url);
    }
}
