/*
 * Click handler that detaches rootView from its parent, if attached, then asks GuideModel whether
 * the gift guide should appear next.
 */
package com.jalrevo.live.view.main;

import android.view.View;
import android.view.ViewGroup;

public class GuideDismissListener implements View.OnClickListener {
    public GuideModel guideModel;
    public View rootView;

    @Override
    public void onClick(View v) {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null){
            parent.removeView(rootView);
        }
        guideModel.isShowGiftGuide();
    }
}
