package com.chad.library.adapter.base.entity;

/** Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a row that names its own view type. */
public interface MultiItemEntity {
    int getItemType();
}
