/*
 * Builds the four reasons locally as LabelData with ids 1 to 4, keeps a live character counter for
 * the text, and sends ReportAction on submit. The photo travels pickPhoto, then onActivityResult,
 * then model.upDataQn, then onImageData, which stores the ImageData that submit sends. The chosen
 * reason is held only in the adapter items' isSelect flags, which submit scans.
 */
package com.jalrevo.live.view.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.LabelData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.WindowUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.help.ReportAction;
import com.jalrevo.live.databinding.ActivityReportBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a user (from 1), a room (2), a dynamic (3) or a comment (4) with the given id: one
 * reason, optional words and an optional photo, which ReportModel uploads to Qiniu first. Sent as
 * help/report with from as the reportType.
 */
@Route(path = "/activity/report")
public class ReportActivity extends BaseActivity implements ReportModel.Callback {
    /**
     * Request code that onActivityResult matches to recognise the gallery's result.
     */
    private static final int REQUEST_PHOTO = 1;
    /** The report text's limit, as the layout's maxLength. */
    private static final int MAX_LENGTH = 200;
    /** The reasons, their ids 1 to 4 in this order. */
    private static final String[] REASONS = {"发布令人不适内容", "存在诈骗钱财行为", "存在侵权行为", "散播营销信息"};

    /**
     * Both from and id are set by the generated injector from the route's extras; each stays 0
     * when its extra is absent.
     */
    @Autowired
    public int from;

    @Autowired
    public long id;

    private ActivityReportBinding binding;
    private ReportModel model;
    private ReportAdapter adapter;
    /** The uploaded photo, null until one is. */
    private ImageData image;

    @Override
    public ActivityType getType() {
        return ActivityType.report;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.titleView.setTitle("举报");
        // The model is given this activity as its Callback, so a finished upload comes back
        // through onImageData.
        model = new ReportModel(this);
        // The refresh layout serves only as a container here: both pull gestures are turned off.
        binding.refreshview.setEnableRefresh(false);
        binding.refreshview.setEnableLoadMore(false);

        // Three reasons a row, as ReportAdapter aligns them.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ReportAdapter();
        binding.recycler.setAdapter(adapter);
        List<LabelData> reasons = new ArrayList<>();
        for (int i = 0; i < REASONS.length; i++) {
            LabelData reason = new LabelData();
            // i + 1 makes the ids follow the order of REASONS; e.g. the third reason, at index 2,
            // gets id 3.
            reason.id = i + 1;
            reason.name = REASONS[i];
            reasons.add(reason);
        }
        adapter.setNewData(reasons);
        // One reason at a time.
        adapter.setOnItemClickListener((a, view, position) -> {
            // Single choice, as in the category grids: every flag is rewritten, so only the tapped
            // reason stays selected.
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).isSelect = i == position;
            }
            adapter.notifyDataSetChanged();
        });

        // The counter starts at 0 before any typing, since afterTextChanged has not run yet.
        binding.numberTv.setText("0/" + MAX_LENGTH);
        binding.reportEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, spaces included, while submit sends the trimmed text.
                binding.numberTv.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.photoIv.setOnClickListener(v -> pickPhoto());
        binding.reportTv.setOnClickListener(v -> submit());
    }

    /** One photo from the gallery, back in onActivityResult. */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCompress(true)
                .minimumCompressSize(400)// 小于400kb的图片不压缩
                .rotateEnabled(false)
                .forResult(REQUEST_PHOTO);
    }

    private void submit() {
        LabelData reason = null;
        for (LabelData data : adapter.getData()) {
            if (data.isSelect) reason = data;
        }
        // A reason is the only required input. Without one an error toast is shown and nothing is
        // sent; the text and photo may be empty.
        if (reason == null) {
            CustomedToast.error("请选择举报原因");
            return;
        }
        // The keyboard is hidden before the request goes out.
        WindowUtil.hideSoftInputView(this);
        String moreInfo = binding.reportEd.getText().toString().trim();
        // image is still null unless onImageData has run, so a report sent before the upload
        // returns goes without the photo.
        new ReportAction().enqune(id, from, reason.id, moreInfo, image, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                CustomedToast.success("举报成功");
                // Closes only on success; after a failure the form stays filled for another try.
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or a missing intent are ignored.
        if (data == null || resultCode != RESULT_OK || requestCode != REQUEST_PHOTO) return;
        List<ImageData> result = PictureUtil.obtainMultipleResult(data);
        // An empty selection is ignored. Otherwise only the first result is used, and single mode
        // returns one.
        if (result.isEmpty()) return;
        // The upload is asynchronous; the photo view changes only when onImageData is called.
        model.upDataQn(result.get(0));
    }

    @Override
    public void onImageData(ImageData data) {
        // Replaces any earlier photo, so the last upload to return is the one submit sends.
        image = data;
        // Shows the uploaded image's url in the photo slot with 3dp rounded corners.
        GlideUtil.loadImage(data.url, UiUtil.dip2Pixel(3), CornerType.ALL, false, 0, 0, 1, binding.photoIv);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused, so it is not left open after the user
        // leaves.
        WindowUtil.hideSoftInputView(this);
    }
}
