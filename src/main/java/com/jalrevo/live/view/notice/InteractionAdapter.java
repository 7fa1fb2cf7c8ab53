/*
 * Binds each comment or like notice to one row: avatar, time, sender nickname, description, a
 * gender icon and an optional cover image. The constructor picks a label from the type string, and
 * convert runs for every row the list shows.
 */
package com.jalrevo.live.view.notice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public class InteractionAdapter extends BaseQuickAdapter<SystemData, BaseViewHolder> {

    private String typeName;

    public InteractionAdapter(String type) {
        super(R.layout.item_intercation_new);
        // Only the exact comment type string selects the first label; any other value, including
        // null, falls to the like label.
        if (InteractionFragment.TYPE_COMMENT.equals(type)) {
            typeName = "评论了你的动态";
        } else {
            typeName = "点赞了你的动态";
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemData item) {
        RoundImageView headIv = helper.getView(com.xinghai.live.R.id.user_head);
        Glide.with(headIv).load(item.user.avatar).placeholder(R.drawable.nim_avatar_default).into(headIv);
        helper.setText(com.xinghai.live.R.id.time_tv, item.datetime)
                .setText(com.xinghai.live.R.id.title_tv, item.user.nickname)
                .setText(com.xinghai.live.R.id.content_tv, item.description);
        //性别
        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Any user that AccountUtils does not report as male gets the female icon.
        if (AccountUtils.isMan(item.user)) {
            ivSex.setImageResource(R.drawable.user_info_male_icon);
        } else {
            ivSex.setImageResource(R.drawable.user_info_female_icon);
        }
        //封面
        RoundImageView coverIv = helper.getView(R.id.cover_iv);
        // Visibility is set in both branches because rows are recycled; a row without a cover
        // would otherwise keep the previous row's image. Null and empty strings both hide it.
        if (item.coverImg != null && !item.coverImg.isEmpty()) {
            helper.getView(R.id.cover_iv).setVisibility(View.VISIBLE);
            Glide.with(coverIv).load(item.coverImg).placeholder(R.mipmap.icon_empty_iv).into(coverIv);
        } else {
            helper.getView(R.id.cover_iv).setVisibility(View.GONE);
        }
    }
}
