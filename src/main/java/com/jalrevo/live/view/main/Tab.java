/*
 * Mutable tab descriptor: fragment class and instance, two int ids, url, labels, click flag.
 */
package com.jalrevo.live.view.main;

import androidx.fragment.app.Fragment;

public class Tab {
    public Class<? extends Fragment> clazz;
    public int resId;
    public int iconId;
    public String url;
    public String title;
    public String text;
    public Fragment fragment;
    public boolean click;
}
