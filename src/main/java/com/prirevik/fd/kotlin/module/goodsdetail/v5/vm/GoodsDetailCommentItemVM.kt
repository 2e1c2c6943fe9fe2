/*
 * View model for one review row. bind stores the review and binding, seeds the helpful and
 * countHelp LiveData, and draws the avatar, rating and colour swatch. onHelpClick posts the
 * opposite vote. Only a code 0 response flips the review's flag and count and swaps the star icon.
 * getAdapter builds the picture gallery from the stored review, and each tap passes a bundle to
 * itemClick. bind must run first, because the other methods read data and mBinding.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.HelpfulBean
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ErrorUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.URLBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * itemClick receives the gallery bundle and the tapped view.
 */
class GoodsDetailCommentItemVM(private val itemClick: (bundle: Bundle, view: View) -> Unit) : ViewModel() {
    var data: ReviewBean ?= null
    private var mBinding: ItemGoodsDetailComment0308LayoutBinding? = null
    var helpful = MutableLiveData(0)
    var countHelp = MutableLiveData(0)
    /**
     * Set before each request and cleared in both callbacks, so taps made while a request is
     * pending are ignored.
     */
    var loading = false

    fun bind(data: ReviewBean, binding: ItemGoodsDetailComment0308LayoutBinding) {
        this.data = data
        this.mBinding = binding
        countHelp.value = data.countHelp
        helpful.value = data.isHelpful
        binding.setVariable(BR.vm, this)

        PictureUtil.loadImageWithoutCircle(binding.root.context, data.avatar, R.drawable.icon_comment_default_logo, binding.userAvater)
        // Rounds up to a whole star. For example, 3.2 gives 4.0, and a null rating gives 0.
        binding.ratingBar.rating = (Math.ceil(data.rating?.toDouble() ?: 0.toDouble())).toFloat()
        // Disabled so the rating is display-only.
        binding.ratingBar.isEnabled = false

        // Both views are reset to visible first, so that a reused binding does not keep an earlier
        // hidden state. Only the case with no rgb and no image hides them again.
        binding.colorRbg.setVisibilityOnce(View.VISIBLE)
        binding.color.setVisibilityOnce(View.VISIBLE)
        if (TextUtils.isEmpty(data.rgb)) { //判断rgb是空的话，先判断否是图片
            if (!TextUtils.isEmpty(data.img64)) {
                binding.colorRbg.setImageBitmap(CommonUtil.base64Convert2Bitmap(data.img64))
            } else {
                binding.colorRbg.setVisibilityOnce(View.GONE)
                binding.color.setVisibilityOnce(View.GONE)
            }
        } else {
            try {
                // A colour named "white", matched case-insensitively, uses a drawable instead of
                // the parsed rgb. A malformed rgb makes parseColor throw, and the catch below
                // leaves the swatch as it was.
                if ("white" != data.color?.toLowerCase(Locale.getDefault())) binding.colorRbg.setBackgroundColor(Color.parseColor(data.rgb)) else binding.colorRbg.setBackgroundResource(R.drawable.item_comment_color_white)
                // Clears any bitmap left from the base64 branch.
                binding.colorRbg.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.executePendingBindings()
    }


    fun onHelpClick() {
        if (loading) {
            return
        }
        val map = HashMap<String, Any>()
        // A missing review or id is sent as an empty string.
        map["comment_id"] = data?.comment_id ?: ""
        // Requests the opposite of the current state. For example, isHelpful 1 sends "0", and 0 or
        // null sends "1".
        map["is_helpful"] = if (data?.isHelpful == 1) "0" else "1"
        loading = true
        KApi.getInstance().netPageService.doHelpful(LanguageManager.get().selectedLanguageValueForWeb, getRequestBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<BaseResponse<HelpfulBean>>() {
                override fun onNext1(baseResponse: BaseResponse<HelpfulBean>) {
                    loading = false
                    data?.let {
                        // Local state changes only on success. Code 10015 triggers token handling,
                        // and any other code leaves the vote unchanged.
                        if (baseResponse.code == 0) {
                            var re: Int
                            if (it.isHelpful == 1) {
                                it.isHelpful = 0
                                // The count never goes below zero. For example, 5 becomes 4, while
                                // 0 or null becomes 0.
                                it.countHelp = if (it.countHelp != null && it.countHelp!! > 0) it.countHelp!! - 1 else 0
                                re = R.drawable.item_comment_star_normal
                            } else {
                                it.isHelpful = 1
                                // A null count is treated as 0, so it becomes 1.
                                it.countHelp = (it.countHelp ?: 0) + 1
                                re = R.drawable.item_comment_star
                            }
                            helpful.value = it.isHelpful
                            countHelp.value = it.countHelp
                            // 3: 右侧, 1: 左侧
                            CommonUtil.addDrawableToTextView(mBinding?.root?.context, mBinding?.goodsCount as TextView? , re, if (CommonUtil.isRtl(mBinding?.root?.context)) 3 else 1)
                        } else if (baseResponse.code == 10015) {
                            ErrorUtils.handleInvalideToken()
                        }
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    loading = false
                }
            })

    }
    /**
     * Encodes the map as a UTF-8 form-urlencoded query string, which becomes the POST body.
     */
    private fun getRequestBody(hashMap: HashMap<String, Any>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
        URLBuilder.httpBuildQuery(hashMap, "utf-8"))

    }


    fun getAdapter(): QuickAdapter<String> {
        // The adapter shows only commentGalleryList, while taps send the fuller
        // commentGalleryAllList and commentAllList.
        return object : QuickAdapter<String>(data?.commentGalleryList) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_goods_comment_picture_layout
            }

            override fun convert(holder: VH?, content: String, position: Int) {
                holder?.itemView?.context?.let { (holder.itemView as? ImageView)?.let { it1 -> PictureUtil.loadImageNoRoundCorner(it, content, it1) } }
                holder?.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    // A null full gallery becomes an empty list, so the receiver always gets a
                    // urls list.
                    bundle.putStringArrayList("urls", if (data?.commentGalleryAllList == null) ArrayList() else data?.commentGalleryAllList as ArrayList<String>?)
                    bundle.putStringArrayList("comment_list", data?.commentAllList as ArrayList<String>?)
                    // Converts the local index into an index within the full gallery. For example,
                    // position 2 with absoluteStartPosition 10 gives 12.
                    bundle.putInt("pos", position + (data?.absoluteStartPosition ?: 0))

                    itemClick.invoke(bundle, it)

                }
            }
        }
    }
}
