/*
 * Binds one contribution row: avatar, small icons, name, gender/age view, coin amount and a rank
 * marker taken from the row's zero-based position.
 */
package com.jalrevo.live.view.user;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.user.data.ContributionData;
import com.xinghai.live.R;

public class ContributionListViewHolder extends BaseViewHolder {

    private UserHead userHead;
    private IconRecyclerView iconRecyclerView;
    private TextView contributionNum;
    private TextView usernameTv;
    private TextView contributionMoney;
    private SexOrAgeView sexView;

    private String type;
    private int size;
    private ContributionData item;

    public ContributionListViewHolder(View view) {
        super(view);
        userHead = view.findViewById(R.id.user_head);
        iconRecyclerView = view.findViewById(com.jalrevo.live.R.id.small_grade_recycle);
        contributionNum = view.findViewById(com.jalrevo.live.R.id.contribution_num);
        usernameTv = view.findViewById(com.jalrevo.live.R.id.username_tv);
        contributionMoney = view.findViewById(com.jalrevo.live.R.id.contribution_money);
        sexView = view.findViewById(com.jalrevo.live.R.id.sex_view);
    }

    /**
     * size is the zero-based adapter position of the row, not a count.
     */
    public void setData(ContributionData item, int size) {
        this.item = item;
        this.size = size;
        userHead.setUserHead(item.user);
        // item.user is dereferenced here and below without a null check, so every ContributionData
        // must carry a user.
        iconRecyclerView.setNewData(item.user.headSmallIcons);
        contributionMoney.setText(item.showCoin);
        usernameTv.setText(item.user.nickname);
        sexView.setUserInfo(item.user);
        // Positions 1 and 2 get image badges with no text. Every other position shows its number
        // plus one, so position 0 shows "1" and position 3 shows "4".
        if (size == 1) {
            // Text is cleared because recycled views may still hold a number from an earlier row.
            contributionNum.setText("");
            contributionNum.setBackgroundResource(com.jalrevo.live.R.drawable.icon_contribution_num);
        } else if (size == 2) {
            contributionNum.setText("");
            contributionNum.setBackgroundResource(com.jalrevo.live.R.drawable.icon_contribution_three);
        } else {
            // The background is removed so a recycled view that showed a badge does not keep it on
            // a plain numbered row.
            contributionNum.setBackground(null);
            contributionNum.setText(String.valueOf(size + 1));
        }
    }
}
