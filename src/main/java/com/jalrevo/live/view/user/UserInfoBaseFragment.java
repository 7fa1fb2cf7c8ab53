/*
 * Shows a user's basic facts as icon chips, plus a count of lit achievements with the number
 * highlighted. newInstance stores the isSelf flag in the arguments, and initData(Bundle) reads it
 * back. A profile arrives through onUserDetail and is cached. It is drawn at once if the view
 * exists; otherwise onViewCreated draws the cached copy. Because of this, the order of those two
 * calls does not matter.
 */
package com.jalrevo.live.view.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.LabelData;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.custom.IconRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBaseFragment extends BaseFragment {

    private static final String ARG_IS_SELF = "isSelf";

    private Boolean isSelf;
    private UserProfile userProfile;
    private FlowLayout flowlayout;
    private TextView giftNumTextView;
    private IconRecyclerView giftRecyclerView;

    private boolean isInitView = false;
    /**
     * Format with one slot for the achievement count. Its prefix contains no digits, which lets
     * indexOf below find the count.
     */
    private String giftNumString = "已点亮%s款";

    public static UserInfoBaseFragment newInstance(Boolean isSelfUserInfo) {
        UserInfoBaseFragment fragment = new UserInfoBaseFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SELF, isSelfUserInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_base_user_info;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        flowlayout = rootView.findViewById(R.id.flowlayout);
        giftRecyclerView = rootView.findViewById(R.id.gift_recyclerview);
        giftNumTextView = rootView.findViewById(R.id.gift_num_tv);
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        // getBoolean returns false when the key is absent, so a fragment built without newInstance
        // reads as not-self.
        isSelf = argments.getBoolean(ARG_IS_SELF);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws any profile that onUserDetail cached before the view was ready.
        isInitView = true;
        if (userProfile != null) {
            initData(userProfile);
        }
    }

    public final void initData(UserProfile data) {
        if (data == null) {
            return;
        }

        // Five chips in a fixed order: area, height, work, star sign, qualification. Work and
        // qualification always get an empty name. Height always gets a non-empty name ending in
        // cm. So only area and star sign can switch between a value and the fallback text.
        List<LabelData> labels = new ArrayList<>();
        LabelData l1 = new LabelData();
        l1.name = data.area;
        l1.icon = R.mipmap.icon_base_info_location;
        labels.add(l1);
        LabelData l2 = new LabelData();
        l2.name = data.height + "cm";
        l2.icon = R.mipmap.icon_base_info_height;
        labels.add(l2);
        LabelData l3 = new LabelData();
        l3.name = "";
        l3.icon = R.mipmap.icon_base_info_work;
        labels.add(l3);
        LabelData l4 = new LabelData();
        l4.name = data.constellation;
        l4.icon = R.mipmap.icon_base_info_starsign;
        labels.add(l4);
        LabelData l5 = new LabelData();
        l5.name = "";
        l5.icon = R.mipmap.icon_base_info_qualification;
        labels.add(l5);
        addFlowLayout(labels);

        List<TypeData> achievementList = data.achievementList;
        String giftNumStr;
        String giftNumInt;
        if (achievementList != null && !achievementList.isEmpty()) {
            // The count text comes from the list size. A null or empty list formats 0 and leaves
            // the icon list untouched.
            giftNumStr = String.format(giftNumString, data.achievementList.size());
            giftNumInt = String.valueOf(data.achievementList.size());
            giftRecyclerView.setNewData(data.achievementList);
        } else {
            giftNumStr = String.format(giftNumString, 0);
            giftNumInt = String.valueOf(0);
        }

        SpannableString span = new SpannableString(giftNumStr);

        // Example: 12 achievements give "已点亮12款". indexOf finds "12" at index 3, so the span
        // covers indices 3 up to 5, with 5 excluded.
        int intStart = giftNumStr.indexOf(giftNumInt);

        // highlight the whole number, not just its first digit
        int intEnd = intStart + giftNumInt.length();

        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge of
        // the span.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#F549FF")), intStart, intEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        giftNumTextView.setText(span);

    }

    /**
     * 添加标签
     *
     * @param labels 标签数据
     */
    public void addFlowLayout(List<LabelData> labels) {
        // Returns before clearing, so a missing Context leaves the existing chips.
        if (labels == null || labels.isEmpty() || getContext() == null) {
            return;
        }
        flowlayout.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_user_info_base_flow, null, false);
            ImageView infoIconIv = view.findViewById(R.id.info_icon_iv);
            infoIconIv.setImageResource(labels.get(i).icon);
            TextView infoNameTv = view.findViewById(R.id.info_name_tv);
            // An empty or null name shows the fallback text instead of a blank chip.
            infoNameTv.setText(StringUtils.isEmptyStr(labels.get(i).name) ? "未知" : labels.get(i).name);
            flowlayout.addView(view);

        }
    }


    public void onUserDetail(UserProfile data) {
        // Always cached first so that a later onViewCreated can draw it; drawn now only when the
        // widgets exist.
        userProfile = data;
        if (isInitView) {
            initData(data);
        }
    }
}
