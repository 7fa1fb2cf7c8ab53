/*
 * Shows the PK rules as a fixed, full-width, bottom-anchored dialog of set height. It takes no
 * arguments. The seven numbered rule strings are built in onViewCreated and handed to
 * PkIntroduceAdapter in a vertical RecyclerView. Window setup follows the other PK dialogs:
 * initWindow runs from onCreateView, and onStart then sets the final size.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

import java.util.ArrayList;
import java.util.List;

public class RoomPkIntroduceFragment extends BaseDialogFragment {

    /**
     * The bundle is empty because the rules do not depend on any room or type.
     */
    public static RoomPkIntroduceFragment newInstance(
    ) {
        Bundle args = new Bundle();
        RoomPkIntroduceFragment fragment = new RoomPkIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            int wdith = UiUtil.getScreenWidth();
            // Unlike the other PK dialogs, the height is fixed at 400 dp converted to pixels
            // rather than WRAP_CONTENT. Longer rule text scrolls inside the RecyclerView instead
            // of growing the dialog.
            int height = UiUtil.dip2Pixel(400);
            getDialog().getWindow().setLayout(wdith, height);
        }
    }

    public final void initWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置对话框背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(000000));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = metrics.widthPixels;
        windowParams.height = metrics.heightPixels;
        // Bottom gravity combined with the fixed height makes the dialog rise from the bottom
        // edge.
        windowParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        // Uses the same animation style as the PK list dialog that opens this one.
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_pk_introduce, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declared by its BaseQuickAdapter type, so only setNewData is needed here.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new PkIntroduceAdapter();
        recyclerView.setAdapter(adapter);
        // The list order is the display order. The numbers are part of the strings themselves, so
        // inserting or removing a rule means renumbering the text by hand.
        List<String> list = new ArrayList<>();
        list.add("1、主播开播中，可以参与欢乐PK互动玩法，在PK时间段内PK值高的主播将获得胜利。");
        list.add("2、随机匹配PK：系统将根据规则匹配相应的主播进行PK，陌生对战，刺激好玩。");
        list.add("3、邀请好友PK：邀请一名互相关注且正在直播的好友进行PK，好友对战，友情满满。");
        list.add("4、K开始后，前5分钟为主播表演时间，表演时间内获得PK值高的主播将获得胜利。");
        list.add("5、PK结束后，后30分钟为惩罚连线时间，连线时间结束后将自动结束PK。");
        list.add("6、随机匹配到的主播，本场PK结束之后，需要一分钟才能随机匹配到该主播。");
        list.add("7、健康直播，禁止谈论违规话题，避免低俗惩罚主题和表演主题，如有违规情况，平台会严肃处理。");
        // Replaces the adapter's data with the rule list in one call when the view is created.
        adapter.setNewData(list);
    }
}
