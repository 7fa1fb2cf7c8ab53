/*
 * Binds the top tab row of the hot feed, which combines an image banner with a featured room card.
 * The card shows a cover, label badge, room name, host avatar and nickname, hot value, small grade
 * icons, PK opponent and red-pack marker. The constructor finds the views and wires the grade
 * list, card click and banner once. setData always refreshes the banner from item.banner, then
 * fills the card only when item.hotListData is present. Tapping the card enters the bound room
 * when its roomId is positive, then notifies the optional callback either way.
 */
package com.jalrevo.live.view.main.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.BannerData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.view.main.home.HotItemViewHolder;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotNewTopTabViewHolder extends BaseViewHolder {

    private final ImageView userHeadIv;
    private final ImageView pkIv;
    private final UserHead pkUserHead;
    private final ImageView hotIv;
    private final ImageView labelIv;
    private final ImageView ivBgFrame;
    private final RoundedImageView rivAvatar;
    private final TextView tvName;
    private final TextView tvHot;
    private final TextView mTvRoomName;
    private final ImageView mIvRedPackIcon;

    /**
     * Room last bound, read by the card click listener. It becomes null when an item has no
     * hotListData, which turns off room entry.
     */
    private HotListData item;
    private final UserSmallGradeAdapter adapter;
    private HotItemViewHolder.Callback callback;
    private final MyBannerImageAdapter bannerImageAdapter;
    public List<BannerData> bannerList;
    private final Banner banner;

    public HotNewTopTabViewHolder(View view) {
        super(view);
        userHeadIv = view.findViewById(R.id.user_head_iv);
        pkIv = view.findViewById(R.id.pk_iv);
        pkUserHead = view.findViewById(R.id.pk_userhead);
        pkUserHead.setClick(false);
        hotIv = view.findViewById(R.id.hot_iv);
        labelIv = view.findViewById(R.id.label_iv);
        ivBgFrame = view.findViewById(R.id.iv_bg_frame);
        rivAvatar = view.findViewById(R.id.riv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvHot = view.findViewById(R.id.tv_hot);
        mTvRoomName = view.findViewById(R.id.tv_room_name);
        mIvRedPackIcon = view.findViewById(R.id.iv_red_pack_icon);
        RecyclerView recycler = view.findViewById(com.xinghai.live.R.id.recycler);
        // Grade icons sit in a horizontal, non-reversed row.
        recycler.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new UserSmallGradeAdapter(UiUtil.dip2Pixel(12));
        recycler.setAdapter(adapter);

        view.findViewById(R.id.root_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    // A roomId of 0 or below means there is no room to enter, but the callback
                    // below still fires.
                    if (item.roomId > 0) {
                        EnterRoomUtil.getInstance().enterRoom(item.roomId, false);
                    }
                }
                // callback is only set through setCallback and runs after any room entry, even
                // when no room is bound.
                if (callback != null) {
                    callback.onClick();
                }
            }
        });

        banner = view.findViewById(com.xinghai.live.R.id.banner);
        bannerImageAdapter = new MyBannerImageAdapter<BannerData>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                // Banner pages use a placeholder for both drawable arguments and 16dp rounding.
                GlideUtil.loadHttpPictures(XgApplication.getApplication(), holder.imageView, data.image, R.drawable.picture_image_placeholder,
                        R.drawable.picture_image_placeholder, UiUtil.dip2Pixel(16));
            }
        };
        banner.setAdapter(bannerImageAdapter);
        banner.setIndicator(new CircleIndicator(view.getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int index) {
                        if (bannerList != null) {
                            RouterUtil.route(bannerList.get(index).url);
                        }
                    }
                });
    }

    public void setData(HotItemData item) {
        // The banner is refreshed before the hotListData check, so a row without room data still
        // shows its banner.
        bannerList = item.banner;
        this.bannerImageAdapter.setDatas(bannerList);
        // Assigned before the early return so a room from an earlier bind is not kept when this
        // item has none.
        this.item = item.hotListData;
        if (item.hotListData == null) {
            return;
        }
        GlideUtil.loadImage(item.hotListData.image, UiUtil.dip2Pixel(16), CornerType.ALL, false, 0, 0, 1, userHeadIv);

        // An empty label icon hides the badge. Otherwise the badge loads without rounding and is
        // shown.
        if (StringUtils.isEmptyStr(item.hotListData.labelIcon)) {
            labelIv.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImage(item.hotListData.labelIcon, 0, CornerType.NORMAL, false, 0, 0, 1, labelIv);
            labelIv.setVisibility(View.VISIBLE);
        }

        mTvRoomName.setText(item.hotListData.roomName);
        // From here on hotListData.user is dereferenced, so it must be non-null.
        GlideUtil.loadImage(rivAvatar, item.hotListData.user.avatar);

        tvHot.setText(item.hotListData.hot);
        tvName.setText(item.hotListData.user.getNickname());
        adapter.setNewData(item.hotListData.user.headSmallIcons);

        // A null pk hides both the opponent avatar and the PK icon. Otherwise both are shown with
        // the opponent's avatar.
        if (item.hotListData.pk == null) {
            pkUserHead.setVisibility(View.GONE);
            pkIv.setVisibility(View.GONE);
        } else {
            pkUserHead.setVisibility(View.VISIBLE);
            pkIv.setVisibility(View.VISIBLE);
            pkUserHead.setAvatar(item.hotListData.pk.avatar);
        }

        // The red-pack icon shows only for a positive redPack value, and zero or below hides it.
        if (item.hotListData.redPack > 0) {
            mIvRedPackIcon.setVisibility(View.VISIBLE);
        } else {
            mIvRedPackIcon.setVisibility(View.GONE);
        }
    }

    public void setCallback(HotItemViewHolder.Callback callback) {
        this.callback = callback;
    }

    /**
     * Inner abstract adapter that creates each banner page as a full-size ImageView in code, and
     * subclasses supply onBindView.
     */
    public abstract class MyBannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {


        public MyBannerImageAdapter(List<T> mData) {
            super(mData);
        }

        @Override
        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            //通过代码并设置banner样式
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches each image to the page size without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerImageHolder(imageView);
        }
    }

    public interface Callback {

    }
}
