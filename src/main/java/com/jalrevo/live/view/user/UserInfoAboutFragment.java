/*
 * Shows a user's profile details: a basic-info view, label chips, a signature line and up to three
 * avatars from topThree. A profile passed to initData is drawn and also cached in userProfile.
 * onViewCreated draws the cached profile again once the view exists, and onClick reads it to enter
 * the user's room. initData writes to the widgets bound in initWidgets, so they must be bound
 * before it draws.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.LabelData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.view.UserBasicInfoView;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.user.adapter.UserGradeAdapter;
import com.xinghai.live.R;

import java.util.List;

public class UserInfoAboutFragment extends BaseFragment implements View.OnClickListener {


    private TextView idTv, idLTv, hightTv, constellationTv, cityTv;
    private boolean isInitView;
    private FlowLayout flowlayout;
    private ImageView view1, view2, view3;
    private UserProfile userProfile;
    private UserGradeAdapter gradeAdapter;
    private UserBasicInfoView mUserInfoView;
    private View roomLayout, idIv;
    private TextView autographTv, ownerGrade;

    private Boolean isSelf = false;

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_user_info_about;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        getArguments().getBoolean("json");

        idTv = rootView.findViewById(R.id.id_tv);
        flowlayout = rootView.findViewById(com.jalrevo.live.R.id.flowlayout);
        autographTv = rootView.findViewById(com.jalrevo.live.R.id.person_tv);
        view1 = rootView.findViewById(com.jalrevo.live.R.id.contribution_iv1);
        view2 = rootView.findViewById(com.jalrevo.live.R.id.contribution_iv2);
        view3 = rootView.findViewById(com.jalrevo.live.R.id.contribution_iv3);
        ownerGrade = rootView.findViewById(com.jalrevo.live.R.id.owner_grade);
        mUserInfoView = rootView.findViewById(com.jalrevo.live.R.id.user_basic_info_view);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws any profile that initData has already stored, so the widgets reflect it once the
        // view has been created.
        isInitView = true;
        if (userProfile != null) {
            initData(userProfile);
        }
    }

    public final void initData(UserProfile data) {
        if (data == null) {
            return;
        }
        // Cached before drawing so that onClick and a later view creation both see the latest
        // profile.
        userProfile = data;
        mUserInfoView.setUserInfo(data);
        addFlowLayout(data.labels);
        // An empty or missing sign leaves the previous text in place instead of clearing it.
        if (!StringUtils.isEmptyStr(data.sign)) {
            autographTv.setText(data.sign);
        }

        if (data.topThree != null) {
            // The list size decides how many avatar slots are filled, in order. Sizes 1 to 3 fill
            // view1 up to view3; any other size, including 0, loads no image. For example, two
            // entries put the first avatar in view1 and the second in view2, and view3 stays as it
            // was.
            switch (data.topThree.size()) {
                case 1:
                    // Loaded with a circular crop; the remaining arguments are passed to GlideUtil
                    // unchanged.
                    GlideUtil.loadImage(data.topThree.get(0).avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, view1);
                    break;
                case 2:
                    GlideUtil.loadImage(data.topThree.get(0).avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, view1);
                    GlideUtil.loadImage(data.topThree.get(1).avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, view2);
                    break;
                case 3:
                    GlideUtil.loadImage(data.topThree.get(0).avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, view1);
                    GlideUtil.loadImage(data.topThree.get(1).avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, view2);
                    GlideUtil.loadImage(data.topThree.get(2).avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, view3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 添加标签
     *
     * @param labels 标签数据
     */
    public void addFlowLayout(List<LabelData> labels) {
        // Returns before clearing, so a null or empty list, or a fragment with no Context, keeps
        // the chips already shown.
        if (labels == null || labels.isEmpty() || getContext() == null) {
            return;
        }
        flowlayout.removeAllViews();

        for (int i = 0; i < labels.size(); i++) {
            // Each label becomes one inflated chip. The cast requires the layout's root to be a
            // TextView. No parent is passed, so addView gives the chip the flow layout's default
            // layout params.
            TextView lt = (TextView) LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.itemf_low_labels3, null);
            lt.setText(labels.get(i).name);
            flowlayout.addView(lt);
        }
    }


    @Override
    public void onClick(View v) {
        // Ignores taps until a profile has arrived.
        if (userProfile == null) {
            return;
        }
        if (v.getId() == com.jalrevo.live.R.id.room_layout) { //房间
            // Only a positive room id counts as a room to enter; a zero or negative id does
            // nothing.
            if (userProfile != null && userProfile.roomId > 0) {
                EnterRoomUtil.getInstance().enterRoom(userProfile.roomId);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
