/*
 * Fills one family ranking row from a RankData: the family name as title, info as content, and the
 * head, SexOrAgeView and small icon list from the entry's user. It keeps no state between binds.
 */
package com.jalrevo.live.view.rank;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.xinghai.live.R;

public class FamilyViewholder extends BaseViewHolder {
    private UserHead userHead;
    private TextView nickTv;
    private TextView contentTv;
    private TextView numberTv;
    private SexOrAgeView sexLayout;
    private IconRecyclerView iconRecyclerView;

    public FamilyViewholder(View view) {
        super(view);
        numberTv = view.findViewById(R.id.number_tv);
        userHead = view.findViewById(R.id.user_head);
        nickTv = view.findViewById(R.id.nick_tv);
        contentTv = view.findViewById(R.id.content_tv);

        sexLayout = view.findViewById(com.jalrevo.live.R.id.sex_layout);
        iconRecyclerView = view.findViewById(R.id.recycler);
    }

    public void setData(RankData data) {
        int postion = getLayoutPosition();
        // Numbering starts at 4: layout position 0 shows 4.
        numberTv.setText((postion + 4) + "");
        userHead.setUserHead(data.user);
        nickTv.setText(data.familyName);
        contentTv.setText(data.info);
        // data.user must be non-null, since the next line reads its headSmallIcons.
        sexLayout.setUserInfo(data.user);
        iconRecyclerView.setNewData(data.user.headSmallIcons);
    }
}
