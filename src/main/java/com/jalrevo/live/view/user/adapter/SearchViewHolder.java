/*
 * Holds one search-result row. setData shows the user's head, name, profile view, ID, grade icons,
 * follow state and a live icon, and stores the item for the click handlers. A row tap enters the
 * room when roomId is positive and otherwise opens the user's info page. The follow button goes
 * through setFollow, which sends the toggled state and on success writes it back and rebinds.
 */
package com.jalrevo.live.view.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.Map;

public class SearchViewHolder extends BaseViewHolder {

    private UserSmallGradeAdapter adapter;
    /**
     * The latest bound item; both listeners read it at click time and do nothing while it is null.
     */
    private HotListData item;
    private ImageView statusIv;
    private UserHead userHead;
    private TextView nickTv;
    private SexOrAgeView sexView;
    private TextView idTv;

    private TextView mTvFollowStatus;


    public SearchViewHolder(View view) {
        super(view);
        userHead = view.findViewById(R.id.user_head);
        nickTv = view.findViewById(R.id.nick_tv);
        sexView = view.findViewById(com.jalrevo.live.R.id.sex_view);
        idTv = view.findViewById(R.id.id_tv);
        statusIv = view.findViewById(R.id.status_iv);
        mTvFollowStatus = view.findViewById(com.jalrevo.live.R.id.tv_follow_status);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),RecyclerView.HORIZONTAL,false));
        adapter = new UserSmallGradeAdapter(UiUtil.dip2Pixel(18));
        recyclerView.setAdapter(adapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null){
                    if (item.roomId>0){
                        EnterRoomUtil.getInstance().enterRoom(item.roomId, false);
                    }else{
                        // The info route receives the user id under the key "userId".
                        Map<String,Object> map = new HashMap<String, Object>();
                        map.put("userId",item.user.userId);
                        RouterUtil.route(ActivityType.user_info,map);

                    }
                }
            }
        });

        mTvFollowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null){
                    // Passes the state shown now; item.user must be non-null here and in setData.
                    setFollow(item.isFollow, item.user.userId);
                }

            }
        });
    }


    public void setData(HotListData item) {
        this.item = item;
        userHead.setUserHead(item.user);

        nickTv.setText(item.user.getNickname());
        sexView.setUserInfo(item.user);
        // For example, user id 123 shows as "ID:123".
        idTv.setText("ID:" + item.user.userId);
        adapter.setNewData(item.user.headSmallIcons);
        // The follow button is hidden when AccountUtils.isSelf reports the row's user.
        mTvFollowStatus.setVisibility(AccountUtils.isSelf(item.user.userId) ? View.GONE : View.VISIBLE);
        //0未关注 1关注
        if (item.isFollow == 1) {
            mTvFollowStatus.setText("已关注");
            mTvFollowStatus.setBackgroundResource(com.jalrevo.live.R.drawable.bg_d9d9d9_round_16dp);
        } else {
            // Any isFollow other than 1, not only 0, shows the unfollowed text and background.
            mTvFollowStatus.setText("关注");
            mTvFollowStatus.setBackgroundResource(com.jalrevo.live.R.drawable.default_button);
        }
        // The live icon is set when directState is 1 and cleared otherwise.
        if (item.directState==1)
            statusIv.setImageResource(com.jalrevo.live.R.drawable.icon_seatch_live);
        else
            statusIv.setImageDrawable(null);
    }


    /**
     * Sends the opposite of isFollow: 1 becomes 0, and any other value becomes 1. On success the
     * item bound at call time flips and the row rebinds if it still shows that item. On failure
     * nothing changes.
     */
    public void setFollow(int isFollow,long userId){

        /**
         * isFollow为 0 时，不关注
         * isFollow为 1 时，关注
         *
         */
        int follow = isFollow == 1?0:1;
        // Rows are recycled, so item may point at another result by the time the response arrives;
        // capturing it here keeps the update on the result that was tapped.
        final HotListData target = item;
        new FollowAction().enqune(userId, follow, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // The branch uses the isFollow argument, not target's current value, so the stored
                // value always equals the one sent: an argument of 1 sends 0 and stores 0.
                if (isFollow == 1){
                    target.isFollow = 0;
                    CustomedToast.info("取消关注成功");
                }else {
                    target.isFollow = 1;
                    CustomedToast.info("关注成功");
                }
                if (item == target) {
                    setData(item);
                }
            }
        });
    }
}
