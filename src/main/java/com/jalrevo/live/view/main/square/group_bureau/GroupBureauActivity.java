/*
 * Shows one group bureau fetched by id. onCreate wires the picture banner, the joined-users list
 * and the copy, share and report buttons, then asks GroupBureauDetailModel for the detail, with
 * this activity as its callback. The answer arrives in onData, which fills the text views, the
 * sponsor block, the banner pictures and the joined list, and keeps the detail in the data field.
 * The banner's page listener and onData both go through showBannerNumber, so the counter follows
 * the page shown. Until onData has run, data is null and the copy button does nothing.
 */
package com.jalrevo.live.view.main.square.group_bureau;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.databinding.ActivityGroupBureauBinding;
import com.jalrevo.live.utils.CopyUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One group bureau in full, as a row of the bureau list opens it with the bureau's id (team/detail):
 * its pictures, title, time, place, price, sponsor and who has joined. Share opens the share card,
 * report the report dialog, copy puts the address on the clipboard.
 */
@Route(path = "/activity/group_bureau")
public class GroupBureauActivity extends BaseActivity implements GroupBureauDetailModel.Callback {

    /**
     * Filled from the intent's "id" extra by GroupBureauActivity$$ARouter$$Autowired, and kept at
     * 0 when the extra is absent; the same value feeds the detail request and the share route.
     */
    @Autowired
    public long id;

    private ActivityGroupBureauBinding binding;
    private BannerImageAdapter<String> bannerAdapter;
    private GroupDetailUserAdapter userAdapter;
    /**
     * The last detail from onData, read by the copy button; null until the first answer.
     */
    private GroupBureauDetailData data;

    @Override
    public ActivityType getType() {
        return ActivityType.group_bureau;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupBureauBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());

        // The pictures are plain urls, so the banner takes a plain image adapter.
        bannerAdapter = new BannerImageAdapter<String>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                GlideUtil.loadImage(url, 0, CornerType.NORMAL, false, 0, 0, 1, holder.imageView);
            }
        };
        // The binding declares the banner raw; its items here are the picture urls.
        @SuppressWarnings("unchecked")
        Banner<String, BannerImageAdapter<String>> banner = binding.banner;
        banner.setAdapter(bannerAdapter);
        // Ties the banner to this activity's lifecycle, so its paging follows the screen's start,
        // stop and destroy.
        banner.addBannerLifecycleObserver(this);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change rewrites the counter, so it stays in step with the picture
                // shown.
                showBannerNumber(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(userAdapter = new GroupDetailUserAdapter());

        binding.copyTv.setOnClickListener(v -> {
            if (data == null) return;
            CopyUtil.copy(data.getAddress());
            CustomedToast.success("复制成功");
        });
        binding.shareIv.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            // The share screen reads this under its own "id" extra and loads its card from it.
            map.put("id", id);
            RouterUtil.route(ActivityType.group_bureau_share, map);
        });
        binding.reportIv.setOnClickListener(v -> showFrgmtDlg(GroupBureauReportDialog.Companion.newInstance()));

        // The model is not kept in a field; it reaches this screen only through the onData
        // callback.
        new GroupBureauDetailModel(this).getData(id);
    }

    @Override
    public void onData(@NonNull GroupBureauDetailData data) {
        this.data = data;
        binding.titleTv.setText(data.getTitle());
        // As in the list row: only status 1 (not yet over) shows the start time.
        Integer status = data.getStatus();
        binding.timeTv.setText(status != null && status == 1 ? data.getStartTime() : "已结束");
        binding.adressTv.setText(data.getAddress());
        binding.priceTv.setText(data.getCost());
        binding.contentTv.setText(data.getDescription());
        // For example, a join count of 3 and an allowed count of 10 read "已参与：3人/10人".
        binding.numberTv.setText("已参与：" + data.getJoinNum() + "人/" + data.getAllowJoinNum() + "人");

        UserProfile user = data.getUser();
        binding.userHead.setUserHead(user);
        if (user != null) {
            binding.nickTv.setText(user.nickname);
            binding.idTv.setText("ID:" + user.userId);
            // With an empty sign, the signature view keeps whatever text the layout gives it.
            if (!StringUtils.isEmptyStr(user.sign)) {
                binding.autographTv.setText(user.sign);
            }
        }

        // A null picture list becomes an empty one, so the banner is cleared and showBannerNumber
        // writes an empty counter.
        List<String> images = data.getImages() == null ? new ArrayList<>() : data.getImages();
        bannerAdapter.setDatas(images);
        // New data starts on the first picture, so the counter is reset to "1/n" rather than left
        // at the old page.
        showBannerNumber(0);
        userAdapter.setNewData(data.getJoinList());
    }

    /**
     * "2/3" for the second of three pictures; empty without pictures.
     */
    private void showBannerNumber(int position) {
        // The count of pictures given to the adapter; for example, 4 pictures on the first page
        // show "1/4".
        int count = bannerAdapter.getRealCount();
        binding.bannerNumberTv.setText(count > 0 ? (position + 1) + "/" + count : "");
    }
}
