/*
 * Drives an order-cancellation screen: loads the order's cancel data, builds a list of row models
 * for a multi-type adapter, validates the chosen reason and optional bank fields, and posts the
 * cancellation. setup must run first so the adapter exists; row view models then hand their input
 * views back through callbacks, and those views are kept in fields that submitClick,
 * checkAccountInfo and postOrderCancel read. UI outcomes reach the view through LiveData:
 * showDialog for dialogs, success for load state, smoothToPosition for scrolling and hideSoftInput
 * for the keyboard. Reason codes are shared with the rows through getSelectCode and
 * getSelectSubCode.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.order.cancel.adapter.OrderCancelAdapter
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelInfo
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel
import com.prirevik.fd.kotlin.module.order.cancel.repository.OrderCancelRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderCancelVM(application: Application) : BaseMvvmVm(application), OrderCancelContract {

    companion object {

        /**
         * Dialog kinds emitted through showDialog; the TYPE_CANCEL_ORDER_* set below reuses the
         * same numbers as adapter view types, so the two sets must not be mixed.
         */
        const val TYPE_DIALOG_SUCCESS = 0x01
        const val TYPE_DIALOG_TIPS = 0x02
        const val TYPE_DIALOG_ERROR = 0x03

        const val TYPE_CANCEL_ORDER_INFO = 0x01
        const val TYPE_CANCEL_ORDER_REASON_TITLE = 0x02
        const val TYPE_CANCEL_ORDER_REASON_CONTENT = 0x03
        const val TYPE_CANCEL_ORDER_OTHER_REASON = 0x04
        const val TYPE_CANCEL_ORDER_ACCOUNT_INFO = 0x05

        const val PAGE_CODE = "orderCancel"
    }

    //  进入页面的order status
    var orderStatus = 0

    //  order sn
    var orderSn = ""

    /**
     * Null until setup runs; loadData and the scroll-position maths treat a null adapter as having
     * no items.
     */
    var adapter: OrderCancelAdapter? = null

    // dialog
    var showDialog = SingleLiveEvent<Int>()

    // 是否成功
    var success = MutableLiveData(false)

    // 需要滑动到的position
    var smoothToPosition: MutableLiveData<Int> = MutableLiveData()

    // hideSoftInput
    var hideSoftInput = MutableLiveData(false)

    // 退款金额
    private var mRefundAmount = ""

    // other输入框
    private var mOtherEditText: EditText? = null

    // 银行信息
    private var mIsWireTransfer = false
    /**
     * These three layouts stay null unless an account-info row has been bound, so every bank check
     * below silently passes when the row is absent.
     */
    private var mBicLayout: TextInputLayout? = null
    private var mIBanLayout: TextInputLayout? = null
    private var mAccountNameLayout: TextInputLayout? = null

    private val mRepository by lazy {
        OrderCancelRepository(viewModelScope)
    }

    // 选择的reason
    private val selectedCode = MutableLiveData<Int>()
    private val selectedSubCode = MutableLiveData<Int>()

    /**
     * Each view type maps to a layout and a factory for its row view model; rows that take this VM
     * read and write the shared reason codes and refund amount through the contract.
     */
    override fun setup(lifecycle: Lifecycle) {
        adapter = OrderCancelAdapter(
            outVHMap = sparseOf(
                TYPE_CANCEL_ORDER_INFO to RecyclerViewVHMapModel(R.layout.item_order_cancel_order_info_layout) {
                    OrderCancelInfoRVVM(this)
                },
                TYPE_CANCEL_ORDER_REASON_TITLE to RecyclerViewVHMapModel(R.layout.item_order_cancel_reason_title_layout) {
                    OrderCancelReasonTitleRVVM()
                },
                TYPE_CANCEL_ORDER_REASON_CONTENT to RecyclerViewVHMapModel(R.layout.item_order_cancel_reason_content_layout) {
                    OrderCancelReasonContentRVVM(this)
                },
                TYPE_CANCEL_ORDER_OTHER_REASON to RecyclerViewVHMapModel(R.layout.item_order_cancel_other_reason_layout) {
                    OrderCancelOtherReasonRVVM(this) {
                        // Keeps the bound field so submitClick can read, focus and highlight it.
                        mOtherEditText = it
                        it.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {

                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Undoes the red hint and selected state that submitClick sets
                                // when this field is empty, as soon as any text is typed.
                                if ((s?.length ?: 0) > 0) {
                                    it.isSelected = false
                                    it.setHintTextColor(CommonUtil.getColor(R.color.color_cccccc))
                                }
                            }
                        })
                    }
                },
                TYPE_CANCEL_ORDER_ACCOUNT_INFO to RecyclerViewVHMapModel(R.layout.item_order_cancel_account_info_layout) {
                    // Captures the bank fields for validation and posting, and attaches listeners
                    // that clear each field's error once it has text.
                    OrderCancelAccountInfoRVVM { accountNameLayout, iBanLayout, bicLayout ->
                        this.mAccountNameLayout = accountNameLayout
                        this.mIBanLayout = iBanLayout
                        this.mBicLayout = bicLayout
                        addEditListener(accountNameLayout)
                        addEditListener(iBanLayout)
                        addEditListener(bicLayout)
                    }
                }
            ),
            outerLifecycle = lifecycle
        )
    }

    override fun loadData() {
        // On success the list is rebuilt in a fixed order: order info, reason title, reasons, then
        // the account-info row last; the scroll offsets in submitClick rely on that last position.
        mRepository.getOrderCancel(orderSn, this@OrderCancelVM, {
            val data = ArrayList<BaseRecyclerViewModel>()
            // 订单不为空
            if (it.orderInfo != null) {
                // The title row is only added together with order info; without order info,
                // reasons are listed with no title.
                data.add(OrderCancelInfo(it.orderInfo!!))

                if (!it.cancelReason.isNullOrEmpty()) {
                    data.add(OrderCancelReasonTitle())
                    data.addAll(it.cancelReason!!)
                }

                // 是wire transfer
                mIsWireTransfer = CommonUtil.getPayType(it.orderInfo!!.payment_id) ==
                        PayType.WIRE_TRANSFER

            } else {
                if (!it.cancelReason.isNullOrEmpty()) {
                    data.addAll(it.cancelReason!!)
                }
            }

            // 是 wire transfer
            mIsWireTransfer.let { isWire ->
                if (isWire) {
                    data.add(OrderCancelAccountInfo())
                }
            }

            // Clearing first means a reload replaces the rows instead of appending duplicates.
            adapter?.clear()
            adapter?.addData(data)

            // 记录价格
            mRefundAmount = it.refundAmount ?: ""
            success.value = true
        }, {
            success.value = false
        })
    }

    /**
     * Validates in order (reason, free text, bank fields), hides the keyboard, then either shows
     * the tips dialog or posts; each failed check returns early after pointing the user at the
     * problem.
     */
    fun submitClick() {
        // Tracked before any validation, so every tap is recorded even when the submit is
        // rejected.
        trackSubmit()
        // 没有任何选项
        if (selectedCode.value == null || (selectedCode.value != 105
                && selectedSubCode.value == null)
        ) {
            // Code 105 is the only top-level code accepted without a sub-code; any other code
            // needs both values set.
            CommonUtil.ToastS(R.string.app_you_have_unfilled_options_tips)
            return
        }
        // other 什么也没有填写
        if (selectedCode.value != null && selectedCode.value == 105 && TextUtils.isEmpty(
                mOtherEditText?.text
            )
        ) {
            mOtherEditText?.requestFocus()
            mOtherEditText?.isSelected = true
            mOtherEditText?.setHintTextColor(CommonUtil.getColor(R.color.color_f76b5c))
            // Scrolls to the last item, or one before it when the account-info row is appended at
            // the end; with 8 items that is position 7 without bank fields and 6 with them.
            smoothToPosition.value = (adapter?.itemCount ?: 0) - if (!mIsWireTransfer) 1 else 2
            KeyboardUtils.showSoftInput(mOtherEditText)
            // Passing true makes checkAccountInfo show bank errors without moving focus, so the
            // free-text field keeps focus and the keyboard.
            checkAccountInfo(true)
            return
        }

        // 检查银行信息
        if (mIsWireTransfer) {
            // Scrolls to the account row, then repeats the check 100 ms later so the first bad
            // field is focused again after the scroll request.
            if (checkAccountInfo()) {
                smoothToPosition.value = (adapter?.itemCount ?: 0) - 1
                viewModelScope.launch {
                    delay(100)
                    checkAccountInfo()
                }
                return
            }
        }

        // 隐藏键盘
        hideSoftInput()

        // 订单状态不为1时先弹出提示
        if (orderStatus != 1) {
            // Any status other than 1 stops at the tips dialog here; postOrderCancel is public so
            // it can be invoked separately.
            showDialog.value = TYPE_DIALOG_TIPS
            return
        }

        // 请求取消订单
        postOrderCancel()
    }

    /**
     * Sends the cancellation with the current field contents; fields that were never bound are
     * sent as empty strings.
     */
    fun postOrderCancel() {
        // A positive sub-code wins over the top-level code; e.g. sub-code 0 and code 105 sends
        // 105, sub-code 3 sends 3, and with neither set 0 is sent.
        val code = ((selectedSubCode.value?.takeIf {
            it > 0
        } ?: selectedCode.value) ?: 0)
        val other = mOtherEditText?.text?.toString() ?: ""
        val iban = mIBanLayout?.editText?.text?.toString() ?: ""
        val accountName = mAccountNameLayout?.editText?.text?.toString() ?: ""
        val bic = mBicLayout?.editText?.text?.toString() ?: ""
        mRepository.postOrderCancel(
            orderSn, code, mRefundAmount, other, iban, accountName, bic,
            {
                // Only the success path records the success event; both outcomes end in a dialog.
                trackSubmitSuccess()
                showDialog.value = TYPE_DIALOG_SUCCESS
            },
            {
                showDialog.value = TYPE_DIALOG_ERROR
            }
        )
    }

    // 返回银行信息是否有错误
    private fun checkAccountInfo(focus: Boolean = false): Boolean {
        // Doubles as the result and as a flag that some error already claimed focus, so only the
        // first failing field gets focus and the keyboard; e.g. empty name and a 9-character BIC
        // focus the name field and show the BIC error without focus.
        var isCheckError = focus

        if (TextUtils.isEmpty(mAccountNameLayout?.editText?.text)) {
            mAccountNameLayout?.let {
                showErrorTips(
                    it,
                    CommonUtil.getText(R.string.app_account_name_error_tips),
                    !isCheckError
                )
            }
            isCheckError = true
        }

        mIBanLayout?.apply {
            // The IBAN field must be non-empty and at most 28 characters long.
            if (TextUtils.isEmpty(editText?.text)) {
                showErrorTips(
                    this,
                    CommonUtil.getText(R.string.app_iban),
                    !isCheckError
                )
                isCheckError = true
            } else if ((editText?.text?.length ?: 0) > 28) {
                showErrorTips(
                    this,
                    CommonUtil.getText(R.string.app_iban_error_tips),
                    !isCheckError
                )
                isCheckError = true
            }
        }

        mBicLayout?.apply {
            // The BIC field must be exactly 8 or 11 characters long.
            if (TextUtils.isEmpty(editText?.text)) {
                showErrorTips(
                    this,
                    CommonUtil.getText(R.string.app_bic),
                    !isCheckError
                )
                isCheckError = true
            } else if ((editText?.text?.length ?: 0).let { it != 8 && it != 11 }) {
                showErrorTips(
                    this,
                    CommonUtil.getText(R.string.app_bic_error_tips),
                    !isCheckError
                )
                isCheckError = true
            }
        }

        return isCheckError
    }

    /**
     * Errors are removed once the field has any text; clearing it again does not bring the error
     * back until the next check.
     */
    internal fun addEditListener(textInputLayout: TextInputLayout) {
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    hideErrorTips(textInputLayout)
                }
            }
        })
    }

    /**
     * Always sets the error text; needFocus decides whether this field also takes focus and opens
     * the keyboard.
     */
    private fun showErrorTips(
        textInputLayout: TextInputLayout,
        errorTips: String,
        needFocus: Boolean = true
    ) {
        textInputLayout.error = errorTips

        if (needFocus) {
            // focus
            textInputLayout.editText?.requestFocus()
            // 显示键盘
            KeyboardUtils.showSoftInput(textInputLayout.editText)
        }
    }

    private fun hideErrorTips(textInputLayout: TextInputLayout) {
        // Disabling the error state as well as clearing the text removes the space the layout
        // keeps for the error line.
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    override fun getRefundAmount(): String {
        return mRefundAmount
    }

    override fun getSelectCode(): MutableLiveData<Int> {
        return selectedCode
    }

    override fun getSelectSubCode(): MutableLiveData<Int> {
        return selectedSubCode
    }

    /**
     * Drops focus from every bound field, signals the view through the LiveData, then hides the
     * keyboard per field; null fields are skipped.
     */
    override fun hideSoftInput() {
        mOtherEditText?.clearFocus()
        mAccountNameLayout?.editText?.clearFocus()
        mIBanLayout?.editText?.clearFocus()
        mBicLayout?.editText?.clearFocus()

        hideSoftInput.value = true
        mOtherEditText?.let { KeyboardUtils.hideSoftInput(it) }
        mAccountNameLayout?.let { KeyboardUtils.hideSoftInput(it.editText) }
        mIBanLayout?.let { KeyboardUtils.hideSoftInput(it.editText) }
        mBicLayout?.let { KeyboardUtils.hideSoftInput(it.editText) }
    }

    /**
     * The element content is "0" when the page opened with order status 1 and "1" otherwise,
     * matching the branch submitClick takes.
     */
    private fun trackSubmit() {
        TrackerUtils.trackClick(
            AppCommon(
                PAGE_CODE,
                screenReference,
                uri
            ),
            TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .extra(
                    TrackExtra.Companion.Builder()
                        .elementName("SUBMIT")
                        .elementContent(if (orderStatus == 1) "0" else "1")
                        .build()
                )
                .build()
        )
    }

    private fun trackSubmitSuccess() {
        TrackerUtils.trackData(
            AppCommon(
                PAGE_CODE,
                screenReference,
                uri
            ),
            TrackData.Companion.Builder()
                .elementName("CancelSuccess")
                .extra(
                    JsonObject().apply {
                        // Uses the same status-based "0"/"1" value as the submit click event, so
                        // the two events can be matched.
                        addProperty("element_content", if (orderStatus == 1) "0" else "1")
                    }
                )
                .build()
        )
    }

    /**
     * Records the user's answer to a confirmation as a "YES" or "NO" element name.
     */
    fun trackSubmitConfirm(yes: Boolean) {
        TrackerUtils.trackClick(
            AppCommon(
                PAGE_CODE,
                screenReference,
                uri
            ),
            TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .extra(
                    TrackExtra.Companion.Builder()
                        .elementName(if (yes) "YES" else "NO")
                        .build()
                )
                .build()
        )
    }

}
