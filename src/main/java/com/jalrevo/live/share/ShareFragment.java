/*
 * Bottom dialog that lets the user share a room link to WeChat friends, WeChat Moments, QQ or
 * QZone, report the room, or cancel. Values packed by newInstance are read back in onViewCreated,
 * and the URL is decoded there. Each platform button hands them to the ShareModel singleton. This
 * fragment registers itself as that singleton's CallBack and clears it again in onDestroy. On
 * success it shows a delayed toast, reports the share to the server when roomId is positive, and
 * dismisses. The host activity must implement ShareReportLister, or attaching throws.
 */
package com.jalrevo.live.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chatroom.ShareRoomAction;
import com.jalrevo.live.utils.Utils;

public class ShareFragment extends BaseDialogFragment implements View.OnClickListener,ShareModel.CallBack {
    /**
     * Argument key for the room id. The other keys are literal strings that must match those read
     * in onViewCreated.
     */
    private static final String ROOM_ID = "room_id";  //分享的房间id
    private TextView shareWeixinTv, shareFriendTv, shareQQTv, shareQQZoneTv, shareCloseTv,reportTv;
    private long roomId;
    private String title;
    private String url;
    private String description;
    private String image;
    /**
     * Platform label of the last tapped button, passed through ShareModel and echoed back in
     * shareRoom.
     */
    private String type ;

    /**
     * @param title 分享的标题
     * @param url   分享的链接
     */
    public static DialogFragment newInstance(String title, String url,String description,String image, long roomID) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("description", description);
        bundle.putString("image", image);
        bundle.putLong(ROOM_ID, roomID);

        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 弹窗宽度设为屏幕宽度
     */
    @Override
    public void onStart() {
        // Runs after onCreateView. This overrides the full-screen height set in initWindow, so the
        // final window is screen width by wrap-content height.
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so initWindow runs before
        // the layout is inflated.
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        return view;
    }

    /**
     * Makes the dialog background transparent, anchors it to the bottom and disables the dim
     * behind it. The width and height set here are later replaced in onStart.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().getWindow().setDimAmount(0f);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails fast at attach time instead of later, when the report button is tapped.
        try {
            //宿主 Activity 必须实现 ShareReportLister，否则抛出异常
            shareReportLister = (ShareReportLister) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " " +
                    "must implements ShareReportLister");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shareWeixinTv = view.findViewById(R.id.share_weixin_tv);
        shareWeixinTv.setOnClickListener(this);

        shareFriendTv = view.findViewById(R.id.share_friend_tv);
        shareFriendTv.setOnClickListener(this);

        shareQQTv = view.findViewById(R.id.share_qq_tv);
        shareQQTv.setOnClickListener(this);

        shareQQZoneTv = view.findViewById(R.id.share_qqzone_tv);
        reportTv = view.findViewById(R.id.tv_room_report);
        reportTv.setOnClickListener(this);

        shareQQZoneTv.setOnClickListener(this);

        shareCloseTv = view.findViewById(R.id.share_close_tv);
        shareCloseTv.setOnClickListener(this);

        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        title = getArguments().getString("title");
        url = getArguments().getString("url");
        // The URL is decoded once here. Every share method receives this decoded form.
        url = Utils.toURLDecoder(url);
        description = getArguments().getString("description");
        image = getArguments().getString("image");
        roomId = getArguments().getLong(ROOM_ID);
        // ShareModel keeps a single callback slot, so the most recently created share dialog is
        // the one that receives results.
        ShareModel.getInstance().setCallBack(this);

    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly after the previous one, tracked by class name, are ignored so
        // a platform is not opened twice.
        if (EventUtil.isFastClick(getClass().getSimpleName())) {
            return;
        }
        switch (v.getId()) {
            case R.id.share_weixin_tv://微信分享好友
                type = "wechat";
                ShareModel.getInstance().shareWechat(title, url,description,image,type);
                break;
            case R.id.share_friend_tv://微信朋友圈
                type = "wechatmoments";
                ShareModel.getInstance().shareFriend(title, url,description,image,type);

                break;
            case R.id.share_qq_tv://QQ
                type = "qq";
                ShareModel.getInstance().shareQQ(title, url,description,image,type);
                break;
            case R.id.share_qqzone_tv://QQ空间
                type = "qzone";
                ShareModel.getInstance().shareQZone(title, url,description,image,type);
                break;
            case R.id.share_close_tv://取消
                dismissAllowingStateLoss();
                break;
            case R.id.tv_room_report://举报
                if (shareReportLister != null) {
                    // The host gets the "report" message before the dialog closes.
                    shareReportLister.getReportData("report");
                }
                dismiss();
                break;
        }
    }


    @Override
    public void shareRoom(String type) {
        // The toast is posted on the main looper 1000 ms later, independent of the fragment, so it
        // still appears after the dismiss below.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable(){
            public void run(){
                CustomedToast.success("分享成功");
            }

        }, 1000);

        // roomId defaults to 0 when absent, so only rooms with a positive id trigger the
        // ShareRoomAction request.
        if (roomId > 0) {
            new ShareRoomAction().enqune(roomId, new ApiCallback());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void shareError() {
        CustomedToast.error("分享失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the singleton's callback stops later SDK results from reaching this destroyed
        // fragment.
        ShareModel.getInstance().setCallBack(null);
    }

    /**
     * Set in onAttach to the host activity.
     */
    private ShareReportLister shareReportLister;

    public interface ShareReportLister {

        void getReportData(String msg);

    }


}
