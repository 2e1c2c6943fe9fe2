/*
 * Provides the shared fragment skeleton. It builds the content view once and caches it in
 * mContentView. The first onCreateView registers with EventBus, inflates the layout, reads
 * arguments, then runs initView, initUiSearchBar and onInit in that order. Later calls re-register
 * if needed and detach the cached view from its old parent. EventBus registration ends in
 * onDestroyView, while the dialog and presenter are released in onDestroy. The loading dialog is
 * hidden 300 ms after hideloading through the weakly held FH handler.
 */
package com.prirevik.fd.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.prirevik.appdiff.AppDiffManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.utils.UiSearchBarUtil;
import com.prirevik.fd.widget.UiSearchBar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扩展的Fragment基础类
 *  
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener,
							IFdBaseView {
	protected View mContentView;	
	/** MESSAGE  */
	private static final int MSG_SHOW_PROGRESS_DELAY = 1;

	/**
	 * Set in the constructor from the current millisecond time, so fragments created within the
	 * same millisecond share it.
	 */
	protected String TAG = null;
	/** 进度条 */
	protected Dialog mProgressDialog;
	protected String CLASS_TAG = this.getClass().getSimpleName();
	protected FdNetPresenter mNetPresenter;
	
	/** Activity */
	protected Activity mActivity;

	protected Handler handler;

	protected String mPageUrl;

	protected String mTitle;

	protected int mLauncherFlag;

	protected UiSearchBar mUiSearchBar;

	public BaseFragment() {
		TAG = "TAG_FRAGMENT" + System.currentTimeMillis();
	}

	/** 
	 * 布局未使用DataBinding时binding为null，改用普通方式加载
	 * @return 
	 */
	protected View getLayout(LayoutInflater inflater, ViewGroup container) {
		// Tries data binding first and falls back to plain inflation when the layout yields no
		// binding; it uses the fragment's own inflater with a null parent rather than the
		// arguments passed in.
		ViewDataBinding fragmentLayout = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false);
		if(fragmentLayout == null){
			return getLayoutInflater().inflate(getLayoutResId(), null);
		}
		return fragmentLayout.getRoot();
	}
	
	protected int getLayoutResId(){
		return 0;
	}
	
	public String getTAG() {
		return TAG;
	}

	protected <T extends View> T $(View view, int id) {
		return (T) view.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		L.d(CLASS_TAG, "----onCreate()---");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
		L.d(CLASS_TAG, "----onCreateView()---");
		// Created once and kept across view recreation.
		if (handler == null) {
			handler = new FH(this);
		}
		L.v("BaseFragment  onCreateView--mContentView-" + mContentView);
		// Called on every onCreateView, including when the cached view is reused; the default
		// returns a fresh FdNetPresenter, unlike the activity's null default.
		mNetPresenter = createNetPresenter();
		if (mContentView == null) {
			// 注册事件
			EventBus.getDefault().register(this);
			mContentView = getLayout(inflater, container);

			mUiSearchBar = this.$(mContentView,
					R.id.uiSearchBar);

			mActivity = getActivity();

			initArguments();
			initView();
			//初始化搜索框
			initUiSearchBar();
			onInit();
		} else {
			// onDestroyView unregisters, so a reused view must register again; the check prevents
			// a second registration, which EventBus rejects.
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
			// The cached view may still belong to the previous container, and a view that already
			// has a parent cannot be added again.
			ViewGroup parent = (ViewGroup) mContentView.getParent();
			if (parent != null) {
				L.v("BaseFragment  removeView-");
				parent.removeView(mContentView);
			}
		}
		return mContentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		L.d(CLASS_TAG, "----onActivityCreated()---");

	}

	@Override
	public void onStart() {
		super.onStart();
		L.d(CLASS_TAG, "----onStart()---");
	}

	@Override
	public void onResume() {
		super.onResume();
		L.d(CLASS_TAG, "----onResume()---");
	}

	@Override
	public void onPause() {
		super.onPause();
		L.d(CLASS_TAG, "----onPause()---");
	}

	@Override
	public void onStop() {
		super.onStop();
		L.d(CLASS_TAG, "----onStop()---");
	}

	@Override
	public void onDestroyView() {
		L.d(CLASS_TAG, "----onDestoryView()---");
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		L.d(CLASS_TAG, "----onDetach()---");
	}

	/** 初始化布局成功后的动作 */
	protected abstract void onInit();

	/** 初始化界面各控件 */
	protected void initView() {
	};

	/**
	 * 读取Fragment参数
	 */
	protected void initArguments() {
		// A null bundle leaves all fields untouched; a missing launch flag becomes -1.
		Bundle bundle = getArguments();
		if (bundle != null) {
			mPageUrl = bundle.getString("web_url");
			mTitle = bundle.getString("web_title");
			mLauncherFlag = bundle.getInt("launch_flag",-1);
			L.v("basefragment initParams mPageUrl--->" + mPageUrl);
			L.v("basefragment initParams mLauncherFlag--->" + mLauncherFlag);
		}

	}

	//接收事件消息
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent messageEvent) {
		onMessageEventReceived(messageEvent);
	}

	protected void onMessageEventReceived(MessageEvent messageEvent) {

	}

	/**
	 * 显示正在加载进度条
	 */
	public void showProgressDialog() {
		// Unlike the activity version, this calls show() even when the dialog is already visible.
		if (mActivity != null && !mActivity.isFinishing()) {
			if (mProgressDialog == null) {
				mProgressDialog = AppDiffManager.Companion.getInstance().createLoadingDialog(getActivity());
				mProgressDialog.setCanceledOnTouchOutside(false);
			}
			mProgressDialog.show();
		}
	}

	/**
	 * 关闭正在加载进度条,异步任务结束后需调用该方法
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onSucess(Object object, int actionId) {

	}

	@Override
	public void onError(int code, String message, int actionId) {

	}

	/**
	 * 发送事件消息
	 */
	protected void notifyEvent(EventType eventType, String messageTime,
			String comment) {
		EventBus.getDefault().post(new MessageEvent(eventType, messageTime, comment));
	}

	public void setSelected() {
		// Passes the fragment manager tag from getTag(), not the TAG field.
		FDApplication.getInstance().setSelectedPage(getTag());
	}

	public static class FH extends Handler {
		/**
		 * A weak reference lets queued dismiss messages outlive the fragment without retaining it.
		 */
		private final WeakReference<BaseFragment> mFhActivity;

		private FH(BaseFragment baseFragment) {
			mFhActivity = new WeakReference<BaseFragment>(baseFragment);
		}

		@Override
		public void handleMessage(Message msg) {
			if (mFhActivity.get() == null) {
				return;
			}
			if (msg.what == MSG_SHOW_PROGRESS_DELAY) {
				mFhActivity.get().dismissProgressDialog();
			}
		}
	}

	public void showloading() {
		showProgressDialog();
		if (mProgressDialog != null) {
			mProgressDialog.setCanceledOnTouchOutside(false);
		}
	}

	public void hideloading() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			// Dismissal is delayed 300 ms and is posted only while the dialog is showing.
			handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS_DELAY, 300);
		}
	}

	public void refresh() {

	}

	public void setMenuClickListener(View.OnClickListener onClickListener) {

	}

	public void initUiSearchBar() {
		new UiSearchBarUtil(mActivity,mUiSearchBar,mLauncherFlag,mTitle,getSearchBarType(),addCart()).initUiSearchBar();
	}

	public int getSearchBarType() {
		return -1;
	}

	public boolean addCart(){
		return mLauncherFlag == 2;
	}

	@Override
	public void onDestroy() {
		// EventBus is already unregistered in onDestroyView, so this only releases the dialog and
		// detaches the presenter.
		super.onDestroy();
		/* 销毁进度条 */
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		mProgressDialog = null;
		// 销毁presenter
		if(mNetPresenter != null){
			L.v(TAG + "onDestroy::mNetPagePresenter detachView");
			mNetPresenter.detachView();
			mNetPresenter = null;
		}
	}

	/**
	 * 创建Presenter
	 *
	 * @return 若页面业务中有使用，则在子类中重写此方法创建对应的Presenter
	 */
	public FdNetPresenter createNetPresenter() {
		return new FdNetPresenter();
	}

}
