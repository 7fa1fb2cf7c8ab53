package com.jalrevo.chat.view.emoji;

/**
 * One sticker, by its category and name.
 */
public class StickerItem {
    private final String category;
    private final String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }
}
