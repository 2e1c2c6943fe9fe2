/*
 * Click listener whose onClick does nothing when the view is tapped.
 */
package com.prirevik.fd.module.products

import android.view.View

class EmptyCouponClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //点击无效果
    }
}
