/*
 * Fills one bubble cell from a DressUpData and draws its downloaded image as the image view's
 * background. The constructor looks up the views and makes the preview button open
 * BubbleViewDialog with the item's imageUrl. It also registers the status button for the adapter's
 * child-click listener. setData decodes the file that BubbleFragment cached on the item. When the
 * bitmap carries nine-patch data it becomes a NinePatchDrawable that stretches by its nine-patch
 * regions, and otherwise a plain BitmapDrawable.
 */
package com.jalrevo.live.view.dress_up;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.live.R;

public class BubbleViewHolder extends BaseViewHolder {
    private DressUpData item;
    private ImageView iv;
    private TextView timeTv;
    private TextView nameTv;
    private TextView statusTv;

    public BubbleViewHolder(View view) {
        super(view);
        iv = view.findViewById(R.id.iv);
        timeTv = view.findViewById(com.xinghai.live.R.id.time_tv);
        nameTv = view.findViewById(R.id.name_tv);
        statusTv = view.findViewById(R.id.status_tv);
        final View check = view.findViewById(R.id.show_preview);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity topActivity  = ActivitiesManager.getTopActivityInstance();
                // item stays null until setData runs, so no dialog opens then, nor when there is
                // no top activity.
                if(item!=null&&topActivity!=null) {
                    topActivity.showFrgmtDlg(BubbleViewDialog.newInstance(item.imageUrl));
                }
            }
        });
        // Routes status-button taps to the fragment's OnItemChildClickListener.
        addOnClickListener(R.id.status_tv);

    }

    public void setData(DressUpData item) {
        this.item = item;
        // isUsed 1 gets the take-off label with theme styling, and any other value gets the wear
        // label in white.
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
        // The file is null when the image download failed
        Bitmap bitmap = item.file == null ? null : BitmapFactory.decodeFile(item.file.getPath());
        // Without a decoded bitmap, the background of the image view is cleared.
        if(bitmap==null){
            iv.setBackground(null);
            return;
        }
        // getNinePatchChunk returns null when the decoded file has no compiled nine-patch chunk,
        // and isNinePatchChunk then returns false.
        byte[] chunk = bitmap.getNinePatchChunk();
        boolean result = NinePatch.isNinePatchChunk(chunk);
        if (result) {
            // The empty Rect gives the drawable zero padding.
            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(bitmap, chunk, new Rect(), null);
            iv.setBackground(ninePatchDrawable);
        } else {
            // A bitmap without nine-patch data is stretched as a whole over the view's bounds.
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            iv.setBackground(bd);
        }
    }
}
