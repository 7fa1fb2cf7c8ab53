package com.jalrevo.live.view.main.square;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.AreaData;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.view.SwitchView;
import com.jalrevo.live.R;
import com.jalrevo.live.databinding.ActivityPublicDynamicBinding;

import java.util.List;

/**
 * Publishes a dynamic: text, photos (type "photo") or one video (any other type), and optionally
 * the user's area. The grid always ends with an add tile (an ImageData with an empty url) while
 * more media can be added; picked media is uploaded by PublicDynamicModel and comes back through
 * its Callback.
 */
@Route(path = "/activity/public_dynamic")
public class PublicDynamicActivity extends BaseActivity implements PublicDynamicModel.Callback {
    /**
     * The counter in number_tv is shown against this limit, which also caps the input.
     */
    private static final int MAX_TEXT = 200;
    /**
     * A photo dynamic holds at most this many photos; a video dynamic holds one video.
     */
    private static final int MAX_PHOTO = 9;

    @Autowired
    public String type;

    private ActivityPublicDynamicBinding binding;
    private PublicDynamicModel model;
    private PublicPhotoAdapter adapter;
    /**
     * 1 when the area is shown with the dynamic (sent as isLocation), 0 otherwise.
     */
    private int addressType;

    @Override
    public ActivityType getType() {
        return ActivityType.public_dynamic;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPublicDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        model = new PublicDynamicModel(this, this);
        binding.backIv.setOnClickListener(v -> finish());

        binding.ed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TEXT)});
        binding.numberTv.setText("0/" + MAX_TEXT);
        binding.ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.numberTv.setText(s.length() + "/" + MAX_TEXT);
            }
        });

        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setAdapter(adapter = new PublicPhotoAdapter());
        adapter.addData(new ImageData());
        // PublicPhotoViewHolder registers the tile's root (rootView) for child clicks, but an
        // item-click listener on the same root replaces that one; both paths reach onTileClick.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                onTileClick(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (view.getId() == R.id.delete_iv) {
                    if (position < 0 || position >= adapter.getData().size()) return;
                    adapter.getData().remove(position);
                    ensureAddTile();
                } else {
                    onTileClick(position);
                }
            }
        });

        // The switch turns on only once the area has arrived (onAreaData).
        binding.locationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                model.getArea();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                addressType = 0;
                binding.addressTv.setText("");
                binding.locationSwitch.toggleSwitch(false);
            }
        });

        binding.publishTv.setOnClickListener(v -> publish());
    }

    /**
     * Only the add tile opens the gallery; a picked item's tile does nothing.
     */
    private void onTileClick(int position) {
        ImageData item = adapter.getItem(position);
        if (item != null && StringUtils.isEmptyStr(item.url)) model.addContent(type);
    }

    private void publish() {
        String content = binding.ed.getText().toString().trim();
        boolean hasMedia = mediaCount() > 0;
        if (!"photo".equals(type) && !hasMedia) {
            CustomedToast.info("请选择视频");
            return;
        }
        if (StringUtils.isEmptyStr(content) && !hasMedia) {
            CustomedToast.info("请输入内容");
            return;
        }
        model.submit(adapter.getData(), content, addressType, type);
    }

    /**
     * The picked media in the grid, the add tile not counted.
     */
    private int mediaCount() {
        int media = 0;
        for (ImageData item : adapter.getData()) {
            if (!StringUtils.isEmptyStr(item.url)) media++;
        }
        return media;
    }

    /**
     * Puts the add tile back at the end while there is room for more media.
     */
    private void ensureAddTile() {
        List<ImageData> data = adapter.getData();
        int media = mediaCount();
        int max = "photo".equals(type) ? MAX_PHOTO : 1;
        boolean hasAddTile = !data.isEmpty() && StringUtils.isEmptyStr(data.get(data.size() - 1).url);
        if (media < max && !hasAddTile) {
            data.add(new ImageData());
        } else if (media >= max && hasAddTile) {
            data.remove(data.size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery opened by PublicDynamicModel.addContent.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            List<ImageData> result = PictureUtil.obtainMultipleResult(data);
            if (result.isEmpty()) return;
            model.upQnData(type, result.get(0));
        }
    }

    @Override
    public void onPhotoData(ImageData imageData) {
        List<ImageData> data = adapter.getData();
        // The new photo goes just before the add tile.
        int index = !data.isEmpty() && StringUtils.isEmptyStr(data.get(data.size() - 1).url) ? data.size() - 1 : data.size();
        data.add(index, imageData);
        ensureAddTile();
    }

    @Override
    public void onVideoData(ImageData imageData) {
        // One video per dynamic: it replaces whatever was picked before.
        adapter.getData().clear();
        adapter.getData().add(imageData);
        ensureAddTile();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void onAreaData(AreaData data) {
        addressType = 1;
        binding.addressTv.setText(data.area);
        binding.locationSwitch.toggleSwitch(true);
    }
}
