/*
 * Shows the checkout coupons as a full-screen dialog anchored at the bottom, with two pages
 * (unused, and used or expired) in a ViewPager tied to a TabLayout. onCreate sets a frameless
 * style, and onCreateView inflates the data-binding layout. onViewCreated builds the pages, the
 * tabs, the tracking listener and the adapter, and onStart shapes the dialog window. Tab taps are
 * reported through CheckoutTrackManager with the referrer taken from the host activity. show is
 * overridden so the dialog is added with commitAllowingStateLoss, after DialogFragment's private
 * flags are set by reflection.
 */
package com.prirevik.fd.module.checkout.v2.coupons

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentCheckoutMyCouponsBinding
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutTrackManager
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout

class CheckoutMyCouponsFragment(isGoodsDetail: Boolean? = false) : AppCompatDialogFragment() {

    /**
     * Filled from the host CheckoutActivity in onViewCreated while either value is null; under any
     * other activity both stay null, and tracking then gets an empty referrer.
     */
    private var screenReferrer: String? = null
    private var uri: String? = null

    /**
     * Scoped to the host activity, so this is the activity's own instance; the !! throws if the
     * property is first read while the fragment is detached.
     */
    private val mCheckoutVM: CheckoutViewModel by lazy { activity?.run {
            ViewModelProviders.of(this).get(CheckoutViewModel::class.java)
    }!! }
    private lateinit var mBinding: FragmentCheckoutMyCouponsBinding
    /**
     * The pager adapter indexes this list by position; entry 0 must be the unused-coupon page,
     * since onTabSelected casts that entry to hide its keyboard.
     */
    internal val mFragments: ArrayList<BaseFragment<*>> by lazy { ArrayList<BaseFragment<*>>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_my_coupons,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if ((screenReferrer == null || uri == null) && activity is CheckoutActivity) {
            screenReferrer = (activity as CheckoutActivity).screenReferrer
            uri = (activity as CheckoutActivity).uri()
        }
        // Taps on the area around the content and on the close icon both dismiss with state loss
        // allowed, so a late tap does not throw.
        mBinding.outsideView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mFragments.add(CheckoutUnusedCouponFragment())
        mFragments.add(CheckoutUsedExpiredCouponFragment())

        val mTabTitles = arrayOf(
            CommonUtil.getText(R.string.app_unused),
            CommonUtil.getText(R.string.app_used) + "/" + CommonUtil.getText(R.string.app_expired)
        )

        mTabTitles.forEach {
            val tab = mBinding.tabContainer.newTab()
            tab.text = it
            mBinding.tabContainer.addTab(tab)
        }

        // Clearing first leaves this listener as the only custom one, so each tab tap is tracked
        // once.
        mBinding.tabContainer.clearOnTabSelectedListeners()
        mBinding.tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tabSelect(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabSelect(tab)
                (mFragments[0] as? CheckoutUnusedCouponFragment)?.hideKeyboard()
            }

        })

        with(mBinding.vpCouponContainer) {
            adapter = object :
                FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                // The count comes from the titles array (two), so mFragments must hold at least
                // two pages, in the same order as the titles.
                override fun getCount(): Int {
                    return mTabTitles.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return mTabTitles[position]
                }
            }
        }
        // Runs after the adapter is set, because the TabLayout rebuilds its tabs from the
        // adapter's page titles and then keeps page swipes and tab taps in step.
        mBinding.tabContainer.setupWithViewPager(mBinding.vpCouponContainer)
    }

    private fun tabSelect(tab: TabLayout.Tab?) {
        tab?.let {
            CheckoutTrackManager.trackCouponDialogTabSelectClickEvent(
                screenReferrer ?: "",
                it.position
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart, when the dialog exists; MATCH_PARENT size, bottom gravity
        // and a transparent background let outsideView cover the screen around the content.
        dialog?.also {
            val wm = it.window
            wm?.also {
                val wlp = wm.attributes
                wlp.gravity = Gravity.BOTTOM
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT
                wlp.windowAnimations = R.style.pw_bottom_in_out_style
                wm.attributes = wlp
                wm.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                wm.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) //输入操作在上，否则在下
                wm.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
        setCancelable(true)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the same private flags that DialogFragment.show sets, then adds the fragment with
        // commitAllowingStateLoss, so showing it after the host's state is saved does not throw.
        accessField(this,"mDismissed",false)
        accessField(this,"mShownByMe",true);
        val ft = manager.beginTransaction()
        ft.remove(this)
        ft.add(this,tag)
        ft.commitAllowingStateLoss();
    }

    private fun accessField(obj: Any, name: String, value: Any) {
        try {
            // Looks up the field by name on DialogFragment itself; if it is missing or cannot be
            // set, the error is only logged and show continues with that flag unchanged.
            val field = DialogFragment::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.set(obj, value)
        } catch (e: Exception) {
            L.e("AnimateDialogFragment", "accessField", e)
        }
    }
}
