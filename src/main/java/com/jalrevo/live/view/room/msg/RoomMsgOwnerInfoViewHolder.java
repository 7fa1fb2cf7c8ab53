/*
 * Fills a profile card from data.userProfile after the base background is applied. The card shows
 * a rounded avatar, nickname, age, a wealth icon, height and weight, skills and hobbies. Text is
 * built by prefixing fixed labels to profile values. No click listener is set, so the card does
 * not open a user dialog. A null profile stops after the background work, with no view touched.
 */
package com.jalrevo.live.view.room.msg;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;

public class RoomMsgOwnerInfoViewHolder extends RoomMsgBaseViewHolder {
    private ImageView userAvatarIv;
    private TextView userNameTv;
    private TextView userAgeTv;
    private ImageView userLevelIv;
    private TextView userHwTv;
    private TextView userSkillTv;
    private TextView userHobbyTv;

    public RoomMsgOwnerInfoViewHolder(View itemView) {
        super(itemView);
        userAvatarIv = itemView.findViewById(R.id.user_avatar_iv);
        userNameTv = itemView.findViewById(R.id.owner_name_tv);
        userAgeTv = itemView.findViewById(R.id.owner_age_tv);
        userLevelIv = itemView.findViewById(R.id.owner_level_iv);
        userHwTv = itemView.findViewById(R.id.owner_height_weight_tv);
        userSkillTv = itemView.findViewById(R.id.owner_skill_tv);
        userHobbyTv = itemView.findViewById(R.id.owner_hobby_tv);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(RoomMsgData data, RoomCallback roomCallback) {
        super.setData(data, roomCallback);
        // Returning here leaves the text and images from any earlier bind of this recycled holder
        // on screen.
        if(data.userProfile == null){
            return;
        }
        // The avatar is requested at 100x100dp with 12dp rounding on all corners, and the level
        // icon below passes zero for radius and sizes.
        GlideUtil.loadImage(data.userProfile.avatar,
                UiUtil.dip2Pixel(12),
                CornerType.ALL,
                false,
                UiUtil.dip2Pixel(100),
                UiUtil.dip2Pixel(100),
                1,
                userAvatarIv);

        userNameTv.setText(data.userProfile.nickname);
        userAgeTv.setText("年龄：" + data.userProfile.age);
        // With no icon URL, userLevelIv is cleared so no earlier image remains.
        if(data.userProfile.wealthBigIcon != null && !data.userProfile.wealthBigIcon.isEmpty()){
            GlideUtil.loadImage(data.userProfile.wealthBigIcon,
                    0,
                    CornerType.ALL,
                    false,
                    0,
                    0,
                    1,
                    userLevelIv);
        } else {
            userLevelIv.setImageDrawable(null);
        }
        // Height and weight are concatenated with fixed units. A profile with height 170 and
        // weight 60 shows its label followed by "170cm/60kg".
        userHwTv.setText("身高体重：" + data.userProfile.height + "cm/" + data.userProfile.weight + "kg");

        // The skill and hobby strings come from the profile's own getters, and this holder only
        // prefixes the labels.
        userSkillTv.setText("才艺：" + data.userProfile.getSkillsStr());
        userHobbyTv.setText("爱好：" + data.userProfile.getHobbiesStr());
    }
}
