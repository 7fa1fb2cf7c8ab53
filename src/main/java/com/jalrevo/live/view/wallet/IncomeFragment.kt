/*
 * Fragment for the income screen; its only override just calls the superclass onDestroyView.
 */
package com.jalrevo.live.view.wallet

import com.jalrevo.live.base.BaseFragment
import com.jalrevo.live.databinding.FragmentIncomeBinding

class IncomeFragment : BaseFragment<FragmentIncomeBinding>() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
