/*
 * Binds a coupon shown alone in its section. It keeps the model and login state for the layout and
 * picks the left background that matches the layout direction.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.databinding.ItemNewZoneNewCouponSingleLayoutBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil

class NewZoneNewCouponSingleRecyclerVM : BaseRecyclerViewVM<NewZoneModel>() {
    var model: NewZoneModel? = null
    val isLogin = MutableLiveData<Boolean>()
    override fun bind(data: NewZoneModel, position: Int) {
        model = data
        isLogin.value = UserInfoManager.get().isLoginIn()
        val vb = viewDataBinding as? ItemNewZoneNewCouponSingleLayoutBinding
        // The mirrored drawable is used for right-to-left layouts; a binding of another type skips
        // this step.
        vb?.leftImage?.setImageResource(
            if (CommonUtil.isRtl(context)) R.drawable.new_coupon_single_item_left_rtl_bg
            else R.drawable.new_coupon_single_item_left_bg
        )

    }
}
