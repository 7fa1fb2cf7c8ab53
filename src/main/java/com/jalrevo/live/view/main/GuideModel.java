/*
 * Drives two one-time onboarding overlays through a shared singleton. mainInit and isShowGiftGuide
 * each check a stored boolean and, if it is still set, ask the server through an action whose
 * GuideData has neewShow == 1 when the guide is wanted. The main guide is only flagged and
 * announced with a main_guide event, and showMainGuide draws it later from a HotItemData. The gift
 * guide is drawn right away by showGiftGuide. Both show methods store false before drawing, and
 * both attach a full-screen view to the top activity that removes itself on tap.
 */
package com.jalrevo.live.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.guide.NeedShowFirstAction;
import com.jalrevo.live.api.guide.NeedShowGiftAction;
import com.jalrevo.live.view.main.home.HotItemViewHolder;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

public class GuideModel {

    private static GuideModel instance;

    /**
     * Lazily creates the instance, taking the class lock only while it is still null.
     */
    public static GuideModel getInstance() {
        if (instance == null){
            synchronized (GuideModel.class){
                if (instance == null){
                    instance = new GuideModel();
                }
            }
        }
        return instance;
    }

    /**
     * Set true only by a mainInit response with neewShow 1; cleared by mainInit's early return and
     * by showMainGuide.
     */
    private boolean isMainGuide = false;

    public boolean getIsMainGuide() {
        return isMainGuide;
    }

    public void mainInit() {
        // showMainGuide saves false under this key, which makes this method return early and clear
        // isMainGuide.
        boolean isShow = MemoryModel.getInstance().getBooleanValue("IS_FIRST_GUIDE",true);
        if (!isShow){
            isMainGuide = false;
            return;
        }
        new NeedShowFirstAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                GuideData data = response.getData(GuideData.class);
                if (data == null) {
                    return;
                }
                if (data.neewShow == 1){
                    isMainGuide = true;
                    // The guide is not drawn here; the main_guide event carries an empty payload,
                    // and showMainGuide must be called with the item to show.
                    EventBus.getDefault().post(new CommonEvent(EventType.main_guide,""));
                }
            }
        });
    }

    public void showMainGuide(HotItemData hotItemData) {
        KLog.e("开启引导");
        isMainGuide = false;
        // The flag is saved before the activity check, so a call with no top activity still counts
        // the guide as shown.
        MemoryModel.getInstance().saveBooleanValue("IS_FIRST_GUIDE",false);
        AppCompatActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null){
            return;
        }
        View rootView = LayoutInflater.from(activity).inflate(R.layout.view_main_guide, null);
        HotItemViewHolder itemViewHolder = new HotItemViewHolder(rootView.findViewById(R.id.item_view));
        itemViewHolder.setData(hotItemData);
        SvgaSingleUtils svgaUtils = new SvgaSingleUtils(activity, rootView.findViewById(R.id.svga_view));
        svgaUtils.initAnimator();
        svgaUtils.setLoopCount(-1);
        svgaUtils.startAnimator("gesture.svga");
        // Tapping the sample item stops the animation and detaches the overlay; the parent check
        // makes a second tap harmless.
        itemViewHolder.setCallback(new HotItemViewHolder.Callback() {
            @Override
            public void onClick() {
                svgaUtils.stopSVGA();
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null){
                    parent.removeView(rootView);
                }
            }
        });
        // -1 is MATCH_PARENT, so the overlay covers the whole content area.
        activity.addContentView(rootView,new ViewGroup.LayoutParams(-1,-1));
    }

    public void isShowGiftGuide() {
        boolean isShow = MemoryModel.getInstance().getBooleanValue("IS_GIFT_GUIDE",true);
        if (!isShow){
            return;
        }
        new NeedShowGiftAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                GuideData data = response.getData(GuideData.class);
                if (data == null) {
                    return;
                }
                if (data.neewShow == 1){
                    showGiftGuide();
                }
            }
        });
    }
    public void showGiftGuide() {
        // Saved before inflating, as with the main guide, so isShowGiftGuide will skip its request
        // afterward.
        MemoryModel.getInstance().saveBooleanValue("IS_GIFT_GUIDE",false);
        AppCompatActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null){
            return;
        }
        View rootView = LayoutInflater.from(activity).inflate(R.layout.view_room_gift_guide, null);
        rootView.findViewById(R.id.gift_skip_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null){
                    parent.removeView(rootView);
                }
            }
        });
        // Unlike the skip button, tapping the gift also posts room_show_gift_guide after removing
        // the overlay.
        rootView.findViewById(R.id.gift_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (parent != null){
                    parent.removeView(rootView);
                }
                EventBus.getDefault().post(new CommonEvent(EventType.room_show_gift_guide,""));
            }
        });
        activity.addContentView(rootView,new ViewGroup.LayoutParams(-1,-1));
    }
}
