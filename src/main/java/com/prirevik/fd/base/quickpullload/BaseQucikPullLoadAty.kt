/*
 * Sets up an activity screen around a pull-to-refresh and load-more list. doTransaction builds the
 * presenter, then builds the model from that presenter, then passes both to a
 * QucikPullLoadManager. The manager is attached to mContainer and mRootLayout, so subclasses must
 * assign those lateinit views before doTransaction runs. Refresh requests go to the manager, and
 * message events go to the model.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Subclasses provide the presenter and model builders; the manager, presenter and model are only
 * usable after doTransaction has run.
 */
abstract class BaseQucikPullLoadAty<T: ViewDataBinding>: BaseUI<T>() {

    lateinit var mQucikPullLoadManager: QucikPullLoadManager<ActivityEvent>

    lateinit var mPresenter: BasePullLoadPresenter<ActivityEvent>
    lateinit var mModel: BaseDecorator


    lateinit var mRootLayout: ViewGroup
    lateinit var mContainer: ViewGroup

    abstract fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent>

    abstract fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator

    /**
     * One helper is created per activity and reused by every scroll callback.
     */
    private val viewItemShowUtils = RecyclerViewItemShowUtils()

    override fun doTransaction() {
        mPresenter = buildPullLoadPresenter()
        //this point mModel is not inited,so use this way to get buildModel
        mModel = buildModel(mPresenter)

        // This must come after buildModel, because the click listener is read from the model just
        // built.
        mClickListener = mModel.getUiClickListener()
        mQucikPullLoadManager = QucikPullLoadManager(mContext as Context, mPresenter, mModel)
        mQucikPullLoadManager.setupWithSwipeRefreshLayout(mContainer, mRootLayout)
        mQucikPullLoadManager.set2To3(true)
        mQucikPullLoadManager.setTwoToThreeSpanCount(3)
        mQucikPullLoadManager.setRecyclerViewSpanCount(6)

        // If the manager's mRecyclerView is null, the safe call skips the listener, so no
        // visible-item reporting happens.
        mQucikPullLoadManager.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Runs on every scroll step, so the visible-items check repeats while the list moves,
            // using the screen referrer and uri() of this activity.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                viewItemShowUtils.getVisibleViewsAndImpression(
                    screenReferrer, uri(),
                    "favorites", "wishlist", recyclerView, 1f)
            }
        })
    }

    /**
     * Open so subclasses can add steps; by default it only asks the manager to pull fresh data.
     */
    open fun refresh() {
        mQucikPullLoadManager.pull()
    }

    /**
     * Events are not handled here; the model decides how to react.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        mModel.onMessageEventReceived(event)
    }

}
