/*
 * Loads a paged list of invite records for one filter and binds each record into a user row, which
 * shows an avatar, a shortened name, a date and a status. pull() and load() both go through
 * requestData, which resets or advances mPage, turns the filter label into a request key, and
 * converts the response into items of view type 1065. convertRecyclerItemData then fills each row
 * of that type. The filter in mType is matched against the lowercased localized label strings, so
 * it only works if it holds one of those labels.
 */
package com.prirevik.fd.module.invite

import androidx.databinding.ViewDataBinding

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

class RelationShipPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) :
    QuickPLAction<T>(notify, context) {

    /**
     * The cast throws a ClassCastException unless the lifecycle provider is a BaseFragment, which
     * is needed for string and context access.
     */
    private val context = context as BaseFragment<*>
    // 筛选类型（全部 / 已成功 / 待定好友），已转为小写
    private var mType: String? = args[0]?.toLowerCase()
    private var mEvent: T? = null
    private var mPage = 1

    /**
     * View type 1065 must match the type passed to convertFromDomain and the branch in
     * convertRecyclerItemData.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(1065 to R.layout.item_invite_friends_records_user)

    override fun getEmptyLayout(): Int {
        return R.layout.k_invite_records_empty_view_layout
    }

    override fun canStick2TopImgVisible(): Boolean = false

    override fun pull(event: T, b: (() -> Unit)?) {
        requestData(true, event, b)
    }

    /**
     * The after cursor is ignored, because paging is tracked only by mPage.
     */
    override fun load(event: T, after: String) {
        requestData(false, event, null)
    }

    private fun requestData(
            isRefresh: Boolean, event: T, b: (() -> Unit)?
    ) {
        // A null event fails at once, before any request is sent.
        event ?: throw NullPointerException()
        mEvent = event
        // A refresh restarts at page 1, and each load asks for the next page, so two loads after a
        // pull request pages 2 and 3.
        mPage = if (isRefresh) 1 else mPage + 1
        val state = when {
            // An unmatched filter sends an empty consumedKey.
            mType == context.getString(com.prirevik.fd.R.string.app_invite_all_friends).toLowerCase() -> "all"
            mType == context.getString(com.prirevik.fd.R.string.app_invite_succed_friends).toLowerCase() -> "1"
            mType == context.getString(com.prirevik.fd.R.string.app_invite_pending_friends).toLowerCase() -> "0"
            else -> ""
        }

        // The third argument and isPull both come from !isRefresh, so they are true only for
        // loads.
        runWithContext(
                KApi.instance.getNetPageService().getInviteRecordsList(consumedKey = state, firstIn = "0", page = mPage.toString()), event, !isRefresh
        ) {
            // The filter is mapped to 1 for all, 2 for succeeded, 3 for pending and 0 for anything
            // else, and passed as consumedType.
            val page = when {
                mType == context.getString(com.prirevik.fd.R.string.app_invite_all_friends).toLowerCase() -> 1
                mType == context.getString(com.prirevik.fd.R.string.app_invite_succed_friends).toLowerCase() -> 2
                mType == context.getString(com.prirevik.fd.R.string.app_invite_pending_friends).toLowerCase() -> 3
                else -> 0
            }
            return@runWithContext it.convertFromDomain(
                    isPull = !isRefresh, type = 1065, bean = it, consumedType = page
            ) {
                null
            }.also {
                // The pull callback runs after conversion, and load always passes null, so nothing
                // runs here on load.
                b?.invoke()
            }
        }
    }

    override fun convertRecyclerItemData(
            binding: ViewDataBinding, pos: Int, viewType: Int, data: Any
    ) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (viewType) {
            1065 -> {
                if (binding is ItemInviteFriendsRecordsUserBinding && (data as MultiTypeRecyclerItemData).mData is InviteUserBean) {
                    (data.mData
                                    as InviteUserBean).run {
                                context.let {
                                PictureUtil.loadCircleImage(
                                        it.mContext,
                                        img_url,
                                        R.drawable.default_headportrait,
                                        binding.userAvater
                                )
                            }
                            var showUserName = user_name
                            if (!showUserName.isNullOrEmpty()){
                                // A 12-character name becomes its first ten characters plus "...".
                                if (showUserName.length > 9){
                                    showUserName = "${showUserName.substring(0,10)}..."
                                }
                            }else{
                                // A null or empty name is shown as "--".
                                showUserName = "--"
                            }
                            binding.userName.text = showUserName

                                binding.dateTime.text = created
                                // Only the string "0" gives the pending label, and any other
                                // value, including null, shows succeeded.
                                binding.consumeStatus.text = if (consumed == "0") {
                                    context.getString(com.prirevik.fd.R.string.app_invite_pending_friends)
                                } else {
                                    context.getString(com.prirevik.fd.R.string.app_invite_succed_friends)
                                }
                            }
                }
            }
        }
    }
}
