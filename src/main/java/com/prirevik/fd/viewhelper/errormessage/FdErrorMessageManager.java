package com.prirevik.fd.viewhelper.errormessage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prirevik.fd.R;
import com.prirevik.fd.viewhelper.ViewHelper;

/**
 * Shows the error states of a list page inside its error container: the page's own empty/load
 * error view (added with addView) or the no-network view with its "try again" button. Only one of
 * the two is visible at a time; hide() folds the whole container away.
 */
public class FdErrorMessageManager extends ViewHelper {

    private View mLoadErrorView;
    private View mNetErrorView;
    private View.OnClickListener mNetTryAgain;

    public FdErrorMessageManager(Context context, View container) {
        super(context, container);
        // The container starts hidden until showNetError or showLoadError runs.
        initView();
    }

    /**
     * The view shown by showLoadError; it replaces one added before.
     */
    public void addView(View view) {
        // Removing the earlier view keeps at most one load error view in the container.
        if (mLoadErrorView != null && mContainer instanceof ViewGroup) {
            ((ViewGroup) mContainer).removeView(mLoadErrorView);
        }
        mLoadErrorView = view;
        if (view != null && mContainer instanceof ViewGroup) {
            // Added hidden; only showLoadError makes it visible.
            view.setVisibility(View.GONE);
            ((ViewGroup) mContainer).addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Listener of the no-network view's retry button.
     */
    public void setNetTryAgain(View.OnClickListener listener) {
        mNetTryAgain = listener;
        // Binds now if the no-network view exists; otherwise ensureNetErrorView binds the listener
        // when it creates the view.
        bindTryAgain();
    }

    public void showNetError() {
        ensureNetErrorView();
        if (mLoadErrorView != null) mLoadErrorView.setVisibility(View.GONE);
        if (mNetErrorView != null) mNetErrorView.setVisibility(View.VISIBLE);
        show();
    }

    public void showLoadError() {
        if (mNetErrorView != null) mNetErrorView.setVisibility(View.GONE);
        if (mLoadErrorView != null) mLoadErrorView.setVisibility(View.VISIBLE);
        show();
    }

    private void ensureNetErrorView() {
        // Inflated once, on the first showNetError, and only when the container is a ViewGroup;
        // otherwise there is no no-network view and only the container is shown.
        if (mNetErrorView != null || !(mContainer instanceof ViewGroup)) return;
        mNetErrorView = mLayoutInflater.inflate(R.layout.activity_neterror_layout, (ViewGroup) mContainer, false);
        mNetErrorView.setVisibility(View.GONE);
        ((ViewGroup) mContainer).addView(mNetErrorView);
        bindTryAgain();
    }

    private void bindTryAgain() {
        if (mNetErrorView == null) return;
        // Without a retry button, the whole no-network view takes the click.
        View button = mNetErrorView.findViewById(R.id.neterror_btn);
        (button != null ? button : mNetErrorView).setOnClickListener(mNetTryAgain);
    }

    @Override
    public void initView() {
        if (mContainer != null) mContainer.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (mContainer != null) mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (mContainer != null) mContainer.setVisibility(View.GONE);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onInit() {
    }
}
