package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

/** Stand-in for RxLifecycle2's RxFragment on AndroidX (the served one extends the support library). */
public abstract class RxFragment extends Fragment {
}
