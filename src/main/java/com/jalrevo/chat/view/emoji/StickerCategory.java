package com.jalrevo.chat.view.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of stickers (the user's collected ones, say) and the stickers it holds.
 */
public class StickerCategory {
    private final String name;
    private final String title;
    private final boolean system;
    private final int order;
    private final List<StickerItem> stickers = new ArrayList<>();

    public StickerCategory(String name, String title, boolean system, int order) {
        this.name = name;
        this.title = title;
        this.system = system;
        this.order = order;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }
}
