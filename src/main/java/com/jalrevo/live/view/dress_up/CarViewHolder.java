/*
 * Binds one car item to a grid cell: the name, a text line, the image, and a wear/unwear button
 * whose label and colours follow the item's isUsed flag. The bound item is kept in a field, so the
 * preview button, wired once in the constructor, opens an SVGA preview of whichever item the
 * recycled cell currently shows.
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
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class CarViewHolder extends BaseViewHolder{
    private ImageView iv;
    private TextView nameTv;
    private TextView timeTv;
    private TextView statusTv;
    private DressUpData item;
    public CarViewHolder(View view) {
        super(view);
        iv=view.findViewById(R.id.iv);
        timeTv=view.findViewById(R.id.time_tv);
        nameTv=view.findViewById(R.id.name_tv);
        statusTv=view.findViewById(R.id.status_tv);
        view.findViewById(R.id.show_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                // item stays null until the first setData call, and there may be no top activity;
                // in either case the tap does nothing.
                if (item!=null&&activity!=null)
                    activity.showFrgmtDlg(SvgaShowPreViewDialog.newInstance(item.svgUrl));
            }
        });
        // Registers the status button as a child click, which the adapter forwards to its
        // item-child listener, the fragment's wear toggle.
        addOnClickListener(R.id.status_tv);
    }

    public void setData(DressUpData item) {
        this.item=item;
        // Only isUsed == 1 counts as worn; every other value gets the wear-now label, the default
        // button background and white text.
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
        // Called on every bind, so a recycled cell's image is replaced along with its texts.
        GlideUtil.loadImage(item.imageUrl, 0,CornerType.NORMAL,false,0,0,1,iv);
    }
}
