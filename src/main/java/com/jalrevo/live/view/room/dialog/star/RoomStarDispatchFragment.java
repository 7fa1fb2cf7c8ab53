/*
 * Shows a bottom dialog for sending a chosen number of airships to one star. The caller must pass
 * that star's details through setData before the view is created, because initData reads them
 * then; without them every tap is ignored. The count cnt starts at 0 and changes through the
 * preset 1, 10 and 50 buttons or the step buttons, and setAddOrDelete redraws the step icons and
 * the count after each change. The dispatch button sends OddsJoinAction with the room id, the star
 * id, the count and the play id. On success it notifies the callback and dismisses itself.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.luckyOdds.OddsJoinAction;
import com.jalrevo.live.view.room.dialog.star.data.StarDeatilData;

public class RoomStarDispatchFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The room id goes into the arguments bundle and is read back in onViewCreated, falling back
     * to 0 if missing.
     */
    public static RoomStarDispatchFragment newInstance(long roomId) {
        Bundle args = new Bundle();
        args.putLong("roomId", roomId);
        RoomStarDispatchFragment fragment = new RoomStarDispatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onCreateView, so this wrap-height layout replaces the full-screen height set in
     * initWindow.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must run before inflation, because requestWindowFeature only works before the dialog's
     * content is set.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_star_add_dispatch, container, false);
    }

    /**
     * Set by setData; when null, initData, setAddOrDelete and onClick all return early.
     */
    private StarDeatilData starDeatilData;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // roomId must be read here, before any click, because the dispatch request sends it.
        roomId = getArguments().getLong("roomId", 0);
        initView(view);
        initData();
    }

    /**
     * Returns this so the call can be chained with setCallback before the dialog is shown.
     */
    public RoomStarDispatchFragment setData(StarDeatilData starDeatilData) {
        this.starDeatilData = starDeatilData;
        return this;
    }

    private ImageView starImageIv, starNameIv, dispatchAddIv, dispatchDeleteIv;
    private TextView hasAirTv, starTimesTv, numberTv;

    public final void initView(View view) {
        view.findViewById(R.id.two_number_tv).setOnClickListener(this);
        view.findViewById(R.id.one_number_tv).setOnClickListener(this);
        view.findViewById(R.id.three_number_tv).setOnClickListener(this);
        view.findViewById(R.id.srat_dispatch_iv).setOnClickListener(this);
        dispatchAddIv = (ImageView) view.findViewById(R.id.dispatch_add_iv);
        dispatchAddIv.setOnClickListener(this);
        dispatchDeleteIv = (ImageView) view.findViewById(R.id.dispatch_delete_iv);
        dispatchDeleteIv.setOnClickListener(this);
        starImageIv = (ImageView) view.findViewById(R.id.star_image_iv);
        starNameIv = (ImageView) view.findViewById(R.id.star_name_iv);
        hasAirTv = (TextView) view.findViewById(R.id.has_air_tv);
        starTimesTv = (TextView) view.findViewById(R.id.star_times_tv);
        numberTv = (TextView) view.findViewById(com.xinghai.live.R.id.number_tv);
    }

    /**
     * Fills the star image, name image, odds and owned airship count once, then draws the step
     * buttons for the starting count of 0.
     */
    public final void initData() {
        if (starDeatilData == null) {
            return;
        }
        starImageIv.setImageResource(starDeatilData.img);
        starNameIv.setImageResource(starDeatilData.nameImg);
        starTimesTv.setText(String.valueOf(starDeatilData.odds));
        hasAirTv.setText(String.valueOf(starDeatilData.chipNum));
        setAddOrDelete();
    }

    public final void setAddOrDelete() {
        if (starDeatilData == null) {
            return;
        }
        // The minus icon is disabled only at a count of 0.
        if (cnt - 1 < 0) {
            dispatchDeleteIv.setImageResource(R.drawable.icon_dispatch_delete_no);
        } else {
            dispatchDeleteIv.setImageResource(R.drawable.icon_dispatch_delete_open);
        }
        // The plus icon is disabled when the count equals either the owned airships or the star's
        // remaining slots; for example, with chipNum 12, allowJoinNum 30 and cnt 12, plus shows as
        // disabled.
        if (cnt == starDeatilData.chipNum || starDeatilData.allowJoinNum == cnt) {
            dispatchAddIv.setImageResource(R.drawable.icon_dispatch_add_no);
        } else {
            dispatchAddIv.setImageResource(R.drawable.icon_dispatch_add_open);
        }
        numberTv.setText(String.valueOf(cnt));
    }

    /**
     * Number of airships to send; the step buttons keep it between 0 and the smaller of chipNum
     * and allowJoinNum, and a preset sets it directly.
     */
    private int cnt;
    private long roomId;

    @Override
    public void onClick(View view) {
        if (starDeatilData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.two_number_tv:
                // The star's limit is checked before ownership; with allowJoinNum 8, tapping the
                // 10 preset shows a toast naming 8 and leaves cnt unchanged.
                if (starDeatilData.allowJoinNum < 10) {
                    CustomedToast.error("当前此星球最多可派遣" + starDeatilData.allowJoinNum + "架");
                    return;
                }
                if (starDeatilData.chipNum >= 10) {
                    cnt = 10;
                    setAddOrDelete();
                } else {
                    CustomedToast.error("剩余飞船数不足,请先兑换飞船");
                }
                break;
            case R.id.one_number_tv:
                if (starDeatilData.allowJoinNum < 1) {
                    CustomedToast.error("当前此星球派遣飞船已满");
                    return;
                }
                // allowJoinNum of at least 1 already holds here, so only the owned count can make
                // this fail.
                if (starDeatilData.chipNum >= 1 && starDeatilData.allowJoinNum >= 1) {
                    cnt = 1;
                    setAddOrDelete();
                } else {
                    CustomedToast.error("剩余飞船数不足,请先兑换飞船");
                }
                break;
            case R.id.three_number_tv:
                if (starDeatilData.allowJoinNum < 50) {
                    CustomedToast.error("当前此星球最多可派遣" + starDeatilData.allowJoinNum + "架");
                    return;
                }
                if (starDeatilData.chipNum >= 50) {
                    cnt = 50;
                    setAddOrDelete();
                } else {
                    CustomedToast.error("剩余飞船数不足,请先兑换飞船");
                }
                break;
            case R.id.dispatch_delete_iv:
                if (cnt > 0) {
                    cnt--;
                    setAddOrDelete();
                }
                break;
            case R.id.dispatch_add_iv:
                // Adding needs room under both limits, so with chipNum 5 and allowJoinNum 3 the
                // count stops at 3.
                if (cnt < starDeatilData.chipNum && cnt < starDeatilData.allowJoinNum) {
                    cnt++;
                    setAddOrDelete();
                }
                break;
            case R.id.srat_dispatch_iv:
                // A count of 0 is refused before any request, so a dispatch always sends at least
                // one airship.
                if (cnt <= 0) {
                    CustomedToast.error("请选择派遣的飞船数");
                    return;
                }
                // The wait overlay appears before the asynchronous request and stays up while it
                // runs.
                IOSHudAlert.getInstance().showWait(true);
                new OddsJoinAction().enqune(roomId, starDeatilData.id, cnt, starDeatilData.playId, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        CustomedToast.success("飞船已派遣至对于星球,等待探险");
                        if (callback != null) {
                            // The host is told first, then the dialog closes; state-loss dismissal
                            // lets it close even if the host's state was already saved.
                            callback.showDismiss();
                        }
                        dismissAllowingStateLoss();
                    }
                });
                break;
        }
    }

    /**
     * Host hook told when a dispatch succeeds; it may be null and is checked before use.
     */
    private RoomStarGameMainFragment.Callback callback;

    public RoomStarDispatchFragment setCallback(RoomStarGameMainFragment.Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing it means a dispatch response arriving after destruction skips the host
        // notification.
        callback = null;
    }
}
