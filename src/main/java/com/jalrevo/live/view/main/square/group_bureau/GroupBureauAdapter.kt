/*
 * Feeds each GroupBureauItemData to its GroupBureauViewHolder, which does all binding in setData;
 * the item may be null.
 */
package com.jalrevo.live.view.main.square.group_bureau

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrevo.live.R

class GroupBureauAdapter(

): BaseQuickAdapter<GroupBureauItemData, GroupBureauViewHolder>(R.layout.item_group_bureau) {
    override fun convert(helper: GroupBureauViewHolder, data: GroupBureauItemData?) {
        helper.setData(data)
    }
}
