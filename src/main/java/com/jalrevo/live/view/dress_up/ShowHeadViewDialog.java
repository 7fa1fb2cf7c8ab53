/*
 * Shows a full-screen dialog that previews an avatar frame on the account's head view. newInstance
 * stores the frame URL in the arguments. onCreateView first configures the window, then inflates
 * the layout. The window setup gives no title, a transparent background, display size, centring
 * and dismissal on an outside touch. initView then wires the back button and draws the head with
 * the frame URL swapped in. onStart runs after these steps and sets the window to screen width and
 * match-parent height.
 */
package com.jalrevo.live.view.dress_up;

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

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public class ShowHeadViewDialog extends BaseDialogFragment {
    private SvgaSingleUtils svgaSingleUtils;

    public static ShowHeadViewDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        // Read back under the same "url" key in initView.
        bundle.putString("url",url);
        ShowHeadViewDialog fragment = new ShowHeadViewDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only once the dialog has been created; otherwise
        // resizing is skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (UiUtil.getScreenWidth()), WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public final void initWindow() {
        // Runs from onCreateView, before the inflated view becomes the dialog's content, since a
        // window feature has to be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//没有标题
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        //这里如果设置为width那么就是全屏
        p.width = dm.widthPixels;
        p.height = dm.heightPixels;
        p.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCanceledOnTouchOutside(true);//按布局外可以取消
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before inflation so the no-title request comes ahead of any
        // content.
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        View view = inflater.inflate(R.layout.fragment_show_head, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View view) {
        view.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        UserHead head = view.findViewById(R.id.user_head);
        UserProfile userProfile = AccountUtils.getUserProfile();
        // Overwrites avatarBorder on the profile object returned by AccountUtils, so the head view
        // below is drawn with the previewed frame.
        userProfile.avatarBorder=getArguments().getString("url");
        head.setUserHead(userProfile);
        head.setClick(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (svgaSingleUtils!=null)
            svgaSingleUtils.stopSVGA();
    }
}
