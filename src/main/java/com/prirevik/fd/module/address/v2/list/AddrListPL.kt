/*
 * Drives a pull-to-refresh address list with no paging, since load is empty. pull asks the
 * repository for the addresses, updates the host AddressListActivity with the raw response, and
 * wraps each address as a type-1015 row for the notifier. convertRecyclerItemData binds each
 * AddressBean to its row and routes its clicks to MyClickEvent, which selects, edits, deletes or
 * sets the default address through the activity and the repository. All network calls go through a
 * repository that exists only when the context resolves to a BaseUI. Row binding also records
 * mLastDefaultPos, which the set-default flow reads later.
 */
package com.prirevik.fd.module.address.v2.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.quickpullload.handleResponseCode
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AddressBean
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.databinding.ItemAddressListDetailBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.URLBuilder
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * args must hold at least two strings: a checkout flag and the currently chosen address id.
 */
class AddrListPL<T>
    (context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) :
        QuickPLAction<T>(notify, context) {

    /**
     * Only the exact string "1" counts as coming from checkout; this shows the selection mark and
     * lets a row click return the address.
     */
    internal val isFromCheckout: Boolean = args[0] == "1"
    /**
     * Kept as the raw string and parsed with parse2Int at each use.
     */
    internal val mCurAddrId = args[1]

    // 1015: 地址列表条目类型
    override var mLayoutMap: Map<Int, Int> =
        mapOf(1015 to R.layout.item_address_list_detail)
    private val mClickEvent by lazy { MyClickEvent() }
    /**
     * Stays null unless init finds a BaseUI; every call on it uses ?., so no request is sent
     * without one.
     */
    private var mAddressListRepository: AddressListRepository? = null

    init {
        // The repository's coroutines run in the host's lifecycleScope, so they are tied to its
        // lifecycle; the cast assumes a BaseUI is a LifecycleOwner.
        lifecycle2Context(mContext)?.takeIf { it is BaseUI<*> }?.let {
            mAddressListRepository = AddressListRepository((it as LifecycleOwner).lifecycleScope)
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        // The callback b runs only on success, before the activity and the notifier are updated;
        // on failure it is never invoked.
        mAddressListRepository?.getAddressListInfo({ res ->
            lifecycle2Context(mContext)?.let {
                it.hideProgress()
            }
            b?.invoke()
            (mContext as? QuickPullLoadFrag)?.let { pullLoadFrag ->
                (pullLoadFrag.activity as? AddressListActivity)?.apply {
                    // The activity gets the raw AddressListBean before the converted rows reach
                    // the notifier.
                    this.refreshData(res)
                    this.noticeUserScrollEnable()
                }
            }
            mNotify.sucess(convertDomain(res), res, false)
        }, { res ->
            lifecycle2Context(mContext)?.let {
                it.hideProgress()
            }
            // handleResponseCode reports whether it dealt with the code itself; only if it did not
            // is a toast shown and the error passed on, with an empty message when none is given.
            if (!handleResponseCode(res.code)) {
                CommonUtil.ToastS(res.message)
                mNotify.e(res.code, res.message ?: "", true)
            }
        })
    }

    override fun getEmptyLayout(): Int {
        return R.layout.shipaddr_empty_view_layout
    }

    /**
     * The empty view covers the fragment's swipe refresh layout; this is null when the fragment's
     * view has not been created.
     */
    override fun getEmptyTarget(): View? {
        return if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
        } else {
            super.getEmptyTarget()
        }
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(
            getEmptyTarget(),
            R.layout.activity_neterror_layout,
            object : ClickEvent() {
                override fun onNetClick() {
                    // Retry repeats pull with a DESTROY event cast to T and removes the
                    // placeholder once it succeeds; for any other kind of context the click does
                    // nothing.
                    when (mContext) {
                        is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {
                            NODataUtil.dismiss(getEmptyTarget())
                        }
                        is RxFragment -> pull(FragmentEvent.DESTROY as T) {
                            NODataUtil.dismiss(getEmptyTarget())
                        }
                    }
                }
            })
    }

    override fun load(event: T, after: String) {
    }

    override fun convertRecyclerItemData(viewDatabing: ViewDataBinding, pos: Int, itemViewType: Int, data: Any) {
        when (itemViewType) {
            1015 -> {
                (viewDatabing as? ItemAddressListDetailBinding)?.let { binding ->
                    (data as? MultiTypeRecyclerItemData)?.let { wrapper ->
                        (wrapper.mData as? AddressBean)?.let { bean ->
                            binding.tvUserPhoneNumber.text = bean.tel ?: ""
                            binding.tvUserName.text = bean.consignee ?: ""
                            // Empty parts still keep the comma, so an address with no
                            // sign_building shows as "12 Main St,".
                            binding.tvUserAddressDetailInfo.text = "${bean.address ?: ""},${bean.sign_building ?: ""}"
                            binding.tvUserAddressProvinceInfo.text = "${bean.city_text},${bean.province_text}"
                            binding.tvUserAddressCountryInfo.text = "${bean.country_text ?: ""},${bean.zip_code
                                    ?: ""}"
                            binding.ivCurrentSelectedAddress.visibility = if (isFromCheckout) View.VISIBLE else View.GONE
                            // If mCurAddrId cannot be parsed it becomes -1, so no row is marked
                            // unless an address_id is also -1.
                            binding.ivCurrentSelectedAddress.isSelected = (bean.address_id == mCurAddrId.parse2Int(-1))
                            binding.tvDefaultFlag.visibility = if (bean.is_default == 1) {
                                // Set as a side effect of binding, so it holds the position of the
                                // most recently bound default row and is not cleared when
                                // non-default rows are bound.
                                mLastDefaultPos = pos
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            binding.clSetDefaultContainer.setOnClickListener {
                                // mLastDefaultPos is read when the click happens, not when the row
                                // is bound, so the activity can update both the old and the new
                                // default row.
                                mClickEvent.onSetDefaultAddressClick(bean, pos, mLastDefaultPos)
                            }
                            binding.clDeleteContainer.setOnClickListener {
                                mClickEvent.onDeleteClick(bean, pos)
                            }
                            binding.clAddressInfo.setOnClickListener {
                                mClickEvent.addressInfoContainerClick(bean)
                            }
                            binding.ivEditAddress.setOnClickListener {
                                mClickEvent.onEditAddressClick(bean)
                            }
                        }
                    }
                }
            }
            else -> {
                super.convertRecyclerItemData(viewDatabing, pos, itemViewType, data)
            }
        }
    }

    /**
     * A null address_list gives an empty result with count 0; three addresses give three type-1015
     * rows and a count of 3.
     */
    private fun convertDomain(data: AddressListBean): PullLoadBO {
        val list = mutableListOf<MultiTypeRecyclerItemData>()
        data.address_list?.run {
            list += this.map {
                MultiTypeRecyclerItemData(1015, it)
            }
        }
        return PullLoadBO(list.size, list, null, false)
    }

    /**
     * 默认地址所在的位置
     */
    private var mLastDefaultPos: Int? = null

    inner class MyClickEvent {

        /**
         * func runs only through the activity's checkItemStatus callback; if the context is not a
         * fragment inside AddressListActivity, the action is skipped.
         */
        private fun checkItemStatus(func: (() -> Unit)? = null) {
            (mContext as? QuickPullLoadFrag)?.let {
                (it.activity as? AddressListActivity)?.checkItemStatus {
                    func?.invoke()
                }
            }
        }

        /**
         * 点击地址详情页
         */
        fun addressInfoContainerClick(data: AddressBean) {
            checkItemStatus {
                if (isFromCheckout) {
                    // A country_id that cannot be parsed gives -1, and then the click does
                    // nothing.
                    val region_id = data.country_id.parse2Int(-1)
                    if (region_id != -1) {
                        (mContext as? QuickPullLoadFrag)?.let {
                            (it.activity as? AddressListActivity)?.let { aty ->
                                // 先与上次选定的地址比较
                                if (data.address_id != mCurAddrId.parse2Int()) {
                                    // For a different address, the country is saved by region
                                    // first; the activity returns result 4097 with the bean under
                                    // "address_bean" only once the LiveData emits.
                                    CountryManager.get().saveCountryByRegionId(region_id)
                                            .observe(aty, Observer {
                                                val intent = Intent()
                                                val bundle = Bundle()
                                                bundle.putParcelable("address_bean", data.addAddrBean)
                                                intent.putExtras(bundle)
                                                aty.setResult(4097, intent)
                                                aty.finish()
                                            })
                                } else {
                                    // Picking the address that is already chosen just closes the
                                    // screen without setting a result.
                                    aty.finish()
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * 设置默认地址
         */
        fun onSetDefaultAddressClick(data: AddressBean, pos: Int, lastPos: Int?) {
            // Tapping an address that is already the default makes no request and only asks the
            // activity to check item state.
            if (data.is_default == 1) {
                (mContext as? QuickPullLoadFrag)?.let {
                    (it.activity as? AddressListActivity)?.let { aty ->
                        aty.checkItemStatus()
                    }
                }
            } else {
                setDefaultAddr(data.addAddrBean, pos, lastPos)
            }
        }

        /**
         * 删除
         */
        fun onDeleteClick(data: AddressBean, pos: Int) {
            (mContext as? QuickPullLoadFrag)?.let {
                (it.activity as? AddressListActivity)?.let { aty ->
                    if (!aty.isFinishing) {
                        // The dialog is only shown while the activity is not finishing; the
                        // positive button starts the delete for this row.
                        FDAlertStyleDialog.Builder()
                            .setContentMessage(CommonUtil.getText(R.string.app_edit_address_delete_tip))
                            .setPositiveButton(CommonUtil.getText(R.string.app_sure), object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    delAddr(data.address_id, pos)
                                    return false
                                }
                            })
                            .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
                            .show(aty.supportFragmentManager, "")
                    }
                }
            }
        }

        /**
         * 编辑地址
         */
        fun onEditAddressClick(data: AddressBean) {
            checkItemStatus {
                (mContext as? QuickPullLoadFrag)?.let {
                    // Opens the add-address screen prefilled with this address.
                    ActivityUtil.toAddressAddAty(it.activity, data.addAddrBean,
                            // 从结算流程过来的点击编辑 > 保存 配置为true
                            this@AddrListPL.isFromCheckout, "", null, null, null, false, false)
                }
            }
        }
    }

    /**
     * 删除地址
     */
    internal fun delAddr(addressId: Int, pos: Int) {
        // Only a success callback is given, and on success the activity removes the row at pos; no
        // failure handling is done here.
        mAddressListRepository?.deleteAddress(addressId, {
            (mContext as? QuickPullLoadFrag)?.let {
                (it.activity as? AddressListActivity)?.let { aty ->
                    aty.onDeleteAddressSuccess(pos)
                }
            }
        })
    }

    /**
     * 设置默认地址
     */
    private fun setDefaultAddr(bean: AddAddrBean, pos: Int, lastPos: Int?) {
        // Changes the passed bean in place before it is turned into form params.
        bean.set_default = 1
        // 城市、州如果是0，设置为null
        bean.city = bean.city.takeIf { it != "0" }
        bean.province = bean.province.takeIf { it != "0" }
        val params = URLBuilder.getParams(bean)
        try {
            // The form body is built from the encoded params string, so reserved characters inside
            // a field stay escaped.
            val requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params)
            mAddressListRepository?.setDefaultAddress(requestBody, {
                (mContext as? QuickPullLoadFrag)?.let {
                    (it.activity as? AddressListActivity)?.let { aty ->
                        aty.onSetDefaultAddressSuccess(pos, lastPos)
                    }
                }
            })
        } catch (e: UnsupportedEncodingException) {
            // If encoding fails, the error is only printed and no request is sent.
            e.printStackTrace()
        }
    }
}
