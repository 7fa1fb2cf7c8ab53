/*
 * Base view holder for room message rows: it keeps the bound message and callback, and it styles
 * the optional item_bg view. setData stores both fields and then picks the background. If
 * data.bitmap names a file that decodes, that image becomes the background: as a NinePatchDrawable
 * when it carries a nine-patch chunk, otherwise as a BitmapDrawable. Otherwise the padding is set
 * and setItemBg applies a shape resource. Subclasses call super.setData first and then fill their
 * own views, reading contentTextSize, which setContentTextSize must set before the bind that
 * should use it.
 */
package com.jalrevo.live.view.room.msg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.dialog.RoomOwnerFragment;

import java.io.File;

public class RoomMsgBaseViewHolder extends BaseViewHolder{
    /**
     * Both fields are public and replaced on every bind. Subclass click listeners read them at
     * click time, so a recycled holder acts on its latest message, and they stay null until the
     * first setData.
     */
    public RoomCallback roomCallback;
    public RoomMsgData data;
    /**
     * Subclasses read this only inside setData, so a new size shows on the next bind and not on
     * text already displayed.
     */
    public int contentTextSize = RoomOwnerFragment.MSG_CONTENT_TEXT_SIZE_NOMAL;
    public View itemBg;
    public RoomMsgBaseViewHolder(View itemView) {
        super(itemView);
        // Null when the layout has no item_bg; setData then skips all background and padding work.
        itemBg = itemView.findViewById(R.id.item_bg);
    }

    public void setData(RoomMsgData data, RoomCallback roomCallback){
        this.roomCallback = roomCallback;
        this.data = data;
        if(itemBg != null){
            File bitmapFile = data.bitmap;
            if(bitmapFile != null){
                Bitmap bitmap = BitmapFactory.decodeFile(bitmapFile.getPath());

                // An undecodable file falls back to the shape background, sets an even 8dp
                // padding and skips the rest.
                if(bitmap == null){
                    itemBg.setPadding(UiUtil.dip2Pixel(8),
                            UiUtil.dip2Pixel(8),
                            UiUtil.dip2Pixel(8),
                            UiUtil.dip2Pixel(8));
                    setItemBg(data);
                    return;
                }else{
                    // A decoded image gets wider right and bottom insets (19dp and 11dp) than the
                    // 8dp top and left, so the text sits inside the image's frame.
                    itemBg.setPadding(UiUtil.dip2Pixel(8),
                            UiUtil.dip2Pixel(8),
                            UiUtil.dip2Pixel(19),
                            UiUtil.dip2Pixel(11));
                }
                byte[] ninePatch= bitmap.getNinePatchChunk();//获取9.png中心点矩形的数据
                if (NinePatch.isNinePatchChunk(ninePatch)) {//因为无法判断是不是.9图，在这里判断下，是.9图包裹TextView
                    // The empty Rect gives the drawable zero padding, and the chunk supplies the
                    // stretch areas.
                    NinePatchDrawable mBackgroundDrawable = new NinePatchDrawable(bitmap, ninePatch, new Rect(), null);
                    itemBg.setBackground(mBackgroundDrawable);
                } else {
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                    itemBg.setBackground(drawable);
                }
            }else{
                // Zeroing the padding undoes the 8dp or 19/11dp insets left by an earlier bind of
                // this recycled holder.
                itemBg.setPadding(0, 0, 0, 0);
                setItemBg(data);
            }
        }
    }

    /**
     * Chooses the shape by the number of userProfile.headSmallIcons: a profile with 2 or more
     * icons gets the nobel shape, and one with 0 or 1 icons gets the normal shape.
     */
    private void setItemBg(RoomMsgData data) {
        // types 4 and 5 keep their own background
        if(data.type != 4 && data.type != 5){
            // A null userProfile or a null icon list throws inside the try, and the catch falls
            // back to the normal shape, so every other type still gets a background.
            try{
                if(data.userProfile.headSmallIcons.size()>=2){
                    itemBg.setBackgroundResource(R.drawable.bg_room_msg_nobel_shape);
                }else{
                    itemBg.setBackgroundResource(R.drawable.bg_room_msg_normal_shape);
                }
            }catch (Exception e){
                e.printStackTrace();
                itemBg.setBackgroundResource(R.drawable.bg_room_msg_normal_shape);
            }
        }
    }

    public void setContentTextSize(int textSize){
        contentTextSize = textSize;
    }
}
