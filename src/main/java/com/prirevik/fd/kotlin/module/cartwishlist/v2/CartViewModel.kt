/*
 * Backs the cart screen by sending cart, coupon, address and recommendation requests and turning
 * each result into a LiveData emission for the UI to observe. getCartInfoV3 is the entry point: it
 * starts several independent requests at once. When the cart goods arrive, the rec_ids of the
 * selected items are sent in a follow-up coupon request. Each cart change (moving an item to the
 * wishlist, deleting, editing quantity or size, toggling selection) reports through its own
 * LiveData. A failure posts false or null instead of a result.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.manager.CartGoodsStatusManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

class CartViewModel : BaseVM() {

    /**
     * Every holder is created on first access. Failure paths post null into the data holders, so
     * observers of this group must treat null as a failed load.
     */
    val cartGoodsDataLD by lazy { MutableLiveData<CartGoodsData>() }
    val cartExtraDataLD by lazy { MutableLiveData<CartExtraData>() }
    val userCouponsLD by lazy { MutableLiveData<UserCoupons>() }
    val move2SaveSucLD by lazy { MutableLiveData<Boolean>() }
    val delCartSucLD by lazy { MutableLiveData<Boolean>() }
    val currentGoodsStylesLD by lazy { MutableLiveData<GoodsStyles>() }
    val updateGoodsInfoSucLD by lazy { MutableLiveData<Boolean>() }
    val userEmptyAddressLD by lazy { MutableLiveData<AddressListBean>() }
    val updateGoodsSelectStatusLD by lazy { MutableLiveData<ResultBean>() }
    val recommendGoodsListLD by lazy { MutableLiveData<List<Goods>>() }
    val recommendCategoryLD by lazy { MutableLiveData<HomeCategoryListModel>() }

    var cartRecommendAbtValue: String = ""

    /**
     * Set only by the main cart request in getCartInfoV3. It is cleared on either of that
     * request's callbacks. The extra, address and recommendation requests never change it.
     */
    var isCartRequesting: Boolean = false

    private val mCartRepository by lazy { CartRepository(viewModelScope) }
    private val mBestSellingRepository by lazy { BestSellingRepository(viewModelScope) }

    /**
     * categoryRefresh is passed through only to requestRecommendModuleData, where it forces a
     * recommendation category reload.
     */
    fun getCartInfoV3(categoryRefresh: Boolean = false) {
        isCartRequesting = true
        // cart page info
        mCartRepository.getCartInfo({ msg ->
            isCartRequesting = false
            CommonUtil.ToastS(msg)
            // A null post tells the observer the load failed, after the message has been shown as
            // a toast.
            cartGoodsDataLD.postValue(null)
        }, {
            isCartRequesting = false
            cartGoodsDataLD.postValue(it)
            // When goodsList is null, no coupon request is made at all.
            it.goodsList?.run {
                // Example: goods with isSelectOnService 1, 0, 1 and rec_ids 5, 6, 7 produce [5,
                // 7].
                val recIds = arrayListOf<Int>()
                for (goods in this) {
                    if (goods.isSelectOnService == 1) recIds.add(goods.rec_id)
                }
                // An empty selection still triggers the request, with the JSON "[]".
                getUserCouponsInfoByRecIds(recIds)
            }
        })

        // extra info
        mCartRepository.getCartExtra({
            cartExtraDataLD.postValue(it)
        })

        // empty address
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.getNetPageService()
                .getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithLifecycle(
                    bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                    { _, _ ->
                        userEmptyAddressLD.postValue(null)
                    },
                    {
                        userEmptyAddressLD.postValue(it)
                    }
                )
        } else {
            userEmptyAddressLD.postValue(null)
        }
        // Starts after the other requests have been dispatched. It does not wait for their
        // results.
        requestRecommendModuleData(categoryRefresh)
    }

    fun getUserCouponsInfoByRecIds(recIdList: List<Int>) {
        // The id list is sent as a JSON array string, e.g. [5,7]. The leading 1 is passed to the
        // repository unchanged.
        mCartRepository.getUserCouponsInfoByRecIds(
            1,
            Gson().toJson(recIdList),
            {
                userCouponsLD.postValue(null)
            },
            {
                userCouponsLD.postValue(it)
            }
        )
    }

    /**
     * A missing color or size is sent as an empty string. On success the item is reported to
     * analytics, a toast is shown, and a per-user flag is stored before true is posted.
     */
    fun move2Save(cartGoodsInfo: KCartGoodsInfo) {
        mCartRepository.add2Fav(
            cartGoodsInfo.virtual_goods_id.toString(),
            cartGoodsInfo.color_id ?: "",
            cartGoodsInfo.size_id ?: "",
            {
                CommonUtil.ToastS(it)
                move2SaveSucLD.postValue(false)
            },
            {
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseAddToWishlist(
                    cartGoodsInfo.goods_number,
                    cartGoodsInfo.cat_id,
                    cartGoodsInfo.goods_name,
                    cartGoodsInfo.goodsId,
                    cartGoodsInfo.shop_price
                )
                CommonUtil.ToastS(R.string.app_wishlist_remove_success)
                UserInfoManager.get().run {
                    // The key joins the user id and the virtual goods id, e.g. user 42 and goods
                    // 1001 give "42_1001".
                    SPUtils.putBoolean("${userId}_${cartGoodsInfo.virtual_goods_id}", true)
                }
                move2SaveSucLD.postValue(true)
            }
        )
    }

    fun deleteCart(cartGoodsInfo: KCartGoodsInfo) {
        try {
            // rec_id 12 becomes "rec_ids[]=12". Locale.US keeps the digits ASCII for the form
            // body.
            var deleteParams = String.format(Locale.US, "%s[]=%d", "rec_ids", cartGoodsInfo.rec_id)
            if (deleteParams.isNotEmpty()) {
                deleteParams = URLDecoder.decode(deleteParams, "UTF-8")
                val requestBody = RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    deleteParams
                )

                mCartRepository.deleteCart(
                    requestBody,
                    {
                        CommonUtil.ToastS(it)
                        delCartSucLD.postValue(false)
                    },
                    {
                        // The local status entry is dropped only after the server confirms the
                        // deletion.
                        CartGoodsStatusManager.instance.removeGoodsKey(cartGoodsInfo.rec_id)
                        delCartSucLD.postValue(true)
                    }
                )
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            delCartSucLD.postValue(false)
        }
    }

    /**
     * An empty list sends nothing and posts nothing, so delCartSucLD stays unchanged.
     */
    fun deleteCartGoodsList(recIdList: List<Int>) {
        try {
            if (recIdList.isNotEmpty()) {
                val builder = StringBuilder()
                // Pairs are joined with "&", e.g. [3, 8] gives "rec_ids[]=3&rec_ids[]=8".
                recIdList.forEachWithIndex { index, value ->
                    if (index >= 1) builder.append("&")
                    builder.append(String.format(Locale.US, "%s[]=%d", "rec_ids", value))
                }
                val requestBody = RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    URLDecoder.decode(builder.toString(), "UTF-8")
                )

                mCartRepository.deleteCart(requestBody, {
                    CommonUtil.ToastS(it)
                    delCartSucLD.postValue(false)
                }, {
                    CartGoodsStatusManager.instance.removeGoodsKeyList(recIdList)
                    delCartSucLD.postValue(true)
                })
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            delCartSucLD.postValue(false)
        }
    }

    /**
     * goods_number takes count if given, else the item's current number, else "1". size_id takes
     * styleAttr.style_id if given, else the current size. color_id always keeps the current value.
     */
    fun updateGoodsInfo(cartGoodsInfo: KCartGoodsInfo, count: Int?, styleAttr: StyleAttr?) {
        val builder = FormBody.Builder()
            .add("rec_id", "${cartGoodsInfo.rec_id}")
            .add("goods_number", count?.toString() ?: (cartGoodsInfo.goods_number ?: "1"))
            .add("color_id", cartGoodsInfo.color_id ?: "")
            .add("size_id", if (styleAttr != null) styleAttr.style_id.toString() else (cartGoodsInfo.size_id ?: ""))
        // If building or sending the update throws, false is posted so the UI is not left waiting.
        try {
            mCartRepository.updateCart(
                builder.build(),
                {
                    CommonUtil.ToastS(it)
                    updateGoodsInfoSucLD.postValue(false)
                },
                {
                    updateGoodsInfoSucLD.postValue(true)
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            updateGoodsInfoSucLD.postValue(false)
        }
    }

    /**
     * Sends the opposite of the server-side state: 0 when isSelectOnService is 1, otherwise 1.
     */
    fun updateGoodsSelectStatus(cartGoodsInfo: KCartGoodsInfo) {
        mCartRepository.updateCartGoodsSelectStatus(
            recId = cartGoodsInfo.rec_id,
            isSelected = if (cartGoodsInfo.isSelectOnService == 1) 0 else 1,
            onError = {
                updateGoodsSelectStatusLD.postValue(null)
            },
            onSuccess = {
                updateGoodsSelectStatusLD.postValue(it)
            }
        )
    }

    /**
     * Shares updateGoodsSelectStatusLD with the single-item toggle, so one observer handles both
     * results.
     */
    fun updateAllGoodsSelectStatus(allSelect: Boolean) {
        mCartRepository.updateCartGoodsSelectStatus(
            allSelected = if (allSelect) 1 else 0,
            onError = {
                updateGoodsSelectStatusLD.postValue(null)
            },
            onSuccess = {
                updateGoodsSelectStatusLD.postValue(it)
            }
        )
    }

    /**
     * In the new recommendation variant, categories reload only when a refresh is requested or a
     * goods list is already shown. In that case the list is cleared first with a synchronous set.
     * The other variant fetches best sellers on every call.
     */
    private fun requestRecommendModuleData(categoryRefresh: Boolean) {
        if (WasabiABTestManager.getInstance().isCartRecommendNew()) {
            if (categoryRefresh || recommendGoodsListLD.value != null) {
                recommendGoodsListLD.value = null
                getCartRecommendCategory()
            }
        } else {
            getBestSellingData()
        }
    }

    /**
     * Fetches page 1 with 30 items. Errors are ignored, so the previously shown list stays.
     */
    private fun getBestSellingData() {
        mBestSellingRepository.getIndexBestSellingInfo(
            page = 1,
            limit = 30,
            onError = {},
            onSuccess = {
                recommendGoodsListLD.postValue(it.data)
            }
        )
    }

    /**
     * Uses setValue rather than postValue, which LiveData permits only on the main thread. Errors
     * leave the previous categories in place.
     */
    private fun getCartRecommendCategory() {
        mCartRepository.getCartRecommendCategory(
            onError = {},
            onSuccess = {
                recommendCategoryLD.value = it
            }
        )
    }
}
