/*
 * Holds and fills the views of one item_hang_together card. The constructor looks up each child
 * view once, and setData then writes a HangTogetherItemData into them. The publisher's avatar,
 * nickname, sex/age badge and small icons come from data.user. The card also shows the category
 * icon and name, the content text and the display time, with a blurred copy of the avatar as its
 * background.
 */
package com.jalrevo.live.view.main.square.hang_together.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.FastBlurUtility;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherItemData;

public class HangTogetherViewHolder extends BaseViewHolder {


    private ImageView userHeadBg,topIv;
    private TextView topTv,nickTv,txtTv,timeTv;
    private SexOrAgeView sexView;
    private IconRecyclerView iconRecyclerView;
    private UserHead userHead;


    public HangTogetherViewHolder(View view) {
        super(view);
        userHeadBg = view.findViewById(com.jalrevo.live.R.id.user_head_bg);
        topIv = view.findViewById(com.jalrevo.live.R.id.top_iv);
        topTv = view.findViewById(com.jalrevo.live.R.id.top_tv);
        iconRecyclerView = view.findViewById(com.jalrevo.live.R.id.small_grade_recycle);

        // Some ids come from other modules' R classes, so the inflated layout must contain views
        // with these ids; otherwise the fields stay null and setData throws when it uses them.
        userHead = view.findViewById(com.xinghai.live.R.id.user_head);
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        txtTv = view.findViewById(com.jalrevo.chat.R.id.txt_tv);
        timeTv = view.findViewById(com.xinghai.live.R.id.time_tv);

        sexView = view.findViewById(com.jalrevo.live.R.id.sex_view);
    }

    public void setData(HangTogetherItemData data) {
        userHead.setUserHead(data.user);

        GlideUtil.loadImage(data.categoryIcon, 0, CornerType.NORMAL, false, 0, 0, 1, topIv);


        // The avatar is decoded to a bitmap at 180x180 and scaled by 0.5, so about 90x90 pixels,
        // which keeps the blur cheap. The try only catches exceptions thrown while building the
        // request, not load failures delivered later.
        try {
            // blurred avatar as the card background
            Glide.with(userHeadBg.getContext())
                    .asBitmap()
                    .load(data.user.avatar)
                    .override(180,180)
                    .centerCrop()
                    .sizeMultiplier(0.5f)
                    .apply(new RequestOptions())
                    .into(new BitmapImageViewTarget(userHeadBg) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // Overriding setResource means the raw avatar is never shown, only the
                            // blurred one, with radius 10. A null blur result returns without
                            // touching the view.
                            Bitmap bitmap = FastBlurUtility.fastblur(resource,10);
                            if(bitmap == null)
                                return;
                            userHeadBg.setImageBitmap(bitmap);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        topTv.setText(data.categoryName);

        // data.user is dereferenced here outside the try, so every item must carry a non-null
        // user.
        nickTv.setText(data.user.nickname);
        txtTv.setText(data.content);

        timeTv.setText(data.showTime);

        sexView.setUserInfo(data.user);

        // setNewData replaces the icon list on each bind, so a recycled card shows only this
        // user's icons.
        iconRecyclerView.setNewData(data.user.headSmallIcons);


    }
}
