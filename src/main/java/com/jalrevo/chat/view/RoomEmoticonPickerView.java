/*
 * Builds the panel's pages once show is first called and rebuilds them whenever getPcData brings
 * new stickers after that. build fills pages, categoryPages and the tab row together, in the same
 * category order, and hands the pages to a fresh PagesAdapter. Scrolling the pager maps the page
 * back to its category through categoryPages, moving the tab highlight and redrawing the dots. A
 * tab click jumps to its category's first page. Emoji and sticker picks go to the listener given
 * to show, with the delete cell sent as DELETE_KEY.
 */
package com.jalrevo.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jalrevo.chat.R;
import com.jalrevo.chat.view.emoji.IEmoticonCategoryChanged;
import com.jalrevo.chat.view.emoji.IEmoticonSelectedListener;
import com.jalrevo.chat.view.emoji.StickerAdapter;
import com.jalrevo.chat.view.emoji.StickerCategory;
import com.jalrevo.chat.view.emoji.StickerItem;
import com.jalrevo.common.data.PicChatItemData;
import com.jalrevo.common.data.room.PicChatData;
import com.jalrevo.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji and sticker panel of the chat input bars (nim_emoji_layout). One ViewPager holds the pages
 * of every category: first the emoji pages (7 x 3 grid, 20 emoji and a delete key each), then, when
 * stickers are on, the pages of the user's own stickers (4 x 2 grid through StickerAdapter: an add
 * cell that opens sticker management, then up to 7 stickers). The tab row below switches category
 * and the dot row shows the page inside the current category.
 */
public class RoomEmoticonPickerView extends LinearLayout implements IEmoticonCategoryChanged {

    /**
     * Key sent for the delete cell; the input bars turn it into a backspace.
     */
    private static final String DELETE_KEY = "/DEL";
    /**
     * 20 emoji plus the delete cell make 21 cells, which fill the 7-column grid in exactly 3 rows.
     */
    private static final int EMOJI_PER_PAGE = 20;
    private static final int EMOJI_COLUMNS = 7;
    /**
     * Cells of a sticker page, the add cell included; StickerAdapter shows at most this many.
     */
    private static final int STICKER_CELLS_PER_PAGE = 8;
    /**
     * 8 cells in 4 columns give two rows per sticker page.
     */
    private static final int STICKER_COLUMNS = 4;
    private static final String STICKER_CATEGORY = "custom";
    /**
     * Come type of the live-room bar, which has no sticker messages.
     */
    private static final String COME_LIVE = "live";

    private final Context context;
    private ViewPager pager;
    private LinearLayout pageNumberLayout;
    private LinearLayout tabView;
    private HorizontalScrollView scrollView;

    private IEmoticonSelectedListener listener;
    /**
     * Read only inside build, so a change after the first show needs a rebuild to take effect.
     */
    private boolean withSticker = true;
    private String comeType;
    private final List<PicChatItemData> stickerList = new ArrayList<>();
    /**
     * Set by the first show; after that, getPcData rebuilds at once instead of waiting.
     */
    private boolean loaded = false;

    /**
     * First pager page and page count of each category, in tab order.
     */
    private final List<int[]> categoryPages = new ArrayList<>();
    /**
     * Rebuilt from scratch by build, in the same order as categoryPages.
     */
    private final List<View> pages = new ArrayList<>();
    /**
     * -1 means no category is selected, so the first page event always counts as a change of
     * category.
     */
    private int categoryIndex = -1;

    public RoomEmoticonPickerView(Context context) {
        this(context, null);
    }

    public RoomEmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.nim_emoji_layout, this);
        pager = findViewById(R.id.scrPlugin);
        pageNumberLayout = findViewById(R.id.layout_scr_bottom);
        tabView = findViewById(R.id.emoj_tab_view);
        scrollView = findViewById(R.id.emoj_tab_view_container);
        findViewById(R.id.top_divider_line).setVisibility(VISIBLE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example with 3 emoji pages and stickers from pager page 3 on: position 4 gives
                // category 1, and the dots show page 4 - 3 = 1 of that category's count.
                int category = categoryOfPage(position);
                if (category != categoryIndex) {
                    onCategoryChanged(category);
                }
                setCurPage(position - categoryPages.get(category)[0], categoryPages.get(category)[1]);
            }
        });
    }

    /**
     * Where the bar is shown: "chat" for private chat, "live" for the live room.
     */
    public void setComeType(String comeType) {
        this.comeType = comeType;
    }

    /**
     * Whether the sticker category is offered; takes effect at the first show.
     */
    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    /**
     * The user's own stickers (from gift/myEmoji). Null leaves the sticker pages with the add cell
     * only.
     */
    public void getPcData(PicChatData.DataDTO data) {
        // The list is replaced, not appended to, so each call holds only the latest data.
        stickerList.clear();
        if (data != null && data.getData() != null) {
            stickerList.addAll(data.getData());
        }
        // Before the first show the stickers are only stored; show's build picks them up.
        if (loaded) {
            build();
        }
    }

    /**
     * Sets the pick listener and builds the pages on the first call.
     */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        // Later calls only swap the listener; the grid click handlers read the field on each
        // click, so they use the new one.
        if (loaded) {
            return;
        }
        loaded = true;
        build();
    }

    @Override
    public void onCategoryChanged(int position) {
        categoryIndex = position;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            // Only the tab at position gets the grey background; every other tab is cleared.
            tabView.getChildAt(i).setBackgroundColor(i == position ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
        }
        View tab = tabView.getChildAt(position);
        if (tab != null) {
            // Scrolls the tab row so the selected tab's left edge comes into view at its start.
            scrollView.smoothScrollTo(tab.getLeft(), 0);
        }
    }

    private boolean isStickerShown() {
        // The live room never gets stickers, whatever withSticker says.
        return withSticker && !COME_LIVE.equals(comeType);
    }

    private void build() {
        // All three are cleared so a rebuild does not add a second copy of every page and tab.
        pages.clear();
        categoryPages.clear();
        tabView.removeAllViews();

        // Emoji pages
        List<String> keys = MoonUtil.getEmojiKeys(context);
        // Rounded-up division with at least one page: 45 keys give (45 + 19) / 20 = 3 pages, and
        // no keys give one page holding only the delete cell.
        int emojiPages = Math.max(1, (keys.size() + EMOJI_PER_PAGE - 1) / EMOJI_PER_PAGE);
        // Recorded before the pages are added, so pages.size() is this category's first pager
        // page.
        categoryPages.add(new int[]{pages.size(), emojiPages});
        for (int i = 0; i < emojiPages; i++) {
            pages.add(createEmojiPage(keys, i * EMOJI_PER_PAGE));
        }
        ImageView emojiTab = addTab();
        emojiTab.setImageResource(R.drawable.chat_emoji);

        // Sticker pages: each starts with the add cell, then up to 7 stickers.
        if (isStickerShown()) {
            // One cell of every page is taken by the add cell, leaving 7 for stickers.
            int perPage = STICKER_CELLS_PER_PAGE - 1;
            // 15 stickers give (15 + 6) / 7 = 3 pages; none give one page with the add cell alone.
            int stickerPages = Math.max(1, (stickerList.size() + perPage - 1) / perPage);
            StickerCategory category = new StickerCategory(STICKER_CATEGORY, STICKER_CATEGORY, false, 0);
            List<StickerItem> items = category.getStickers();
            // The category's item list repeats the page layout, an add item and then that page's
            // sticker ids, so page p's items start at p * 8, the startIndex passed to
            // createStickerPage.
            for (int page = 0; page < stickerPages; page++) {
                items.add(new StickerItem(STICKER_CATEGORY, "add"));
                int end = Math.min((page + 1) * perPage, stickerList.size());
                for (int i = page * perPage; i < end; i++) {
                    items.add(new StickerItem(STICKER_CATEGORY, String.valueOf(stickerList.get(i).getId())));
                }
            }
            categoryPages.add(new int[]{pages.size(), stickerPages});
            for (int page = 0; page < stickerPages; page++) {
                int end = Math.min((page + 1) * perPage, stickerList.size());
                // Capping the start at end keeps subList valid when the list is empty: page 0 then
                // takes subList(0, 0).
                List<PicChatItemData> pageList = new ArrayList<>(stickerList.subList(Math.min(page * perPage, end), end));
                pages.add(createStickerPage(category, page * STICKER_CELLS_PER_PAGE, pageList));
            }
            ImageView stickerTab = addTab();
            if (stickerList.isEmpty()) {
                stickerTab.setImageResource(R.drawable.ic_add_pic);
            } else {
                // With stickers, the tab shows the first sticker's picture and falls back to the
                // failed-image drawable.
                Glide.with(context).load(stickerList.get(0).getImgUrl()).error(R.drawable.nim_default_img_failed).into(stickerTab);
            }
        }

        // A new adapter is made on every build, since PagesAdapter holds its own copy of the page
        // list.
        pager.setAdapter(new PagesAdapter(pages));
        // Reset first so the selection starts again at the emoji category with the new tabs, and
        // the dots show the emoji category's first page.
        categoryIndex = -1;
        onCategoryChanged(0);
        setCurPage(0, categoryPages.get(0)[1]);
    }

    private ImageView addTab() {
        // Tabs are added in the same order as categoryPages entries, so the tab's index is also
        // its category's index.
        final int index = tabView.getChildCount();
        ImageView tab = new ImageView(context);
        int padding = UiUtil.dip2Pixel(7);
        tab.setPadding(padding, padding, padding, padding);
        tab.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tab.setLayoutParams(new LinearLayout.LayoutParams(UiUtil.dip2Pixel(50), UiUtil.dip2Pixel(40)));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation to the category's first page; onPageSelected then moves
                // the highlight and dots.
                pager.setCurrentItem(categoryPages.get(index)[0], false);
            }
        });
        tabView.addView(tab);
        return tab;
    }

    private View createEmojiPage(final List<String> keys, final int startIndex) {
        GridView gridView = createGrid(EMOJI_COLUMNS);
        gridView.setAdapter(new EmojiAdapter(keys, startIndex));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                // Number of emoji cells on this page; the delete cell sits right after them. With
                // 45 keys the page from 40 has count 5, so position 5 sends DELETE_KEY.
                int count = Math.min(keys.size() - startIndex, EMOJI_PER_PAGE);
                if (position == count) {
                    listener.onEmojiSelected(DELETE_KEY);
                } else if (position < count) {
                    listener.onEmojiSelected(keys.get(startIndex + position));
                }
            }
        });
        return gridView;
    }

    private View createStickerPage(StickerCategory category, int startIndex, final List<PicChatItemData> pageList) {
        GridView gridView = createGrid(STICKER_COLUMNS);
        gridView.setAdapter(new StickerAdapter(context, category, startIndex, pageList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell 0 is the add cell, whose own click opens sticker management.
                if (listener == null || position == 0 || position > pageList.size()) {
                    return;
                }
                // Cell 0 is the add cell, so sticker cells are shifted by one.
                PicChatItemData item = pageList.get(position - 1);
                listener.onStickerSelected(STICKER_CATEGORY, String.valueOf(item.getId()), item.getImgUrl());
            }
        });
        return gridView;
    }

    private GridView createGrid(int columns) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(columns);
        gridView.setHorizontalSpacing(UiUtil.dip2Pixel(5));
        gridView.setVerticalSpacing(UiUtil.dip2Pixel(5));
        gridView.setGravity(Gravity.CENTER);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // An empty GradientDrawable draws nothing, so pressed cells show no selector highlight.
        gridView.setSelector(new GradientDrawable());
        int padding = UiUtil.dip2Pixel(8);
        gridView.setPadding(padding, padding, padding, padding);
        return gridView;
    }

    private int categoryOfPage(int page) {
        // Scans categories from the last one back; the first whose start page is at or before page
        // owns it. With starts 0 and 3, page 2 gives 0 and page 5 gives 1.
        for (int i = categoryPages.size() - 1; i >= 0; i--) {
            if (page >= categoryPages.get(i)[0]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Draws one dot per page of the current category, the current one darker. A single page shows
     * no dots.
     */
    private void setCurPage(int page, int pageCount) {
        pageNumberLayout.removeAllViews();
        if (pageCount <= 1) {
            return;
        }
        int size = UiUtil.dip2Pixel(6);
        int margin = UiUtil.dip2Pixel(4);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor(i == page ? "#999999" : "#DDDDDD"));
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            pageNumberLayout.addView(dot, params);
        }
    }

    /**
     * One emoji page: up to 20 emoji from startIndex, then the delete key.
     */
    private class EmojiAdapter extends BaseAdapter {
        private final List<String> keys;
        private final int startIndex;

        EmojiAdapter(List<String> keys, int startIndex) {
            this.keys = keys;
            this.startIndex = startIndex;
        }

        @Override
        public int getCount() {
            // max(0, ...) keeps the count from going negative when startIndex is past the keys;
            // the + 1 is the delete cell.
            return Math.max(0, Math.min(keys.size() - startIndex, EMOJI_PER_PAGE)) + 1;
        }

        @Override
        public Object getItem(int position) {
            int index = startIndex + position;
            // The last cell stands for DELETE_KEY; every other position maps to a key from
            // startIndex.
            return position < getCount() - 1 ? keys.get(index) : DELETE_KEY;
        }

        @Override
        public long getItemId(int position) {
            return startIndex + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused; only its picture is set again below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.nim_emoji_item, parent, false);
            }
            ImageView imageView = convertView.findViewById(R.id.imgEmoji);
            if (position == getCount() - 1) {
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            } else {
                Drawable drawable = MoonUtil.getEmojiDrawable(context, keys.get(startIndex + position));
                imageView.setImageDrawable(drawable);
            }
            return convertView;
        }
    }

    private static class PagesAdapter extends PagerAdapter {
        private final List<View> views;

        PagesAdapter(List<View> views) {
            // The copy keeps this adapter's count fixed while build clears and refills the shared
            // pages list.
            this.views = new ArrayList<>(views);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the key and the view are the same
            // object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
