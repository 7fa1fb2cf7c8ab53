/*
 * Multi-type list adapter for the hot home feed. The constructor maps each integer item type to a
 * layout, and convert switches on the item's type to bind the row. Most types bind through a
 * holder that is built fresh over helper.itemView on every bind rather than kept, so that holder's
 * constructor setup runs again each time. Some types only register child view ids through
 * addOnClickListener, which leaves the handling to the adapter's item child click listener.
 */
package com.jalrevo.live.view.main.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.HotHeaderViewHolder;
import com.jalrevo.live.view.main.home.HotItemOfflineViewHolder;
import com.jalrevo.live.view.main.home.HotItemViewHolder;
import com.jalrevo.live.view.main.home.HotRecommendViewHolder;
import com.jalrevo.live.view.main.home.HotTitleViewHolder;
import com.jalrevo.live.view.main.home.data.HotItemData;

import java.util.ArrayList;

public class HotAdapter extends BaseMultiItemQuickAdapter<HotItemData, BaseViewHolder> {

    public HotAdapter() {
        // Starts empty on a mutable list, and rows are supplied later through the base adapter.
        super(new ArrayList<>());
        // Types 1, 9 and 10 share item_hot and bind the same way below. Types 2 and 8 have
        // different layouts but both bind through HotBannerViewHolder.
        addItemType(5, R.layout.item_recommend_tab);
        addItemType(1, R.layout.item_hot);
        addItemType(11, R.layout.item_hot_header);
        addItemType(9, R.layout.item_hot);
        addItemType(10, R.layout.item_hot);
        addItemType(3, R.layout.item_hot_recommend);
        addItemType(4, R.layout.item_hot_title);
        addItemType(2, R.layout.item_hot_banner);
        addItemType(6, R.layout.item_recommend_tab_new);
        addItemType(7, R.layout.item_recommend_top_image);
        addItemType(8, R.layout.item_hot_banner2);

        addItemType(12, R.layout.item_hot_offline);
        addItemType(13, R.layout.item_recommend_banner);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotItemData item) {
        // Every type registered in the constructor has a case here, so a newly added type also
        // needs a case or its row stays unbound.
        switch (item.getItemType()) {
            case 2:
            case 8:
                // Works for both banner layouts because the holder only looks up R.id.banner in
                // whatever view was inflated.
                HotBannerViewHolder bannerViewHolder = new HotBannerViewHolder(helper.itemView);
                bannerViewHolder.setData(item);
                break;
            case 4:
                HotTitleViewHolder titleViewHolder = new HotTitleViewHolder(helper.itemView);
                titleViewHolder.setData(item);
                // The title row's more button is reported as a child click, not handled here.
                helper.addOnClickListener(R.id.tv_more);
                break;
            case 3:
                HotRecommendViewHolder recommendViewHolder = new HotRecommendViewHolder(helper.itemView);
                recommendViewHolder.setData(item);
                break;
            case 11:
                HotHeaderViewHolder headerViewHolder = new HotHeaderViewHolder(helper.itemView);
                headerViewHolder.setData(item);
                break;
            case 1:
            case 9:
            case 10:
                HotItemViewHolder itemViewHolder = new HotItemViewHolder(helper.itemView);
                itemViewHolder.setData(item);
                break;
            case 5:
                // Type 5 has no holder, because its layout is static and only its five image
                // buttons report clicks.
                helper.addOnClickListener(R.id.iv_anchor_speed_match,R.id.iv_sing_and_dance,R.id.iv_appearence_anchor,R.id.iv_check_in,R.id.iv_prohibit_private_transactions);
                break;
            case 6:

                // Type 6 binds banner and room data and also registers two child click ids.
                HotNewTopTabViewHolder hotNewTopTabViewHolder = new HotNewTopTabViewHolder(helper.itemView);
                hotNewTopTabViewHolder.setData(item);

                helper.addOnClickListener(R.id.iv_community,R.id.iv_platformDescription);
                break;
            case 7:
                // Type 7 only makes its image clickable.
                helper.addOnClickListener(R.id.iv_image);
                break;

            case 13:
                // Type 13 binds three banners from item.bannerData.
                HotNewBannerViewHolder HotNewBannerViewHolder = new HotNewBannerViewHolder(helper.itemView);
                HotNewBannerViewHolder.setData(item);
                break;
            case 12:
                HotItemOfflineViewHolder itemOfflineViewHolder = new HotItemOfflineViewHolder(helper.itemView);
                itemOfflineViewHolder.setData(item);
                break;
        }
    }


}
