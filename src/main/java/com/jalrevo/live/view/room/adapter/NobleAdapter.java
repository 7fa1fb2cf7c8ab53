/*
 * Binds each user profile to a row showing a sex/age badge, a head image, nickname, city and a
 * horizontal strip of small grade icons. It also registers the head view so its taps reach the
 * adapter's child-click listener.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.user.adapter.UserSmallGradeAdapter;

public class NobleAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {
    public NobleAdapter(){
        super(R.layout.item_noble);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, UserProfile item) {
        SexOrAgeView sexLayout=helper.getView(R.id.sexLayout);
        sexLayout.setUserInfo(item);
        UserHead userHead=helper.getView(com.xinghai.live.R.id.user_head);
        userHead.setUserHead(item);
        userHead.setClick(false);
        helper.setText(com.xinghai.live.R.id.nick_tv,item.nickname)
                .setText(R.id.city_tv,item.city);
        RecyclerView infoRecycler = helper.getView(R.id.info_recycler);
        // A new horizontal layout manager and UserSmallGradeAdapter are created on every bind.
        // This way a recycled row never keeps the previous user's icons; the list always comes
        // from the current profile's headSmallIcons.
        infoRecycler.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<TypeData, BaseViewHolder> gradeAdapter = new UserSmallGradeAdapter();
        infoRecycler.setAdapter(gradeAdapter);
        gradeAdapter.setNewData(item.headSmallIcons);
        // Reports taps on user_head through the adapter's item child click listener, so the owner
        // of this adapter can act on the tapped profile.
        helper.addOnClickListener(com.xinghai.live.R.id.user_head);

    }
}
