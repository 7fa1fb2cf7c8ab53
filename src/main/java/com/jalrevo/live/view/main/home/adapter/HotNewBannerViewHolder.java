/*
 * Binds a row holding three independent banners, each with its own adapter, circle indicator and
 * click lambda. They are fed from the banner, banner2 and banner3 lists of item.bannerData. The
 * constructor wires all three once, and setData only replaces their lists. Each lambda reads its
 * matching public list at tap time to route to the tapped entry's url. Pages are full-size
 * ImageViews created by the inner MyBannerImageAdapter and filled by GlideUtil.loadHttpPictures
 * with a placeholder and 12dp rounding.
 */
package com.jalrevo.live.view.main.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.BannerData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.main.home.HotItemViewHolder;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HotNewBannerViewHolder extends BaseViewHolder {
    private final MyBannerImageAdapter bannerImageAdapter;
    private final MyBannerImageAdapter bannerImageAdapter2;
    private final MyBannerImageAdapter bannerImageAdapter3;
    private final Banner banner1;
    private final Banner banner2;
    private final Banner banner3;
    private HotItemViewHolder.Callback callback;
    /**
     * Each public list mirrors what its adapter shows, so the index a click lambda receives points
     * at the tapped entry.
     */
    public List<BannerData> bannerList;
    public List<BannerData> bannerList2;
    public List<BannerData> bannerList3;

    public HotNewBannerViewHolder(View view) {
        super(view);
        banner1 = view.findViewById(R.id.banner1);
        banner2 = view.findViewById(R.id.banner2);
        banner3 = view.findViewById(R.id.banner3);

        // Anonymous subclass of the inner adapter, supplying only how a page is filled.
        bannerImageAdapter = new MyBannerImageAdapter<BannerData>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                // The same placeholder drawable fills both drawable arguments, and corners are
                // rounded by 12dp.
                GlideUtil.loadHttpPictures(XgApplication.getApplication(), holder.imageView, data.image, R.drawable.picture_image_placeholder,
                        R.drawable.picture_image_placeholder, UiUtil.dip2Pixel(12));
            }
        };
        banner1.setAdapter(bannerImageAdapter);
        banner1.setIndicator(new CircleIndicator(view.getContext()))
                .setOnBannerListener((data, index) -> {
                    // Ignores taps before setData or when the first list is null.
                    if (bannerList != null) {
                        RouterUtil.route(bannerList.get(index).url);
                    }
                });

        // Second banner repeats the first's setup but reads bannerList2 on click.
        bannerImageAdapter2 = new MyBannerImageAdapter<BannerData>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                GlideUtil.loadHttpPictures(XgApplication.getApplication(), holder.imageView, data.image, R.drawable.picture_image_placeholder,
                        R.drawable.picture_image_placeholder, UiUtil.dip2Pixel(12));
            }
        };
        banner2.setAdapter(bannerImageAdapter2);
        banner2.setIndicator(new CircleIndicator(view.getContext()))
                .setOnBannerListener((data, index) -> {
                    if (bannerList2 != null) {
                        RouterUtil.route(bannerList2.get(index).url);
                    }
                });
        // Third banner repeats the setup again, routing through bannerList3.
        bannerImageAdapter3 = new MyBannerImageAdapter<BannerData>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                GlideUtil.loadHttpPictures(XgApplication.getApplication(), holder.imageView, data.image, R.drawable.picture_image_placeholder,
                        R.drawable.picture_image_placeholder, UiUtil.dip2Pixel(12));
            }
        };
        banner3.setAdapter(bannerImageAdapter3);
        banner3.setIndicator(new CircleIndicator(view.getContext()))
                .setOnBannerListener((data, index) -> {
                    if (bannerList3 != null) {
                        RouterUtil.route(bannerList3.get(index).url);
                    }
                });

    }

    public void setData(HotItemData item) {
        // item.bannerData is dereferenced three times, so it must be non-null. Each list is
        // assigned before its adapter gets it, which keeps click lookups in step.
        bannerList = item.bannerData.banner;
        bannerImageAdapter.setDatas(bannerList);
        bannerList2 = item.bannerData.banner2;
        bannerImageAdapter2.setDatas(bannerList2);
        bannerList3 = item.bannerData.banner3;
        bannerImageAdapter3.setDatas(bannerList3);
    }

    public void setCallback(HotItemViewHolder.Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

    }

    /**
     * Inner non-static abstract adapter. It builds each page view in code instead of from a
     * layout, and subclasses supply onBindView.
     */
    public abstract class MyBannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {


        public MyBannerImageAdapter(List<T> mData) {
            super(mData);
        }

        @Override
        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            //通过代码并设置banner样式
            ImageView imageView = new ImageView(parent.getContext());
            // Each page fills the banner in both directions, and FIT_XY stretches the image to
            // that box, ignoring its aspect ratio.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerImageHolder(imageView);
        }
    }


}
