/*
 * Loads pages of invite-friend records for one tab and binds each record into a user row. The tab
 * title, passed as the first vararg and lowercased, is matched against the lowercased localized
 * strings. That match picks both the filter sent to getInviteRecordsList and an extra type code
 * handed to convertFromDomain. pull restarts at page 1, while load advances the shared page
 * counter. Results come back as items of view type 1065, which mLayoutMap and
 * convertRecyclerItemData both key on.
 */
package com.prirevik.fd.kotlin.module.invitefriend

import com.prirevik.fd.manager.LanguageManager
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.InviteUserBean
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemInviteFriendsRecordsUserBinding
import com.prirevik.fd.utils.PictureUtil
import com.trello.rxlifecycle2.LifecycleProvider

class KInviteFriendRecordsPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) :
        QuickPLAction<T>(notify, context) {

    private val context: BaseFragment<*> = context as BaseFragment<*>
    /**
     * Null when the first argument is null, in which case neither when in requestData matches and
     * both fall through to else.
     */
    var mType = args[0]?.toLowerCase()
    private var mEvent: T? = null
    /**
     * Page of the most recent request: pull resets it to 1, and load increments it before sending,
     * so a load with no earlier pull asks for page 2.
     */
    private var mPage = 1

    override fun pull(event: T, b: (() -> Unit)?) {
        requestData(true, event, b)
    }

    override fun load(event: T, after: String) {
        L.d("KInviteFriendRecordsPL", " get invite friends records--------")
        requestData(false, event, null)
    }

    private fun requestData(refresh: Boolean, event: T?, b: (() -> Unit)?) {
        // A null event is rejected with NullPointerException before mEvent or mPage change.
        if (event == null) {
            throw NullPointerException()
        }
        mEvent = event
        mPage = if (refresh) 1 else mPage + 1

        // filter value sent to the server for the selected tab
        val consumed: String
        // For example, a tab whose lowercased title equals the lowercased consumed string sends
        // "1", while an unrecognised title sends an empty filter.
        consumed = when (mType) {

            context.getString(R.string.app_all).toLowerCase() -> {
                "all"
            }
            context.getString(R.string.invite_consumed).toLowerCase() -> {
                "1"
            }
            context.getString(R.string.invite_unconsumed).toLowerCase() -> {
                "0"
            }
            else -> ""
        }

        // The third argument is fixed at "0" and the page number is sent as text; !refresh is true
        // only for calls coming from load.
        this.runWithContext(KApi.instance.netPageService.getInviteRecordsList(
                LanguageManager.get().selectedLanguageValueForWeb, consumed, "0", mPage.toString()), event, !refresh) {
            val type = when (mType) {
                context.getString(R.string.app_all).toLowerCase() -> {
                    1
                }
                context.getString(R.string.invite_consumed).toLowerCase() -> {
                    2
                }
                context.getString(R.string.invite_unconsumed).toLowerCase() -> {
                    3
                }
                else -> 0
            }
            // The 1065 here must equal the key in mLayoutMap so that these rows resolve to the
            // user item layout.
            val data = it.convertFromDomain(!refresh, 1065, it, type, {
                getPaging(it)
            })
            // The pull callback runs only after the page has been converted; load always passes
            // null here.
            if (b != null) {
                b()
            }
            return@runWithContext data
        }
    }

    override fun getEmptyLayout(): Int
        = R.layout.k_invite_records_empty_view_layout

    override var mLayoutMap = mapOf(
            1065 to R.layout.item_invite_friends_records_user) // user item

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (viewType) {
            1065 -> {
                if (binding !is ItemInviteFriendsRecordsUserBinding) {
                    return
                }
                // Items whose payload is not an InviteUserBean are left unbound.
                val userData = (data as MultiTypeRecyclerItemData).mData as? InviteUserBean ?: return
                PictureUtil.loadCircleImage(context.mContext, userData.img_url,
                        R.drawable.default_headportrait, binding.userAvater)
                var name: String
                name = if (!TextUtils.isEmpty(userData.user_name)) {
                    // Names of ten or more characters are cut to their first ten and get "..."
                    // appended, so a twelve-character name shows ten characters plus dots; empty
                    // or null names show "--".
                    if (userData.user_name!!.length > 9) {
                        "${userData.user_name!!.substring(0, 10)}..."
                    } else {
                        userData.user_name!!
                    }
                } else {
                    "--"
                }
                binding.userName.text = name
                binding.dateTime.text = userData.created
                // Only the exact value "0" counts as unconsumed, and any other value, including
                // null, is shown as consumed; the text colour below uses the same test.
                binding.consumeStatus.text = if (userData.consumed == "0") {
                    context.getString(R.string.invite_unconsumed)
                } else {
                    context.getString(R.string.invite_consumed)
                }
                binding.consumeStatus.setTextColor(if (userData.consumed == "0") {

                    context.resources.getColor(R.color.color_f88980)
                } else {
                    context.resources.getColor(R.color.color_999999)
                })
            }
        }
    }
}
