/*
 * Binds one banner row of the coupon dialog: bind publishes the banner through model, sizes it
 * from the screen width, and loads its image into the row's ImageView.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.databinding.ItemMainDialogBannerLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class MainDialogBannerRecyclerVM : BaseRecyclerViewVM<IndexCouponBanner>() {

    var model = MutableLiveData<IndexCouponBanner>()
    var resizeWidth = MutableLiveData<Int>()
    var resizeHeight = MutableLiveData<Int>()

    override fun bind(data: IndexCouponBanner, position: Int) {
        this.model.value = data
        // With a null size nothing is resized, and since the image load sits in the same let, no
        // image is loaded either.
        data.size?.let {
            // For example, a 1080 px screen with a 342 px inset gives 738, and a 600×300 size then
            // gives a height of 738 * 300 / 600 = 369, with integer math truncating any remainder.
            resizeWidth.value = CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 114f)
            // keep the banner's aspect ratio at the resized width
            if (it.width != 0) resizeHeight.value = (resizeWidth.value ?: 0) * it.height / it.width
            PictureUtil.loadImageDefault(context, data.url, R.drawable.banner_default_bg, (viewDataBinding as? ItemMainDialogBannerLayoutBinding)?.imageView)
        }
    }

}
