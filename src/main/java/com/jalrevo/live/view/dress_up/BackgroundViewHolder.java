/*
 * Holds the views of one background grid cell and fills them from a DressUpData. The constructor
 * looks up the views once and registers the status button as a child-click target for the
 * adapter's listener. It also attaches a preview click that opens RoomUserProfileFragment on the
 * top activity with the item's image. setData stores the bound item, so after recycling the
 * preview uses whichever item the holder currently shows.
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
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.dialog.RoomUserProfileFragment;

public class BackgroundViewHolder extends BaseViewHolder {
    private DressUpData item;
    private ImageView iv;
    private TextView timeTv;
    private TextView nameTv;
    private TextView statusTv;

    public BackgroundViewHolder(View view) {
        super(view);
        iv = view.findViewById(R.id.iv);
        timeTv = view.findViewById(com.xinghai.live.R.id.time_tv);
        nameTv = view.findViewById(R.id.name_tv);
        statusTv = view.findViewById(R.id.status_tv);
        // This registration is what routes status-button taps to the fragment's
        // OnItemChildClickListener.
        addOnClickListener(R.id.status_tv);
        final View other = view.findViewById(R.id.show_preview);
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity topActivity  = ActivitiesManager.getTopActivityInstance();
                // item is null until setData first runs, and there may be no top activity, so the
                // preview is skipped in either case.
                if(item!=null&&topActivity!=null) {
                    // Previews the background by opening the profile dialog for the current user
                    // id with this item's imageUrl.
                    topActivity.showFrgmtDlg(RoomUserProfileFragment.newInstance(0L, AccountUtils.getUserId(),item.imageUrl,false));
                }
            }
        });
    }

    public void setData(DressUpData item) {
        this.item = item;
        // isUsed 1 marks the item as worn and shows the take-off label in theme colours. Any other
        // value shows the wear label in white on the default button.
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
        // Loads imageUrl into iv with 5dp corners rounded on every side.
        GlideUtil.loadImage(item.imageUrl, UiUtil.dip2Pixel(5), CornerType.ALL, false, 0, 0, 1, iv);
    }
}
