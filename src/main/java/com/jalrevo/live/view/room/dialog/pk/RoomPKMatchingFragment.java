/*
 * Shows a bottom dialog while a PK invitation or random match is pending, with a looping SVGA
 * animation and one cancel button. The "type" argument stored by newInstance picks the title and
 * button text in onViewCreated. Any other value dismisses the dialog before the animation starts.
 * Tapping cancel enqueues CancelPkAction. On success it shows a toast and notifies the Callback
 * given to setCallback. The dialog is dismissed once the request reports completion. The animation
 * helper created in onViewCreated is stopped in onDestroy.
 */
package com.jalrevo.live.view.room.dialog.pk;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pk.CancelPkAction;
import com.opensource.svgaplayer.SVGAImageView;

public class RoomPKMatchingFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * The type is kept in the arguments Bundle so it survives fragment recreation. Types 1 and 2
     * show invitation text, type 3 shows matching text, and any other value makes onViewCreated
     * dismiss the dialog.
     */
    public static RoomPKMatchingFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RoomPKMatchingFragment fragment = new RoomPKMatchingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs after onCreateView, so the size set here replaces the full-screen height that
     * initWindow applied. The result is the full screen width by 380 dp, converted to pixels by
     * UiUtil.dip2Pixel.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int screenWidth = UiUtil.getScreenWidth();
            window.setLayout((int) (screenWidth), UiUtil.dip2Pixel(380));
        }
    }

    /**
     * Must run before the layout is inflated, because Android accepts requestWindowFeature only
     * before content is added. It makes the window transparent, anchors it to the bottom, removes
     * dimming and lets an outside touch cancel it.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽、高用来设置Dialog的大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels;    //宽度为屏幕宽度
        p.height = dm.heightPixels;  //高度为屏幕高度
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().getWindow().setDimAmount(0);// 去掉模糊效果
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup and the animation style come first so they apply before the inflated view
        // is attached.
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_pk_maching, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title_tv = view.findViewById(com.xinghai.live.R.id.title_tv);
        TextView back_tv = view.findViewById(R.id.back_tv);
        back_tv.setOnClickListener(this);

        // A missing argument falls back to 1, the friend invitation text.
        int type = getArguments().getInt("type", 1);
        switch (type) {
            case 1: {
                title_tv.setText("好友邀请");
                back_tv.setText("取消邀请");
            }
            break;
            case 2: {
                title_tv.setText("推荐邀请");
                back_tv.setText("取消邀请");
            }
            break;
            case 3: {
                title_tv.setText("随机匹配");
                back_tv.setText("取消匹配");
            }
            break;
            // Returning here skips the animation setup, so svgaSingleUtils stays null; onDestroy
            // checks for that case.
            default: {
                dismissAllowingStateLoss();
                return;
            }
        }

        // Runs only for types 1 to 3. The helper is kept in a field so onDestroy can stop the
        // animation.
        SVGAImageView svga_view = view.findViewById(R.id.svga_view);
        svgaSingleUtils = new SvgaSingleUtils(getContext(), svga_view);
        svgaSingleUtils.initAnimator();
        svgaSingleUtils.setLoopCount(-1);
        svgaSingleUtils.startAnimator("pk_loding.svga");
    }

    /**
     * Null until onViewCreated reaches the animation setup; read only by onDestroy.
     */
    private SvgaSingleUtils svgaSingleUtils;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an unknown type that dismissed early, and a view that was never
        // created.
        if (svgaSingleUtils != null) svgaSingleUtils.stopSVGA();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_tv) {
            // The cancel request takes no arguments. The dialog is not dismissed here, so it stays
            // open until the request completes.
            new CancelPkAction().enqune(new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    CustomedToast.success("取消成功");
                    // The callback is optional; without one, a successful cancel only shows the
                    // toast.
                    if (callback != null) callback.cancelSuccess();
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    // Dismissal happens on completion, not on success, so the dialog also closes
                    // when the cancel request does not succeed.
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * The callback lives only in this field, not in the arguments. A fragment recreated by the
     * system through its no-argument constructor has none until the host sets it again.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    public interface Callback {
        void cancelSuccess();
    }
}
