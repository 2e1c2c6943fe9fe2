package com.prirevik.fd.module.toppick

import android.view.View

import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.databinding.ActivityTopPickBinding

import java.util.ArrayList

/** Switches the activity's content pager to the tab at [index] when the tab is clicked. */
internal class TabClickListener(
    private val index: Int,
    private val categoryList: ArrayList<*>,
    private val activity: TopPickActivity,
    private val topPickCategory: TopPickCategory
) : View.OnClickListener {

    /**
     * Only index is used here; categoryList and topPickCategory are held but never read. Setting
     * currentItem on the pager leaves the tab state to follow the page change.
     */
    override fun onClick(v: View?) {

        (activity.mBinding as ActivityTopPickBinding).vpContent.currentItem = index

    }
}
