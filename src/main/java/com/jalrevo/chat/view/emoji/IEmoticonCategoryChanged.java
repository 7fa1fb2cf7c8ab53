/*
 * Callback reporting which emoticon category position has just become current.
 */
package com.jalrevo.chat.view.emoji;

/**
 * 表情分类变化回调
 */
public interface IEmoticonCategoryChanged {

    void onCategoryChanged(int position);
}
