/*
 * Shows the banner rows that HotAdapter uses for item types 2 and 8. The constructor sets up the
 * image adapter, circle indicator and tap routing once, and setData replaces the list. Taps look
 * up the tapped index in the public bannerList field and route to that entry's url, so they always
 * follow the latest bound list.
 */
package com.jalrevo.live.view.main.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.BannerData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.xinghai.live.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotBannerViewHolder extends BaseViewHolder {

    private final Banner banner;
    public List<BannerData> bannerList;
    /**
     * Raw adapter type, so the BannerData list is passed to setDatas without generic checks.
     */
    private final BannerImageAdapter bannerImageAdapter;

    public HotBannerViewHolder(View view) {
        super(view);
        banner = view.findViewById(R.id.banner);
        bannerImageAdapter = new BannerImageAdapter<BannerData>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                // Loads each page's image with 16dp rounding on all corners.
                GlideUtil.loadImage(data.image, UiUtil.dip2Pixel(16), CornerType.ALL, false, 0, 0, 1, holder.imageView);
            }
        };
        banner.setAdapter(bannerImageAdapter);
        banner.setIndicator(new CircleIndicator(view.getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int index) {
                        // A null list means nothing has been bound yet or the item had no banners,
                        // so the tap is ignored.
                        if (bannerList != null) {
                            RouterUtil.route(bannerList.get(index).url);
                        }
                    }
                });
    }

    public void setData(HotItemData item) {
        // The stored list and the adapter's data are the same list, so indexes from the banner
        // line up with bannerList.
        bannerList = item.banner;
        bannerImageAdapter.setDatas(bannerList);
    }
}
