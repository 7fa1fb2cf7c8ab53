/*
 * Callback for picker taps, separating emoji keys from stickers identified by category, id and
 * name.
 */
package com.jalrevo.chat.view.emoji;

public interface IEmoticonSelectedListener {

    /**
     * 点击了表情
     */
    void onEmojiSelected(String emoticonKey);

    /**
     * 点击贴图
     */
    void onStickerSelected(String categoryName, String id, String name);
}
