/*
 * Opens the first MiddleData entry's href in the web view, titled with that entry's title, when
 * the view is clicked.
 */
package com.prirevik.fd.kotlin.module.order

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.utils.ActivityUtil

internal class OrderItemHrefClickListener(
        private val list: List<MiddleData>,
        private val fragment: OrderStatusPageFragment,
        private val binding: ViewDataBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only list[0] is read; an empty href does nothing, and an empty list throws
        // IndexOutOfBoundsException.
        list[0].href.takeIf { it.isNotEmpty() }
                ?.let { ActivityUtil.toNewWebActivity(fragment.activity as Activity?, it, null, list[0].title) }
    }
}
