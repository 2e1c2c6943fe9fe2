/*
 * Backs an account screen by asking AccountRepository for order and points info, favourites,
 * coupons, account-center banners, return access status, inquiries and logged-out copywriting.
 * Each result is pushed into its own lazily created LiveData, which the view observes. All updates
 * go through postValue, so repository callbacks may run on any thread and observers see the values
 * later on the main thread. requestUserInfo starts the user-info load plus center data, wish list
 * and return status together. Separate calls fetch orders, coupons, copywriting and inquiries.
 * Plain fields hold the return switch and guide positions, which the view reads and writes
 * directly.
 */
package com.prirevik.fd.kotlin.module.account

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AccountPageEntranceBean
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.kotlin.module.account.repository.AccountRepository
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.util.Locale

class AccountViewModel : BaseVM() {

    // ----------------------------仓库层实例--------------------------------------------
    private val mAccountTaskRepository: AccountRepository by lazy {
        // The repository receives the ViewModel's scope, so work it launches there is cancelled
        // when the ViewModel is cleared.
        AccountRepository(viewModelScope)
    }

    val userOrderPointInfoLD: MutableLiveData<UserDataBean.UserOrderPointInfo> by lazy {
        MutableLiveData()
    }

    val unLoginCopyWritingBeanDataLD: MutableLiveData<CopyWritingBeanData> by lazy {
        MutableLiveData()
    }

    /** 轮播广告列表 */
    val accountBannerLD: MutableLiveData<List<CommonExtraData>> by lazy {
        MutableLiveData()
    }

    /**banner活动列表*/
    val activityListLD: MutableLiveData<List<CommonExtraData>> by lazy {
        MutableLiveData()
    }

    val freeReturnTipsLD: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /** Inquiries 未读数量 */
    val inquiriesCountLD: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**用户信息*/
    val userDataBeanLD: MutableLiveData<UserDataBean> by lazy {
        MutableLiveData()
    }

    /**用户优惠券数量*/
    val userCouponCountLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    /**用户愿望单数量*/
    val userWishListCountLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    /**优惠券引导的显示*/
    val showCouponGuideLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**积分引导的显示*/
    val showPointsGuideLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**点击事件接收*/
    val clickEventLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * Only requestReturnStatus sets this, and it is not observable. It stays false until a success
     * arrives and keeps its last value if the call fails.
     */
    var isWorryFreeReturnOpen = false
    var guidePositionInitialized = false
    /**
     * Two-element arrays that stay zeroed until the view writes into them. They are not filled
     * here.
     */
    val couponGuideCountPosition = IntArray(2)
    val pointsGuideCountPosition = IntArray(2)
    var pointsCountViewWidth = 0
    var couponCountViewWidth = 0

    val accountModuleList = ArrayList<MultiTypeRecyclerItemData>()
    /**
     * Six is only the starting capacity; the list can grow past it.
     */
    val accountPageEntranceBeanList = ArrayList<AccountPageEntranceBean>(6)


    /**
     * 加载用户信息及账户页相关数据
     */
    fun requestUserInfo() {
        UserInfoManager.get().loadUserInfo()
        requestAccountCenterData()
        requestWishList()
        requestReturnStatus()
    }

    fun requestOrderInfo() {
        mAccountTaskRepository.getOrderCount {
            // The coupon count arrives as text and is parsed to an Int. getUnLoginUserCoupon
            // writes the same LiveData, so whichever response posts last wins.
            userCouponCountLD.postValue(it.coupon_valid_number.parse2Int())
            userOrderPointInfoLD.postValue(it)
        }
    }

    fun requestWishList() {
        mAccountTaskRepository.getFavorite {
            // A null favourites list posts 0. Each id in a non-null list is then synced to
            // UserInfoManager one by one.
            userWishListCountLD.postValue(it.favoritesList?.size ?: 0)
            it.favoritesList?.forEach { goodId ->
                UserInfoManager.get().syncUserFavGoods(goodId)
            }
        }
    }

    fun getUnLoginUserCoupon() {
        mAccountTaskRepository.getUserCoupon {
            userCouponCountLD.postValue(it.user_coupons?.size ?: 0)
        }
    }

    private fun requestReturnStatus() {
        mAccountTaskRepository.getAccountReturnAccessStatus({
            // 暂时失败不作处理
        }) {
            // A returnActive of 1 gives true; 0 or any other value gives false.
            isWorryFreeReturnOpen = it.returnActive == 1
        }
    }

    private fun requestAccountCenterData() {
        mAccountTaskRepository.getAccountCenterData({

        }) {
            accountBannerLD.postValue(it.account_banner)
            activityListLD.postValue(it.activityList)
            // This skips re-notifying observers when the tips text is unchanged. Because it checks
            // value, a postValue that is still pending is not seen yet. The starting value is
            // null, so the first non-null tips always post.
            if (it.freeReturnTips != freeReturnTipsLD.value)
                freeReturnTipsLD.postValue(it.freeReturnTips)
        }
    }

    fun requestCopyWriting() {
        mAccountTaskRepository.unLoginCopyWriting {
            unLoginCopyWritingBeanDataLD.postValue(it)
        }
    }

    fun getReviewPointsText(info: UserDataBean.UserOrderPointInfo?): CharSequence {
        // With reviewPoints 5, text is "5 " plus the points label, lowercased. The colour span
        // covers the last text.length characters, so it only lands on the points if the format
        // string ends with its placeholder.
        return if ((info?.reviewPoints ?: 0) > 0) {
            val text = "${info?.reviewPoints} ${
                CommonUtil.getText(R.string.app_checkout_summary_points)
            }".toLowerCase(Locale.getDefault())
            val textFormat =
                String.format(CommonUtil.getText(R.string.account_write_review_get_points), text)
            SpannableString(textFormat).apply {
                setSpan(
                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)),
                    length - text.length,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else ""
    }

    /**
     * Returns "" straight away. The real count arrives later through inquiriesCountLD.
     */
    fun getInquiriesCount(): CharSequence {
        mAccountTaskRepository.getInquiriesCount {
            Log.e("TAGG", it)
            inquiriesCountLD.postValue(it)
        }
        return ""
    }

    fun getSignUpGetCouponTipsText(copyWriting: String?): CharSequence {
        val tempText = copyWriting ?: return ""
        // A null argument yields "". Otherwise the HTML markup is turned into styled text.
        return Html.fromHtml(tempText) ?: ""
    }

    // ------------------------------callback---------------------------------------

    /**点击事件*/
    fun onClickEvent(view: View) {
        // Only the view id is forwarded, so observers tell clicks apart by id.
        clickEventLD.postValue(view.id)
    }
}
