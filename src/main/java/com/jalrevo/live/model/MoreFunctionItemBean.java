package com.jalrevo.live.model;

import androidx.annotation.DrawableRes;

/**
 * One entry of the Me tab's function menus: a drawable resource id and its label. The icon is also
 * the entry's identity: MeFragment switches on getIcon() to know which entry was tapped.
 */
public class MoreFunctionItemBean {

    @DrawableRes
    private int icon;
    private String text;

    public MoreFunctionItemBean(@DrawableRes int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoreFunctionItemBean)) return false;
        MoreFunctionItemBean that = (MoreFunctionItemBean) o;
        return icon == that.icon && (text == null ? that.text == null : text.equals(that.text));
    }

    @Override
    public int hashCode() {
        return 31 * icon + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return "MoreFunctionItemBean{icon=" + icon + ", text='" + text + "'}";
    }
}
