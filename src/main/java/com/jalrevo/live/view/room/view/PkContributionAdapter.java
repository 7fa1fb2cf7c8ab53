/*
 * Binds one row of a PK contribution ranking: the rank label or crown, an MVP badge, and a user
 * head whose background depends on which side of the PK the row belongs to.
 */
package com.jalrevo.live.view.room.view;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.room.PkContributionData;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public class PkContributionAdapter extends BaseQuickAdapter<PkContributionData, BaseViewHolder> {
    public PkContributionAdapter() {
        super(R.layout.item_pk_contribution);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PkContributionData item) {
        // number is zero-based: only the entry with number 0 gets the crown, and the label shows
        // number + 1, so 0 is shown as 1.
        helper.setVisible(R.id.an_crown_iv,item.number == 0).setText(com.xinghai.live.R.id.number_tv,(item.number+1)+"");
        UserHead head = helper.getView(com.xinghai.live.R.id.user_head);
        head.setClick(false);
        if (item.isMeRoom){
            head.setBackgroundResource(R.drawable.icon_pk_me_empty);
        }else {
            head.setBackgroundResource(R.drawable.icon_pk_other_empty);
        }
        // The MVP badge replaces the rank label; a null user counts as not MVP.
        if(item.user!=null && item.user.isMvp == 1){
            helper.setVisible(R.id.mvp_iv,true);
            helper.setVisible(com.xinghai.live.R.id.number_tv,false);
        }else {
            helper.setVisible(R.id.mvp_iv,false);
            helper.setVisible(com.xinghai.live.R.id.number_tv,true);
        }

        head.setUserHead(item.user);
    }

}
