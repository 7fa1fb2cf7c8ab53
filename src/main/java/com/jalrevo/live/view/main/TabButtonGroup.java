/*
 * Keeps tab buttons mutually exclusive: a click selects the button whose content view was tapped,
 * deselects the rest, and reports that view's id to OnTabClick. Selection shows through the icon's
 * selected state and the label's activated state.
 */
package com.jalrevo.live.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.common.utils.SvgaSingleUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.socks.library.KLog;

import java.util.ArrayList;

public class TabButtonGroup implements View.OnClickListener {

    private OnTabClick callback;

    private ArrayList<TabButton> buttons = new ArrayList<>();
    private View container;

    @Override
    public void onClick(View v) {
        // Clicks are dropped while the callback reports isPlay, and the current selection stays as
        // it is.
        if (this.callback != null && this.callback.isPlay()) return;

        // -1 means no button matched; a matched view whose id is -1 is selected but not reported.
        int selectedId = -1;
        for (TabButton button : this.buttons) {
            if (button.content == v) {
                selectedId = v.getId();
                button.select(true);
            } else {
                button.cancelSelect();
            }
        }

        if (selectedId != -1 && this.callback != null) {
            this.callback.onTabClick(selectedId);
        }
    }

    public static class TabButton {
        public View content;
        public ImageView icon;
        public TextView textView;
        public TextView redTip;
        public SVGAImageView svgaView;

        public SvgaSingleUtils svgaSingleUtils;

        public String url;

        /**
         * animator only reaches the log, so selection looks the same either way.
         */
        public void select(boolean animator) {
            icon.setSelected(true);
            textView.setActivated(true);
            KLog.e("--->" + animator);
        }

        public void cancelSelect() {
            icon.setSelected(false);
            textView.setActivated(false);
        }
    }

    public interface OnTabClick {
        void onTabClick(int index);

        boolean isPlay();
    }
}
