/*
 * Backs a state-saving view pager with a nullable fragment list, and reports zero pages while that
 * list is null.
 */
package com.prirevik.fd.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prirevik.fd.base.ui.BaseFragment

class VpFragStateAdp(
        manager: FragmentManager, var mFragments: List<BaseFragment<*>>?,
        var mTitles: List<String>?)
    : FragmentStatePagerAdapter(manager) {

    override fun getItem(position: Int): Fragment = mFragments?.get(position) as Fragment

    override fun getCount() = mFragments?.size ?: 0

    /**
     * The title list may be shorter than the fragment list: asking for position 3 when there are
     * two titles fails the size check and returns an empty string.
     */
    override fun getPageTitle(pos: Int): CharSequence =
            if ((mTitles ?: emptyList<String>()).size > pos) mTitles?.get(pos) ?: "" else ""
}
