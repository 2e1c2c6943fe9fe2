/*
 * Shows a single FilterFragment in the fl_container view. It adds the fragment only when the
 * container is empty, so a fragment restored after recreation is not added again.
 */
package com.prirevik.fd.module.filter

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityFilterBinding

class FilterActivity : BaseUI<ActivityFilterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_filter

    override fun doTransaction() {
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, FilterFragment())
            commitAllowingStateLoss()
        }
    }

}
