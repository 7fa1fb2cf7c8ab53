/*
 * Binds one avatar-frame item to a grid cell and shows the frame either as an SVGA animation or as
 * a static image. setData stores the item, styles the status button from isUsed, and chooses the
 * display path from the URL. URLs containing .svga go to startSvga, which parses the URL, decodes
 * it asynchronously with SVGAParser and plays it. Other URLs are loaded into the ImageView with
 * Glide. The preview button is wired once in the constructor; it reads the stored item and opens
 * ShowHeadViewDialog with the frame URL.
 */
package com.jalrevo.live.view.dress_up;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.socks.library.KLog;

import java.net.URL;

public class HeadViewHolder extends BaseViewHolder {
    private ImageView iv;
    private SVGAImageView svgaView;
    private TextView nameTv;
    private TextView timeTv;
    private TextView statusTv;
    private DressUpData item;

    public HeadViewHolder(View view) {
        super(view);
        iv = view.findViewById(R.id.iv);
        timeTv = view.findViewById(R.id.time_tv);
        nameTv = view.findViewById(R.id.name_tv);
        statusTv = view.findViewById(R.id.status_tv);
        svgaView = view.findViewById(R.id.svga_view);
        view.findViewById(R.id.show_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                // item is null until the first bind, and there may be no top activity; either way
                // the tap does nothing.
                if (item != null && activity != null)
                    activity.showFrgmtDlg(ShowHeadViewDialog.newInstance(item.imageUrl));

            }
        });
        // Makes the status button report to the adapter's child-click listener, which HeadFragment
        // uses to toggle wearing.
        addOnClickListener(R.id.status_tv);
    }

    private boolean isSvga(String imageUrl) {
        // A plain substring test: "frame.svga" is treated as an animation, while "frame.png" is
        // not.
        if (imageUrl.contains(".svga"))
            return true;
        return false;
    }

    public void setData(DressUpData item) {
        this.item = item;
        // Only isUsed == 1 gets the cancel-wear label and theme styling; any other value gets the
        // wear-now style.
        if (item.isUsed == 1) {
            statusTv.setText("取消佩戴");
            statusTv.setTextColor(BaseApplication.getInstance().getColor(R.color.AppThemeTextColor));
            statusTv.setBackgroundResource(R.drawable.bg_3bcffe_round_16dp);
        } else {
            statusTv.setText("立即佩戴");
            statusTv.setBackgroundResource(R.drawable.default_button);
            statusTv.setTextColor(Color.parseColor("#ffffff"));
        }
        timeTv.setText(item.text);
        nameTv.setText(item.name);
        // Both views' visibility is set on every bind because cells are recycled, so only one of
        // svgaView and iv is ever visible.
        if (isSvga(item.imageUrl)) {
            startSvga(item.imageUrl);
            svgaView.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImage(item.imageUrl, 0, CornerType.NORMAL, false, 0, 0, 1, iv);
            svgaView.setVisibility(View.GONE);
            svgaView.clearAnimation();
            iv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The URL last parsed by startSvga, kept in this holder between binds.
     */
    private URL url;

    private void startSvga(String url) {
        // If the string is not a valid URL, the error is logged, the view is cleared and no
        // animation is started.
        try {
            this.url = new URL(url);
        } catch (Exception e) {
            KLog.e(e);
            // stopAnimation(true) halts playback and clears the view, so a recycled cell does not
            // keep showing the previous item's animation.
            svgaView.stopAnimation(true);
            return;
        }
        // The parser uses the top activity as its context; without one, nothing is loaded and the
        // view keeps its earlier content.
        BaseActivity currentActivity = ActivitiesManager.getTopActivityInstance();
        if (currentActivity == null) {
            return;
        }
        SVGAParser parser = new SVGAParser(currentActivity);
        // Decoding happens asynchronously, and the result arrives later in onComplete.
        parser.decodeFromURL(this.url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // By the time decoding finishes, the cell may have been rebound; this check only
                // requires a current item with a non-empty URL before the drawable is set and
                // started.
                if (item != null && !StringUtils.isEmptyStr(item.imageUrl)) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(drawable);
                    svgaView.startAnimation();
                }
            }

            @Override
            public void onError() {
            }
        }, null);
    }
}
