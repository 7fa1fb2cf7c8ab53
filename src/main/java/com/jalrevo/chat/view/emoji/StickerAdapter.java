/*
 * Adapter for one page of a sticker grid, showing up to eight cells of a StickerCategory counted
 * from startIndex. The cell count comes from the category's sticker list, but the images come from
 * mContentList. Position 0 shows an add-picture tile whose click routes to the sticker-management
 * screen. Later positions load the image of mContentList entry position-1 with Glide. The view
 * holder is stored as the convertView tag, so recycled cells reuse their looked-up views.
 */
package com.jalrevo.chat.view.emoji;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.chat.R;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.data.PicChatItemData;

import java.util.HashMap;
import java.util.List;

public class StickerAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private StickerCategory category;
    private int startIndex;
    private List<PicChatItemData> mContentList;

    public StickerAdapter(Context context, StickerCategory category, int startIndex) {
        this.context = context;
        this.category = category;
        this.startIndex = startIndex;
    }

    @Override
    public void onClick(View v) {
        // An empty map means the management screen is opened with no extra parameters.
        HashMap<String, Object> map = new HashMap<>();
        RouterUtil.route(ActivityType.managesticker, map);
    }

    public StickerAdapter(Context mContext, StickerCategory category, int startIndex, List<PicChatItemData> Plist) {
        context = mContext;
        this.category = category;
        this.startIndex = startIndex;
        mContentList = Plist;
    }

    @Override
    public int getCount() {
        // Caps each page at eight cells: with 20 stickers, startIndex 16 gives min(4, 8) = 4
        // cells, and startIndex 0 gives 8.
        return Math.min(category.getStickers().size() - startIndex, 8);
    }

    @Override
    public Object getItem(int position) {
        // The position is page-relative, so it is offset by startIndex to index the whole
        // category.
        return category.getStickers().get(startIndex + position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the absolute index, so ids stay distinct across pages of the same category.
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerViewHolder holder;
        // Views are inflated only when no recycled view is supplied; otherwise the cached holder
        // is read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.nim_sticker_picker_view, null);
            holder = new StickerViewHolder();
            holder.imageView = convertView.findViewById(R.id.sticker_thumb_image);
            holder.descLabel = convertView.findViewById(R.id.sticker_desc_label);
            convertView.setTag(holder);
        } else {
            holder = (StickerViewHolder) convertView.getTag();
        }

        // This is the absolute sticker index used for the bounds and null checks below.
        int i = startIndex + position;
        // 下标越界时直接返回
        if (i >= category.getStickers().size()) {
            return convertView;
        }

        // 资源不存在时直接返回
        StickerItem item = category.getStickers().get(i);
        if (item == null) {
            return convertView;
        }

        //显示图片
        Log.e("getView: ", "" + position);
        // Recycled cells keep their earlier background and listener, so both are cleared before
        // the cell is redrawn.
        holder.imageView.setBackgroundResource(0);
        holder.imageView.setOnClickListener(null);
        holder.imageView.setClickable(false);
        // The image index uses the page-relative position, not i. Position 3 therefore loads
        // mContentList.get(2).
        if (position == 0) {
            holder.imageView.setBackgroundResource(R.drawable.ic_add_pic);
            holder.imageView.setOnClickListener(this);
        } else if (position <= mContentList.size()) {

            // Disk caching is off, so images are re-fetched. A failed load shows the
            // default-failed drawable, and dontAnimate skips the transition.
            Glide.with(context).load(mContentList.get(position - 1).getImgUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.nim_default_img_failed)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                    ).into(holder.imageView);

        }

        //隐藏描述
        holder.descLabel.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Holds the two child views looked up once per inflated cell.
     */
    public class StickerViewHolder {
        public ImageView imageView;
        public TextView descLabel;
    }
}
