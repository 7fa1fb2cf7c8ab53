/*
 * Hosts one MessageFragment, which initView places into the fl_root container.
 */
package com.jalrevo.live.ui.activity

import com.jalrevo.live.R
import com.jalrevo.live.base.BaseActivity
import com.jalrevo.live.databinding.ActivityMessageBinding
import com.jalrevo.live.view.main.message.MessageFragment

public class MessageActivity : BaseActivity<ActivityMessageBinding>() {
    override fun initView() {
        super.initView()
        var messageFragment = MessageFragment()
        supportFragmentManager.beginTransaction().also {
            // replace swaps out whatever fragment fl_root already holds, so running initView again
            // leaves just one.
            it.replace(R.id.fl_root, messageFragment)
            it.commit()
        }
    }
}
