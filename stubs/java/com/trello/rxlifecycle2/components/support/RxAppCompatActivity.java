package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for RxLifecycle2's RxAppCompatActivity on AndroidX (the served one extends the support library). */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
