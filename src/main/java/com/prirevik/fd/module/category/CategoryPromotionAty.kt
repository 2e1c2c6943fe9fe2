/*
 * Hosts CategoryFragmentV4 full screen with dark status-bar icons, and plays a slide animation on
 * close whose direction follows the layout direction.
 */
package com.prirevik.fd.module.category

import android.os.Bundle
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityCategoryBinding
import com.prirevik.fd.module.category.v4.CategoryFragmentV4
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class CategoryPromotionAty : BaseUI<ActivityCategoryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_category
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.3f)
            .init()
        // After recreation the fragment manager has already restored the fragment into this
        // container, so adding another would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        val fragment = CategoryFragmentV4()
        fragment.arguments = Bundle().apply {
            // Passes false under this key to the fragment, which reads it itself.
            putBoolean("extra_bundle_0", false)
        }
        // Allows the commit even after state is saved, so the add is not lost but may not survive
        // a later restore.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun finish() {
        super.finish()
        // In right-to-left layouts the enter and exit animations are swapped so the slide mirrors
        // the left-to-right case.
        if (CommonUtil.isRtl(this)) {
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
        } else {
            overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
    }
}
