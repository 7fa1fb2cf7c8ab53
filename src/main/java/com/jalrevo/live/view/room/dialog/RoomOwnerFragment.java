/*
 * Shows the streamer's toolbox as a bottom-anchored dialog. Its tiles open beauty, definition,
 * member and web panels, or toggle camera and microphone settings on the shared LiveModel.
 * newInstance stores the room id in the arguments and keeps the callback on the instance.
 * onViewCreated dismisses at once when the room id is missing or not positive; otherwise initView
 * wires every tile to onClick. Tiles that open another panel dismiss this one, while the flip,
 * mirror, mute, text-size and my-room tiles leave it open.
 */
package com.jalrevo.live.view.room.dialog;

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

import com.luck.picture.lib.tools.ToastUtils;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.Domain;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.BeginBroadcastingAction;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.dialog.beauty.BeautyDialog;
import com.jalrevo.live.view.room.dialog.xxbeauty.XxBeautyDialog;
import com.jalrevo.live.view.room.start.DefinitionFragment;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 主播工具箱
 */

public class RoomOwnerFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private long roomId;

    private TextView wheatTv;

    private ImageView wheatIv;

    /**
     * Receives text-size changes and is also handed to RoomMemberFragment; it is not stored in the
     * arguments, so only newInstance or setCallback sets it.
     */
    private RoomOwnerCallback callback;

    private View gameLayout;

    //当前直播间的字体大小
    public static int textSize = 14;
    //直播间消息内容正常字体大小
    public static int MSG_CONTENT_TEXT_SIZE_NOMAL = 14;
    //直播间消息内容最大字体大小
    public static int MSG_CONTENT_TEXT_SIZE_MAX = 22;

    /**
     * Told the new message text size on each tap of the text-size tile; that size lives in the
     * static textSize field, which all instances share, so a chosen size outlives any one dialog.
     */
    public interface RoomOwnerCallback {
        void onChangeMsgTextSize(int textSize);
    }

    public static RoomOwnerFragment newInstance(long roomId, RoomOwnerCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROOM_ID, roomId);
        RoomOwnerFragment fragment = new RoomOwnerFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(RoomOwnerCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Called from onCreateView before inflation: titleless, transparent, undimmed, bottom gravity
     * and closable by a tap outside. onStart then narrows the layout to screen width and content
     * height.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = metrics.widthPixels;
        lp.height = metrics.heightPixels;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setDimAmount(0);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_owner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0);
        // A missing argument reads as 0, so the dialog closes without any tile listener being
        // wired.
        if (roomId <= 0) {
            dismissAllowingStateLoss();
            return;
        }
        initView(view);
    }

    public final void initView(View view) {
        view.findViewById(R.id.tools_beauty_layout).setOnClickListener(this);
        view.findViewById(R.id.tools_definition_layout).setOnClickListener(this);
        view.findViewById(R.id.tools_reversal_layout).setOnClickListener(this);
        view.findViewById(R.id.tools_acoustic_layout).setOnClickListener(this);
        view.findViewById(R.id.tools_wheat_layout).setOnClickListener(this);
        view.findViewById(R.id.member_layout).setOnClickListener(this);
        view.findViewById(R.id.textsize_layout).setOnClickListener(this);
        view.findViewById(R.id.my_owner_layout).setOnClickListener(this);

        gameLayout = view.findViewById(R.id.game_layout);
        gameLayout.setOnClickListener(this);
        // The game tile is left invisible on either branch; its click action further down still
        // checks allowShowOdds.
        if (MemoryModel.getInstance().allowShowOdds == 1) {
            gameLayout.setVisibility(View.INVISIBLE);
        } else {
            gameLayout.setVisibility(View.INVISIBLE);
        }

        wheatIv = view.findViewById(R.id.wheat_iv);
        wheatTv = view.findViewById(R.id.wheat_tv);
        // The microphone icon starts from the current mute flag on LiveModel.
        if (((LiveModel) LiveModel.getInstance()).mute) {
            wheatIv.setImageResource(R.drawable.icon_tools_close_wheat);
        } else {
            wheatIv.setImageResource(R.drawable.icon_tools_open_wheat);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one, keyed by this class's name, are dropped
        // for every tile.
        if (EventUtil.isFastClick(RoomOwnerFragment.class.getSimpleName())) {
            return;
        }
        // Panels are shown through BaseActivity.showFrgmtDlg, so the host must be a BaseActivity;
        // with no activity attached the tap is ignored.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }
        switch (v.getId()) {
            //美颜
            case R.id.tools_beauty_layout:

                // BEAUTY_TYPE 1 opens BeautyDialog and 4 opens XxBeautyDialog; any other value
                // opens nothing, but the toolbox still closes.
                if (Domain.BEAUTY_TYPE == 1) {
                    activity.showFrgmtDlg(BeautyDialog.newInstance());
                } else if (Domain.BEAUTY_TYPE == 4) {
                    activity.showFrgmtDlg(XxBeautyDialog.Companion.newInstance());
                }
                dismissAllowingStateLoss();
                break;
            //清晰度
            case R.id.tools_definition_layout:
                DefinitionFragment definitionFragment = DefinitionFragment.newInstance(((LiveModel) LiveModel.getInstance()).definition);
                definitionFragment.setCallback(new DefinitionFragment.Callback() {
                    @Override
                    public void setIndex(int index) {
                        KLog.e("---->" + index);
                        // The chosen index is stored on LiveModel first and then sent as
                        // {"definition": index} through BeginBroadcastingAction, with a wait HUD
                        // shown.
                        LiveModel.getInstance().setDefinition(index);
                        Map<String, Object> map = new HashMap<>();
                        map.put("definition", index);
                        IOSHudAlert.getInstance().showWait(false);
                        new BeginBroadcastingAction().enqune(map, new ApiCallback());
                    }
                });
                activity.showFrgmtDlg(definitionFragment);
                dismissAllowingStateLoss();
                break;
            //翻转
            case R.id.tools_reversal_layout:
                // Flip and mirror only toggle state on LiveModel and keep the toolbox open.
                LiveModel.getInstance().setReversal();
                break;
            //镜像
            case R.id.tools_acoustic_layout:
                LiveModel.getInstance().setMirror();
                break;
            //麦克风静音开关
            case R.id.tools_wheat_layout:
                // The icon is refreshed from the flag after the toggle, so it shows the new state;
                // when muted it shows the closed-microphone icon.
                LiveModel.getInstance().setMute();
                if (((LiveModel) LiveModel.getInstance()).mute) {
                    wheatIv.setImageResource(R.drawable.icon_tools_close_wheat);
                } else {
                    wheatIv.setImageResource(R.drawable.icon_tools_open_wheat);
                }
                break;
            //成员管理
            case R.id.member_layout:
                activity.showFrgmtDlg(RoomMemberFragment.newInstance(roomId, callback));
                dismissAllowingStateLoss();
                break;
            //修改直播间文字大小
            case R.id.textsize_layout:
                // Example: at 14 a tap sets 22 and toasts that the font is enlarged; at 22, or any
                // other value, a tap resets it to 14.
                if (textSize == MSG_CONTENT_TEXT_SIZE_NOMAL) {
                    textSize = MSG_CONTENT_TEXT_SIZE_MAX;
                    ToastUtils.s(activity, "直播间字体已放大");
                } else {
                    textSize = MSG_CONTENT_TEXT_SIZE_NOMAL;
                    ToastUtils.s(activity, "直播间字体恢复正常");
                }
                if (callback != null) {
                    callback.onChangeMsgTextSize(textSize);
                }
                break;

            //我的直播间
            case R.id.my_owner_layout:
                Map<String, Object> params = new HashMap<>();
                // The web address comes from the cached config under "mylive". If it is empty, an
                // error toast appears and the method returns without routing; the toolbox stays
                // open in both cases.
                String ownerUrl = ConfigUtil.getCachedValue("mylive");
                if (StringUtils.isEmptyStr(ownerUrl)) {
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }
                params.put("url", ownerUrl);
                RouterUtil.route(ActivityType.web, params);
                break;

            case R.id.game_layout:
                // Posts a show_game event and closes only when allowShowOdds is 1; otherwise the
                // tap does nothing.
                if (MemoryModel.getInstance().allowShowOdds == 1) {
                    EventBus.getDefault().post(new CommonEvent(EventType.show_game, null));
                    dismissAllowingStateLoss();
                }
                break;
        }
    }
}
