/*
 * Fills item_group_detail_user rows from UserProfile objects. BaseQuickAdapter calls convert for
 * each bound row, and convert sets the sign, nickname and head views. A null profile leaves the
 * sign blank, passes a null nickname to nick_tv, and hands null to UserHead.
 */
package com.jalrevo.live.view.main.square.group_bureau

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.common.data.UserProfile
import com.jalrevo.common.utils.StringUtils
import com.jalrevo.common.view.UserHead
import com.jalrevo.live.R

class GroupDetailUserAdapter() : BaseQuickAdapter<UserProfile, BaseViewHolder>(R.layout.item_group_detail_user) {

    override fun convert(helper: BaseViewHolder, items: UserProfile?) {
        // An empty or null sign clears sign_tv.
        if (!StringUtils.isEmptyStr(items?.sign)) {
            helper.itemView.findViewById<TextView>(R.id.sign_tv).text = items?.sign
        } else {
            helper.itemView.findViewById<TextView>(R.id.sign_tv).text = ""
        }
        helper.itemView.findViewById<TextView>(R.id.nick_tv).text = items?.nickname
        // UserHead receives the whole profile, which may be null, rather than single fields.
        helper.itemView.findViewById<UserHead>(R.id.user_head).setUserHead(items)
    }
}
