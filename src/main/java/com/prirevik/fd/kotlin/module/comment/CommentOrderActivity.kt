/*
 * An Android screen where the user reviews one ordered item in one of two modes: normal (text,
 * star rating, optional labels and photos) or fill (photos only). initView reads the mode and
 * order from the launch extras, and doTransaction wires the title bar, text watcher and horizontal
 * image strip. Photos come from the camera or a picker and pass through a square UCrop crop. The
 * crop URI joins mImgDataList, which is displayed, and its file joins mSelectedPictureFileList,
 * which is uploaded. doSubmit builds a form map, uploads any files through KNetPresenter first,
 * then calls commentSave or commentPicture; a successful normal comment relaunches this screen in
 * fill mode.
 */
package com.prirevik.fd.kotlin.module.comment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCommentOrderBinding
import com.prirevik.fd.databinding.ItemCommentUploadImgBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setAppStyleNavigationActiveColor
import com.prirevik.fd.extensions.setAppStyleNavigationColor
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.SoftKeyBoardListener
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Collections

class CommentOrderActivity : BaseUI<ActivityCommentOrderBinding>() {

	/**
	 * Request codes matched on return: the permission code is passed to PermissionManager and
	 * checked in onSucceed; the camera and gallery codes go to startActivityForResult and are
	 * checked in onActivityResult, next to UCrop.REQUEST_CROP.
	 */
	private val PERMISSION_REQUEST_CODE = 100
	private val CAMERA_REQUEST_CODE = 101
	private val GALLERY_REQUEST_CODE = 102

	/**
	 * Holds the chosen review labels; it is bound into the layout through mBinding.adapter, and
	 * doSubmit reads its four fields.
	 */
	private var moduleAdapter: MyModuleAdapter? = null

	/**
	 * When false, back simply finishes; when true, back asks first. It is also forwarded unchanged
	 * when this screen relaunches itself in fill mode.
	 */
	internal var mReceiveFlag: Boolean = false
	/**
	 * Suffix for analytics event names such as "comment_save_<event>"; when null, nothing is
	 * logged.
	 */
	internal var mEvent: String? = null
	internal var mImgAdapter: QuickAdp<Uri, ItemCommentUploadImgBinding>? = null
	internal var commentType = TYPE_NORMAL
	internal var mOrderGoods: OrderGoods? = null
	internal var mOrderSn: String? = null

	/**
	 * URIs shown in the strip. It starts with Uri.EMPTY as a trailing "add" placeholder, and each
	 * cropped image is inserted just before it.
	 */
	internal var mImgDataList = arrayListOf<Uri>()
	/**
	 * Created lazily and then reused as the camera's output file; onActivityResult crops from it
	 * after a camera result.
	 */
	private var mCameraFile: File? = null
	/**
	 * Files to upload. In fill mode, whether it is empty decides if submit is enabled.
	 */
	internal var mSelectedPictureFileList = arrayListOf<File>()
	private var mPermissionManager: PermissionManager? = null
	private lateinit var mNetPresenter: KNetPresenter

	/**
	 * Set while the take/choose photo dialog is open, so a second tap does not open another one;
	 * each dialog callback clears it.
	 */
	private var isChoosePictureDlgShowing = false

	companion object {

		const val TYPE_NORMAL = 0 //普通评论
		const val TYPE_FILL = 1 //补充评论
	}

	override fun getLayoutId(): Int = R.layout.activity_comment_order

	/**
	 * Must run before doTransaction uses commentType, because the extras decide the mode and the
	 * order being reviewed; without extras the screen stays in normal mode with no order, and
	 * doSubmit then does nothing.
	 */
	override fun initView() {
		mNetPresenter = KNetPresenter(this)
		//获取启动参数
		val extras = intent
		if (extras != null) {
			commentType = extras.getIntExtra("extra_bundle_0", TYPE_NORMAL)
			mOrderGoods = extras.getParcelableExtra("extra_bundle_1")
			mOrderSn = extras.getStringExtra("extra_bundle_2")
			this.mEvent = extras.getStringExtra("event")
			mReceiveFlag = extras.getBooleanExtra("receiveflag", false)
		}
		updateViewWithType()
	}

	/**
	 * Shows exactly one of the two layouts: the tip and text/rating form for normal mode, or the
	 * picture notice and picture form for fill mode.
	 */
	private fun updateViewWithType() {
		if (commentType == TYPE_NORMAL) {
			mBinding.topTipsTv.visibility = View.VISIBLE
			mBinding.normalCommentLayout.visibility = View.VISIBLE
			mBinding.fillPictureNoticeTv.visibility = View.GONE
			mBinding.fillCommentLayout.visibility = View.GONE
		} else {
			mBinding.topTipsTv.visibility = View.GONE
			mBinding.normalCommentLayout.visibility = View.GONE
			mBinding.fillPictureNoticeTv.visibility = View.VISIBLE
			mBinding.fillCommentLayout.visibility = View.VISIBLE
		}
	}

	override fun doTransaction() {
		// ADJUST_PAN keeps the window size fixed and pans it when the keyboard opens; the keyboard
		// listener below adds extra scroll.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		mBinding.titlebar?.run {
			title.visibility = View.VISIBLE
			title.text = resources.getString(R.string.app_comments_title)
			icetSearch.visibility = View.GONE
			// The left menu icon and the system back key both go through backClick, so both get
			// the same confirmation.
			menu.setOnClickListener(object : View.OnClickListener {
				@Override
				override fun onClick(v: View?) {
					backClick()
				}
			})
			righttext.visibility = View.VISIBLE
			righttext.setAppStyleNavigationColor()
			righttext.text = resources.getString(R.string.app_acc_needhelp_submit)
			righttext.setOnClickListener(object : View.OnClickListener {
				@Override
				override fun onClick(v: View?) {
					doSubmit()
				}
			})
		}
		mBinding.submitBtn.setOnClickListener(object : View.OnClickListener {
			@Override
			override fun onClick(v: View?) {
				doSubmit()
			}
		})
		// Any non-empty text puts back the white border, undoing the red one set by doSubmit. The
		// title action turns the active colour only in normal mode, and the bottom button is
		// enabled whenever there is text. For example, typing "a" in normal mode gives an active
		// title action and an enabled button, and clearing it disables the button again.
		mBinding.commentEt.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				val enable = !s?.toString().isNullOrEmpty()
				if (enable) {
					mBinding.commentEtContainer.setBackgroundResource(R.drawable.rounder_corner_solid_f2f2f2_6px_stroke_white_3px_bg)
				}
				val textColorEnabled = (enable && commentType == TYPE_NORMAL)
				if (textColorEnabled) {
					mBinding.titlebar?.righttext?.setAppStyleNavigationActiveColor()
				} else {
					mBinding.titlebar?.righttext?.setAppStyleNavigationColor()
				}
				mBinding.submitBtn.isEnabled = enable
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})
		// When the keyboard appears, the scroll view moves down by the submit button's height;
		// nothing happens when it hides.
		SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
			@Override
			override fun keyBoardShow(height: Int) {
				mBinding.nestedSv.scrollBy(0, mBinding.submitBtn.height)
			}

			@Override
			override fun keyBoardHide(height: Int) {
			}
		})

		//补充图评论，本地数据+1张empty图
		mImgDataList.add(Uri.EMPTY)
		// An item with a URI scheme is a real picture and shows its thumbnail and clear button.
		// Uri.EMPTY has no scheme, so it shows the add tile, but only at position 0–2. For
		// example, with three crops the list is [p0, p1, p2, EMPTY]; the placeholder sits at
		// position 3, so no add tile appears and the strip stops growing.
		mImgAdapter = QuickAdp(this@CommentOrderActivity, R.layout.item_comment_upload_img, mImgDataList){
			binding: ItemCommentUploadImgBinding, position, data, isClickHeader ->
			if (data != null && data.scheme != null) {
				binding.imgAddLayout.visibility = View.GONE
				binding.imgContainerLayout.visibility = View.VISIBLE
			} else {
				binding.imgContainerLayout.visibility = View.GONE
				if (position > 2) {
					binding.imgAddLayout.visibility = View.GONE
				} else {
					binding.imgAddLayout.visibility = View.VISIBLE
				}
			}

			if (data != null) {
				// Clearing first makes the ImageView reload even when a recycled row already held
				// an equal URI.
				binding.uploadImg.setImageURI(null)
				binding.uploadImg.setImageURI(data)
			}

			binding.clearImg.setOnClickListener(object : View.OnClickListener{
				@Override
				override fun onClick(v: View?) {
					// Removes the same index from both the shown list and the upload list, using
					// the position captured when this row was bound. The buttons and adapter are
					// then refreshed.
					mImgDataList.removeAt(position)
					mSelectedPictureFileList.removeAt(position)
					refreshButtonStatus()
					mImgAdapter?.updateData(mImgDataList)
				}
			})

			binding.imgAddLayout.setOnClickListener(object : View.OnClickListener{
				@Override
				override fun onClick(v: View?) {
					addPictureClick()
				}
			})

		}
		// Horizontal strip, so pictures and the add tile sit in one row.
		mBinding.imgContainerRv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
		mBinding.imgContainerRv.adapter = mImgAdapter

		moduleAdapter = MyModuleAdapter()
		mBinding.adapter = moduleAdapter

		// Each reward line puts a green HTML font span into the format slot of its string
		// resource.
		mBinding.tvCommentsPoints.text = Html.fromHtml(String.format(getString(R.string.app_comment_points_total_str),
				"<font color='#00aa5b'>30 ${getString(R.string.app_checkout_summary_points)}</font>"))
		mBinding.tvCommentsCoupon.text = Html.fromHtml(String.format(getString(R.string.app_comment_off_coupon_total_str),
				"<font color='#00aa5b'>${getString(R.string.app_comment_off_coupon_str)}</font>"))
		mBinding.tvCommentsImagePoints.text = Html.fromHtml(String.format(getString(R.string.app_comment_prepared_coupon_total_str),
				"<font color='#00aa5b'>${getString(R.string.app_comment_prepared_coupon_str)}</font>"))
		mBinding.tvCommentsImagePoints2.text = Html.fromHtml(String.format(getString(R.string.app_comment_prepared_coupon_total_str),
				"<font color='#00aa5b'>${getString(R.string.app_comment_prepared_coupon_str)}</font>"))
	}

	/**
	 * On Android M and later, camera and storage permissions are asked through a PermissionManager
	 * built once and kept for onRequestPermissionsResult. Only a success with
	 * PERMISSION_REQUEST_CODE opens the photo chooser, and a refusal shows a toast. Older versions
	 * open the chooser directly.
	 */
	internal fun addPictureClick() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mPermissionManager == null) {
				mPermissionManager = PermissionManager(this, object : PermissionManager.PermissionListener {
					@Override
					override fun onSucceed(requestCode: Int) {
						if (requestCode == PERMISSION_REQUEST_CODE) {
							handlePhotoChoose()
						}
					}

					@Override
					override fun onFailed(requestCode: Int) {
						CommonUtil.ToastS("permission not support")
					}
				}, PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
			}
			mPermissionManager?.requestPermission()
		} else {
			handlePhotoChoose()
		}
	}

	/**
	 * Only changes anything in fill mode, where a picture is the one requirement; in normal mode
	 * the text watcher drives the buttons.
	 */
	internal fun refreshButtonStatus() {
		if (commentType == TYPE_FILL) {
			if (!mSelectedPictureFileList.isNullOrEmpty()) {
				mBinding.submitBtn.isEnabled = true
				mBinding.titlebar?.righttext?.isEnabled = true
				mBinding.titlebar?.righttext?.setAppStyleNavigationActiveColor()
			} else {
				mBinding.submitBtn.isEnabled = false
				mBinding.titlebar?.righttext?.isEnabled = false
				mBinding.titlebar?.righttext?.setAppStyleNavigationColor()
			}
		}
	}

	internal fun doSubmit() {
		// Without an order number or goods there is nothing to review, so both submit paths return
		// quietly.
		if (TextUtils.isEmpty(this@CommentOrderActivity.mOrderSn) || mOrderGoods == null) {
			return
		}
		// An empty text in normal mode is flagged by focusing the field, giving it a red border,
		// opening the keyboard and showing a toast. Fill mode instead needs at least one selected
		// picture and otherwise returns without a message.
		if (commentType == TYPE_NORMAL && mBinding.commentEt.editableText.toString().isEmpty()) {
			//输入用户评论
			this@CommentOrderActivity.mBinding.commentEt.requestFocus()
			this@CommentOrderActivity.mBinding.commentEtContainer.setBackgroundResource(R.drawable.rounder_corner_solid_f2f2f2_6px_stroke_red_3px_bg)
			KeyboardManager.showSoftInput(this@CommentOrderActivity, this@CommentOrderActivity.mBinding.commentEt)
			CommonUtil.ToastS(getString(R.string.app_comments_eidittip1))
			return
		} else if ((commentType != TYPE_NORMAL)
				&& this@CommentOrderActivity.mSelectedPictureFileList.isEmpty()) {
			//没有选取需要上传的图片
			return
		}
		mEvent?.let { event -> AnalyticsAssistUtil.logEvent("comment_save_$event") }
		mOrderGoods?.let {
			//初始化服务器接口参数
			val paramsMap = LinkedHashMap<String, String>(1)
			if (commentType == TYPE_NORMAL) {
				paramsMap.put("data[0][virtual_goods_id]", it.virtual_goods_id.toString())
				// The rating is truncated to a whole number, so 4.5 stars is sent as "4".
				paramsMap.put("data[0][grade]", mBinding.ratingbar.rating.toInt().toString())
				paramsMap.put("data[0][comment]", mBinding.commentEt.text.toString())
				// A label is sent only after the user picked one; unpicked labels stay null and
				// are left out.
				moduleAdapter?.mSelectSize?.let { paramsMap.put("data[0][size]", it) }
				moduleAdapter?.mSelectMaterial?.let { paramsMap.put("data[0][material]", it) }
				moduleAdapter?.mSelectComfort?.let { paramsMap.put("data[0][comfort]", it) }
				moduleAdapter?.mSelectQuality?.let { paramsMap.put("data[0][quality]", it) }
			}
			// With no pictures only normal mode posts, since fill mode already returned above.
			if (this@CommentOrderActivity.mSelectedPictureFileList.isEmpty()) {
				//直接上传参数
				if (commentType == TYPE_NORMAL) {
					requestComment(paramsMap)
				}
			} else {
				//开启上传
				this@CommentOrderActivity.mNetPresenter.uploadsFileList(this@CommentOrderActivity.mSelectedPictureFileList) { commentFileInfo: CommentFileInfo ->
					when(commentType){
						TYPE_NORMAL -> {
							commentFileInfo.fileListId?.let { paramsMap.put("data[0][fileListId]", it) }
							commentFileInfo.fileListSize?.let { paramsMap.put("data[0][fileListSize]", it) }
							commentFileInfo.fileListType?.let { paramsMap.put("data[0][fileListType]", it) }
						}
						else -> {
							commentFileInfo.fileListId?.let { paramsMap.put("data[fileListId]", it) }
							commentFileInfo.fileListSize?.let { paramsMap.put("data[fileListSize]", it) }
							commentFileInfo.fileListType?.let { paramsMap.put("data[fileListType]", it) }
						}
					}
					if (commentType == TYPE_NORMAL) {
						requestComment(paramsMap, type = 1)
					} else if (commentType == TYPE_FILL) {
						requestCommentPicture(paramsMap)
					}
				}
			}
		}

	}

	/**
	 * type is 0 for a text-only post and 1 when pictures went with it. The success branch compares
	 * it with TYPE_FILL (1) to choose the dialog over the points popup and relaunch.
	 */
	internal fun requestComment(paramsMap: LinkedHashMap<String, String>, type: Int? = 0) {
		showProgress()
		KApi.instance.netPageService
				.commentSave(paramsMap = paramsMap, ordersSn = this@CommentOrderActivity.mOrderSn!!, virtualGoodsIdRecId = this.mOrderGoods?.rec_id)
				.runWithContext(this@CommentOrderActivity, ActivityEvent.DESTROY,
				{code, msg -> hideProgress()
					// When pictures were attached and the error code is anything other than 10015,
					// a dialog offers to resubmit. A true callback value runs doSubmit again,
					// which uploads the files again and rebuilds the map.
					if (!this@CommentOrderActivity.mSelectedPictureFileList.isNullOrEmpty() && code != 10015) {
						//发布图片失败后的二次确认
						val dessureDlg = DialogFactory.createDialogStyleABCD(mContext,
								title = null,
								f = { isCanceled ->
									if (isCanceled) {
										//重新提交
										doSubmit()
									}
								},
								content = mContext.getString(R.string.app_reviews_upload_picture_tip),
								left = mContext.getString(R.string.app_cancel),
								right = mContext.getString(R.string.app_sure)
						)
						// Showing a dialog on a finishing activity is skipped, since the fragment
						// manager is going away.
						if (!mContext.isFinishing()) {
							dessureDlg.show(mContext.supportFragmentManager, "")
						}
					}
				}, {commentResults ->
					//评论发布成功
					hideProgress()
					// Tells other screens to refresh order comments, passing noPicture as a
					// string, or "" when it is null.
					notifyEvent(EventType.orderCommentRefresh, commentResults.noPicture?.toString() ?: "", "")
					mEvent?.let { evt -> AnalyticsAssistUtil.logEvent("comment_save_success_$evt") }

					if (type == TYPE_FILL) {
						//文字评论发送成功
						var rightText = if (!mSelectedPictureFileList.isNullOrEmpty()) mContext.getString(R.string.app_comment_extra) else null
						var leftText = if (!mSelectedPictureFileList.isNullOrEmpty()) mContext.getString(R.string.app_signup_success_window_button1) else null
						val dialog = DialogFactory.createDialogStyleABCD(mContext,
								title = rightText,
								content = mContext.getString(R.string.app_comments_successtip1),
								isSingleButton = !this@CommentOrderActivity.mSelectedPictureFileList.isNullOrEmpty(),
								left = leftText,
								right = mContext.getString(R.string.app_comments_successtip2),
								f = { isCanceled ->
									if (!isCanceled!!) {
										//跳转到优惠券列表
										ActivityUtil.toCouponAty(this@CommentOrderActivity)
									}
									this@CommentOrderActivity.finish()
								},
								rightTextColor = resources.getColor(R.color.color_666666)
						)
						if (!mContext.isFinishing()) {
							dialog.show(supportFragmentManager, "")
						}
					} else {
						//用户评论成功
						commentResults.run {
							// Text-only success: a non-empty points popup title shows the task
							// dialog, and dismissing it relaunches this screen in fill mode.
							// return@runWithContext then skips the toast and the delayed relaunch
							// below.
							pointsTaskPopup?.title?.apply {
								if (!this.isNullOrEmpty()) {
									//显示任务完成积分的popup
									val dlg = DialogFactory.createSignUpDlg(this@CommentOrderActivity, 4,
											this,
											this@run.pointsTaskPopup?.content ?: "",
											false, dismissF = {dlgType ->
										KActivityUtils.toCommentOrder(this@CommentOrderActivity, TYPE_FILL,mOrderSn, mOrderGoods, mEvent, mReceiveFlag)
										finish()
									})
									if (!isFinishing){
										supportFragmentManager.let { fm -> dlg.show(fm,"CommentResultTaskDialog")}
										//task_completed 曝光
										TrackerUtils.commonImpression(AppCommon("commentpage", mContext.screenReferrer, uri()), "task_completed", "task_completed", Collections.singletonList(CommonImpressionItem("task_completed", "", "", "task_completed", "button", "")))
									}
									return@runWithContext
								}
							}
						}
						// Without a popup, a toast is shown and after 2000 ms the same order is
						// reopened in fill mode with the same extras, and this instance finishes.
						CommonUtil.ToastS(this@CommentOrderActivity.getResources().getString(R.string.app_comment_sumitsuccess))
						mBinding.root.postDelayed( {
							//延迟2s后跳转到补充图片评论
							KActivityUtils.toCommentOrder(this@CommentOrderActivity, TYPE_FILL,mOrderSn, mOrderGoods, mEvent, mReceiveFlag)
							finish()
						},2000)
					}
				})
	}

	/**
	 * Posts the picture-only comment. An error shows the server message; success broadcasts the
	 * refresh with "2", opens the success screen and finishes.
	 */
	internal fun requestCommentPicture(paramsMap: LinkedHashMap<String, String>) {
		showProgress()
		KApi.instance.netPageService
				.commentPicture(paramsMap = paramsMap, ordersSn = this@CommentOrderActivity.mOrderSn!!, virtualGoodsIdRecId = this.mOrderGoods?.rec_id)
				.runWithContext(this@CommentOrderActivity, ActivityEvent.DESTROY,
				{code, msg ->
					hideProgress()
					CommonUtil.ToastS(msg)
				}, {commentPictureResults ->
					//图片评论成功
					notifyEvent(EventType.orderCommentRefresh, "2", "")
					KActivityUtils.toCommentSuccessActivity(this@CommentOrderActivity, this@CommentOrderActivity.mOrderSn, "", "1")
					finish()
				})
	}

	/**
	 * Without mReceiveFlag back simply closes. Otherwise a dialog closes the screen on either
	 * choice, logs "comment_back_<event>", and opens the coupon list when the callback value is
	 * false.
	 */
	private fun backClick() {
		if (!mReceiveFlag) {
			this@CommentOrderActivity.finish()
			return
		}
		val dialog = DialogFactory.createDialogStyleABCD(mContext,
				title = null,
				content = mContext.getString(R.string.app_acc_comment_back_tip),
				left = mContext.getString(R.string.app_signup_success_window_button1),
				right = mContext.getString(R.string.app_comments_successtip2),
				f = { isCanceled ->
					this@CommentOrderActivity.finish()
					mEvent?.let { evt -> AnalyticsAssistUtil.logEvent("comment_back_$evt") }
					if (!isCanceled!!) {
						//跳转到优惠券列表
						ActivityUtil.toCouponAty(this@CommentOrderActivity)
					}
				},
				rightTextColor = (mContext.resources.getColor(R.color.color_666666)))
		if (!mContext.isFinishing()) {
			dialog.show(mContext.supportFragmentManager, "")
		}
	}

	/**
	 * 弹出提示窗，然后选择从相册还是拍照获取图片
	 */
	private fun handlePhotoChoose() {
		// Returns early while the chooser is open, so repeated taps neither log again nor stack
		// dialogs.
		if (isChoosePictureDlgShowing) return
		mEvent?.let { evt -> AnalyticsAssistUtil.logEvent("comment_pic_submit_$evt") }
		isChoosePictureDlgShowing = true

		DialogFactory.showTakePhotPw(this, object : DialogFactory.TakePhotoInterface {
			@Override
			override fun takePhoto() {
				this@CommentOrderActivity.takeP()
				isChoosePictureDlgShowing = false
			}

			@Override
			override fun choosePhoto() {
				this@CommentOrderActivity.phonePhoto()
				isChoosePictureDlgShowing = false
			}

			@Override
			override fun cancle() {
				isChoosePictureDlgShowing = false
			}
		})
	}

	private fun takeP() {
		if (mCameraFile == null) {
			// Made only on the first use and then reused, so each photo is written to the same
			// file before cropping.
			mCameraFile = KPhotoUtils.getAppRootPictureFile()
		}
		KPhotoUtils.takePhoto(this, mCameraFile!!, CAMERA_REQUEST_CODE)
	}

	private fun phonePhoto() {
		if (mCameraFile == null) {
			//相机的结果存储文件
			mCameraFile = KPhotoUtils.getAppRootPictureFile()
		}
		//KITKAT 及以上使用 ACTION_OPEN_DOCUMENT，否则使用 ACTION_GET_CONTENT
		val intent: Intent? =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Intent(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE) }
		} else {
			Intent(Intent.ACTION_GET_CONTENT)
		}
		intent!!.type = "image/*"
		// When the query returns an empty list, no app can pick images and a toast is shown; a
		// null result still starts the picker.
		val resolveInfoList = packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
		//没有可处理该请求的应用时提示
		if (resolveInfoList != null && resolveInfoList.size == 0) {
			CommonUtil.ToastS(resources.getString(R.string.home_refresh_retry))
		} else {
			startActivityForResult(intent, GALLERY_REQUEST_CODE)
		}
	}

	override fun onBackPressed() {
		backClick()
	}

	@Override
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		// Hands results to PermissionManager, which calls onSucceed or onFailed; it stays null if
		// no picture was ever requested.
		mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	@Override
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// A camera result is cropped from mCameraFile into the file that getAppRootPictureFile
		// returns. The crop is square, at most screen width on each side, saved as JPEG, and it
		// comes back as UCrop.REQUEST_CROP.
		if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			if (mCameraFile != null) {
				val croppedFileUri = Uri.fromFile(KPhotoUtils.getAppRootPictureFile())
				val options = UCrop.Options()
				options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
				options.setToolbarTitle(getString(R.string.app_cart_edit))
				val fileUri = KPhotoUtils.getUriForFile(this, mCameraFile!!)
				UCrop.of(fileUri!!, croppedFileUri)
						.withAspectRatio(1.0f, 1.0f)
						.withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
						.withOptions(options)
						.start(this)
			}
		} else if (requestCode == GALLERY_REQUEST_CODE) {
			// A gallery result is handled without checking resultCode; when no URI comes back, for
			// example after backing out, a failure toast is shown.
			val fileUri = data?.data
			if(fileUri!= null) {
				val croppedFileUri = Uri.fromFile(KPhotoUtils.getAppRootPictureFile())
				val options = UCrop.Options()
				options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
				options.setToolbarTitle(getString(R.string.app_cart_edit))
				UCrop.of(fileUri, croppedFileUri)
						.withAspectRatio(1.0f, 1.0f)
						.withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
						.withOptions(options)
						.start(this)
			} else {
				//获取图片失败
				CommonUtil.ToastS(resources.getString(R.string.app_camera_photo_result_failed_tips))
			}
		} else if (requestCode == UCrop.REQUEST_CROP && data != null) {
			// A crop result adds the file only when its path is non-empty, then updates the
			// buttons. The URI is inserted before the placeholder: [p0, EMPTY] has size 2, so the
			// new item goes to index 1, giving [p0, p1, EMPTY].
			val croppedFileUri = UCrop.getOutput(data)
			croppedFileUri?.let {
				val path = croppedFileUri.path
				if (!TextUtils.isEmpty(path)) {
					mSelectedPictureFileList.add(File(path))
				}
				refreshButtonStatus()
				//插入到末尾的占位图之前
				mImgDataList.add(mImgDataList.size - 1, croppedFileUri)
				mImgAdapter?.updateData(mImgDataList)
			}
		}
		// The superclass still receives every result after this method's own handling.
		super.onActivityResult(requestCode, resultCode, data)
	}

	@Override
	override fun onMessageEventReceived(event: MessageEvent) {
		when (event.eventType) {
			// A remote-login confirmation closes this screen; other events are ignored.
			EventType.remoteLoginDlgSureClick -> finish()
			else -> {
			}
		}
	}

	override fun applyScreenAdapter(): Boolean {
		return true
	}

	/**
	 * Holds the four optional label choices as short code strings. The layout calls its choose
	 * methods, each of which marks one matching view as selected, and doSubmit sends any non-null
	 * value.
	 */
	inner class MyModuleAdapter {
		var mSelectSize: String? = null
		var mSelectMaterial: String? = null
		var mSelectComfort: String? = null
		var mSelectQuality: String? = null


		/**
		 * 选择评论标签之一（size）
		 */
		fun chooseSizeLabel(position: Int) {
			// Positions 0, 1 and 2 store the three size codes and select only the matching view;
			// any other position changes nothing.
			when (position) {
				0 -> {
					mSelectSize = "SML"
					this@CommentOrderActivity.mBinding.sizeSmallTv.isSelected = true
					this@CommentOrderActivity.mBinding.sizeTrueTv.isSelected = false
					this@CommentOrderActivity.mBinding.sizeLargeTv.isSelected = false
				}
				1 -> {
					mSelectSize = "TTS"
					this@CommentOrderActivity.mBinding.sizeSmallTv.isSelected = false
					this@CommentOrderActivity.mBinding.sizeTrueTv.isSelected = true
					this@CommentOrderActivity.mBinding.sizeLargeTv.isSelected = false
				}
				2 -> {
					mSelectSize = "LGE"
					this@CommentOrderActivity.mBinding.sizeSmallTv.isSelected = false
					this@CommentOrderActivity.mBinding.sizeTrueTv.isSelected = false
					this@CommentOrderActivity.mBinding.sizeLargeTv.isSelected = true
				}
			}
		}

		/**
		 * 材质PICKONE
		 */
		fun chooseMaterialLabel(type: Int) {
			// The three views are selected by comparing with type, and the when below then stores
			// the code for 0–2 and sets the same flags again.
			this@CommentOrderActivity.mBinding.materialStiffTv.isSelected = type == 0
			this@CommentOrderActivity.mBinding.materialComfortableTv.isSelected = type == 1
			this@CommentOrderActivity.mBinding.materialSoftTv.isSelected = type == 2

			when (type) {
				0 -> {
					mSelectMaterial = "STF"
					this@CommentOrderActivity.mBinding.materialStiffTv.isSelected = true
					this@CommentOrderActivity.mBinding.materialComfortableTv.isSelected = false
					this@CommentOrderActivity.mBinding.materialSoftTv.isSelected = false
				}
				1 -> {
					mSelectMaterial = "CFT"
					this@CommentOrderActivity.mBinding.materialStiffTv.isSelected = false
					this@CommentOrderActivity.mBinding.materialComfortableTv.isSelected = true
					this@CommentOrderActivity.mBinding.materialSoftTv.isSelected = false
				}
				2 -> {
					mSelectMaterial = "SFT"
					this@CommentOrderActivity.mBinding.materialStiffTv.isSelected = false
					this@CommentOrderActivity.mBinding.materialComfortableTv.isSelected = false
					this@CommentOrderActivity.mBinding.materialSoftTv.isSelected = true
				}
			}
		}

		/**
		 * pickone
		 */
		fun chooseComfortLabel(type: Int) {
			// Two-option label: 0 and 1 store a comfort code and select only the matching view;
			// any other value changes nothing.
			when (type) {
				0 -> {
					mSelectComfort = "UTF"
					this@CommentOrderActivity.mBinding.tvCommentUtf.isSelected = true
					this@CommentOrderActivity.mBinding.tvCommentCft.isSelected = false
				}
				1 -> {
					mSelectComfort = "CFT"
					this@CommentOrderActivity.mBinding.tvCommentUtf.isSelected = false
					this@CommentOrderActivity.mBinding.tvCommentCft.isSelected = true
				}
			}
		}

		/**
		 * pickone
		 */
		fun chooseQualityl(type: Int) {
			// Same two-option pattern for quality: 0 or 1 stores the code and selects only the
			// matching view.
			when (type) {
				0 -> {
					mSelectQuality = "POR"
					this@CommentOrderActivity.mBinding.tvCommentPor.isSelected = true
					this@CommentOrderActivity.mBinding.tvCommentPft.isSelected = false
				}
				1 -> {
					mSelectQuality = "PFT"
					this@CommentOrderActivity.mBinding.tvCommentPor.isSelected = false
					this@CommentOrderActivity.mBinding.tvCommentPft.isSelected = true
				}
			}
		}

	}
}
