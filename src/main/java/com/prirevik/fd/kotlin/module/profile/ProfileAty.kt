/*
 * Runs the screen where the signed-in user views and edits their profile: name, gender, birthday,
 * country and avatar. doTransaction observes the user info and copies it into the bound Module
 * through initWithUserInfo. The Module's click handlers then change those fields in memory only.
 * For the avatar, the flow is: permission check, a camera or gallery chooser, a UCrop square crop,
 * and finally a local path kept in nativeAvatarPath. saveProfile uploads that file first when one
 * is pending, and the upload callback stores the avatar id and type before calling updateProfile.
 * updateProfile posts every field to the server and then refreshes the local country selection.
 */
package com.prirevik.fd.kotlin.module.profile

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.prirevik.common.util.IntentUtils
import com.prirevik.common.util.L
import com.prirevik.common.util.TimeUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.AppStyle
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.KMyprofileAtyLayoutBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext1
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.address.CountryAty
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Desc: Profile
 **/
class ProfileAty : BaseUI<KMyprofileAtyLayoutBinding>(), PermissionManager.PermissionListener {
    /**
     * The country whose region_code matches CountryManager's selected code, found in the countries
     * observer; doCountrySel passes it to CountryAty as the preselected entry.
     */
    private var currCountry: Country? = null

    /**
     * Created in doTransaction, so uploads must not run before that.
     */
    lateinit var mNetPresenter: KNetPresenter

    /**
     * Holds the parsed server birthday; the lazy timePickerView receives this same instance on
     * first use.
     */
    private val mCalendar: Calendar = Calendar.getInstance()

    override fun getLayoutId(): Int = R.layout.k_myprofile_aty_layout

    /**
     * Request codes that onActivityResult uses to tell results apart; REQUEST_CODE_COUNTRY is
     * 4099.
     */
    private val PerssionRequestCode = 100
    private val TakePhotoRequestCode = 200
    private val PhonePhotoRequestCode = 300
    private val REQUEST_CODE_COUNTRY = 0x1003
    /**
     * Shared by camera and gallery flows; the camera writes into it, and its parent folder also
     * receives the cropped image.
     */
    private var mCameraFile: File? = null
    private var mPermissionManager: PermissionManager? = null
    /**
     * From API 23 the permissions are checked at runtime through a manager that is created once
     * and reused; on older versions the chooser opens directly by calling onSucceed with the same
     * code.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(
                    this, this, PerssionRequestCode,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            }
            mPermissionManager?.requestPermission()
        } else {
            onSucceed(PerssionRequestCode)
        }
    }

    /**
     * Any denial ends here, whatever the code, with only a toast and no chooser.
     */
    override fun onFailed(code: Int) {
        CommonUtil.ToastS("permission not support")
    }

    /**
     * Ignores codes other than PerssionRequestCode; cancelling the chooser does nothing.
     */
    override fun onSucceed(code: Int) {
        L.v("ProfileAty onSucceed start");
        if (code == PerssionRequestCode) {
            DialogFactory.showTakePhotPw(
                this, object : DialogFactory.TakePhotoInterface {
                    override fun takePhoto() {
                        takeP()
                    }

                    override fun choosePhoto() {
                        phonePhoto()
                    }

                    override fun cancle() {

                    }
                }
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards results to the manager; if it was never created, as below API 23, the call is
        // skipped by the ?. operator.
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The file is created once and reused, so a second capture overwrites the first; the !! holds
     * because the field was assigned just above.
     */
    private fun takeP() {
        if (mCameraFile == null) {
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        }
        KPhotoUtils.takePhoto(this, mCameraFile!!, TakePhotoRequestCode)
    }

    /**
     * mCameraFile is created here even though the picker never writes to it, because the result
     * handler needs its parent folder for the crop output and does nothing while it is null.
     */
    private fun phonePhoto() {
        if (mCameraFile == null) {
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        }

        var intent: Intent? = null;
        // From KitKat the document picker is used with CATEGORY_OPENABLE so that only streamable
        // items are offered; older versions fall back to GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT);
        }

        intent.type = "image/*"
        // When no installed app can handle the intent, a retry message is shown instead of
        // launching.
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivityForResult(intent, PhonePhotoRequestCode);
        } else {
            CommonUtil.ToastS(resources.getString(R.string.home_refresh_retry))
        }
    }

    /**
     * Sends the file with 1 as the second argument; only the success callback stores the avatar id
     * and type and then saves the profile, so the profile update waits for the upload.
     */
    private fun uploads(file: File) {
        mNetPresenter.uploadsFile(file, 1) { data: CommentFileInfo, _: File ->
            mModule.mAvatarId = data.fileListId
            mModule.mAvatarType = data.fileListType
            updateProfile()
        }
    }

    /**
     * If the cropped file no longer exists, neither the upload nor the profile update runs.
     */
    private fun setModuleImageFile(file: File) {
        if (file.exists()) {
            uploads(file)
        }
    }

    /**
     * Routes each result by request code; only the camera and country branches check for
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TakePhotoRequestCode && resultCode == RESULT_OK) {
            mCameraFile?.let { file ->
                val tempCropPath = File(file.parent, KPhotoUtils.getTempAvatarPath())
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setToolbarTitle(getString(R.string.app_cart_edit))

                // The captured file is turned into a Uri through KPhotoUtils.getUriForFile before
                // it is handed to UCrop.
                UCrop.of(KPhotoUtils.getUriForFile(this, file), Uri.fromFile(tempCropPath))
                    .withAspectRatio(1.0f, 1.0f)
                    .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this)).withOptions(options)
                    .start(this)
            }
        } else if (requestCode == PhonePhotoRequestCode) {
            // Gallery branch: the picked content Uri is cropped with the same options; a missing
            // Uri shows the failure toast, and nothing happens if mCameraFile is null.
            mCameraFile?.let { file ->
                data?.data?.let {
                    val tempCropPath = File(file.parent, KPhotoUtils.getTempAvatarPath())
                    val options = UCrop.Options()
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    options.setToolbarTitle(getString(R.string.app_cart_edit))

                    UCrop.of(it, Uri.fromFile(tempCropPath))
                        .withAspectRatio(1.0f, 1.0f)
                        .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this)).withOptions(options)
                        .start(this)
                } ?: CommonUtil.ToastS(CommonUtil.getText(R.string.app_camera_photo_result_failed_tips))
            }

        } else if (requestCode == UCrop.REQUEST_CROP) {
            data?.let {
                // Only a non-null crop output updates the preview; no upload happens until
                // saveProfile.
                val resultUri = UCrop.getOutput(it)
                resultUri?.let {
                    // Remembered so that saveProfile knows an avatar upload is pending.
                    nativeAvatarPath = it.path ?: ""
                    // Clearing the Uri first makes the ImageView reload, because setting the same
                    // Uri again is ignored and the crop path repeats between attempts.
                    mBinding.headImg.setImageURI(null)
                    mBinding.headImg.setImageURI(it)
                }

            }
        } else if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK) {
            data?.let {
                // The picked country changes only the Module; nothing is saved until saveProfile.
                // The !! throws if the country has no region_code.
                if (it.hasExtra("country_select")) {
                    val country = it.getParcelableExtra<Country>("country_select")
                    L.v("选择的国家是：" + country)
                    AnalyticsAssistUtil.logEvent("products_comfirm_click")
                    mModule.mCoutryName.set(country.region_name)
                    mModule.mCountryId = country.region_id
                    mModule.mCountryCode = country.region_code!!
                }
            }
        }
    }

    /**
     * Inserts an empty row into MediaStore, on external storage when it is mounted and on internal
     * storage otherwise, and returns the new row's Uri or null.
     */
    private fun createImageUriQ(): Uri? {
        val contentResolver = if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED
            )
        ) {
            getContentResolver()?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            getContentResolver()?.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues());
        }
        return contentResolver


    }

    /**
     * Localized labels read in doTransaction; updateProfile compares mGender against them to turn
     * the label back into an API value.
     */
    private var female:String = ""
    private var male:String = ""

    /**
     * The order matters: the presenter, the labels and mModule must exist before the user-info
     * observer fires, because that observer writes into mModule.
     */
    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f).init()

        mNetPresenter = KNetPresenter(this)

        female = resources.getString(R.string.app_common_female)
        male = resources.getString(R.string.app_common_male)

        mBinding.titlebar.setVariable(BR.click, TitleBarClick())
        // Applies the navigation style to the title bar only when the loaded style has one.
        AppStyleManager.get().loadAppStyle().observe(this, Observer { style: AppStyle? ->
            if (style != null && style.navigation != null) {
                mBinding.titlebar?.setVariable(BR.titlebar, style.navigation)
            }
        })
        mBinding.titlebar.uiSearchBar.setTitle(getString(R.string.app_acc_my_profile))
        mBinding.titlebar.uiSearchBar.setMenuClickListener(View.OnClickListener { finish() })

        mModule = Module()
        mBinding.module = mModule
        // The progress shown here is hidden on every user-info emission, including ones without
        // userInfo.
        mContext.showProgress()
        UserInfoManager.get().userInfoAsync.observe(this, Observer {
            mContext.hideProgress()
            if (it?.userInfo != null) {
                var date = it.userInfo?.birthday
                if (!TextUtils.isEmpty(date)) {
                    // The sentinel "1900-01-01" is swapped for 1970-01-01 only for the calendar;
                    // mBirthday keeps the raw server string, sentinel included.
                    var temp = if("1900-01-01" == date){
                        "1970-01-01"
                    }else{
                        date!!
                    }

                    // Tries the slash pattern first and falls back to the dash pattern when that
                    // yields null; mBirthday and mCalendar change only when one of them parses.
                    val date = TimeUtils.string2Date(temp, SimpleDateFormat("yyyy/MM/dd"))
                        ?: TimeUtils.string2Date(temp, SimpleDateFormat("yyyy-MM-dd"))

                    if (date != null) {
                        mBirthday = it.userInfo?.birthday.orEmpty()

                        mCalendar.time = date
                    }
                }
                // Runs after mBirthday is set, because initWithUserInfo builds the birthday label
                // from it.
                initWithUserInfo(it.userInfo)
                NODataUtil.dismiss(mBinding.llContainer)
            }
        })
    }

    /**
     * The index of the chosen gender: 0 female, 1 male, 2 secret, matching the list order in
     * selectSex.
     */
    private var currentSexPositon = 0

    /**
     * Fills the Module and the widgets from the server profile; a null userinfo leaves everything
     * unchanged.
     */
    private fun initWithUserInfo(userinfo: UserDataBean.UserInfoBean?) {
        L.v("ProfileAty initWithUserInfo " + userinfo)
        userinfo?.let { user ->
            mModule.mUserName.set(user.user_name)
            mModule.mCountryId = user.country_id

            // The email is shown and kept in mEmail but is not part of the map that updateProfile
            // sends.
            user.email?.let {
                mBinding.emailEdit.setText(it)
            }
            mModule.mEmail = user.email

            user.avatar_url?.let {
                L.v("ProfileAty loadCircleImageAndNoFlash " + it)
                PictureUtil.displayAvatar(mContext, it, mBinding.headImg)
            }


            // Any gender other than "female" or "male", null included, maps to the secret entry at
            // index 2.
            when (user.gender) {
                "female" -> {
                    currentSexPositon = 0
                    mModule.mGender.set(resources.getString(R.string.app_common_female))
                }
                "male" -> {
                    currentSexPositon = 1
                    mModule.mGender.set(resources.getString(R.string.app_common_male))
                }
                else -> {
                    currentSexPositon = 2
                    mModule.mGender.set(resources.getString(R.string.app_inquiries_secret))
                }
            }

            // The sentinel shows a placeholder label; otherwise "1990-12-13" becomes "13 / <month
            // name 12> / 1990". A value without two dashes, such as an empty string, leaves the
            // label unchanged.
            if ("1900-01-01" == mBirthday) {
                mModule.mBirthday.set(CommonUtil.getText(R.string.app_login_birthday))
            } else {
                var dateString = mBirthday.split("-");//1990-12-13
                if (dateString.size >= 3) {

                    val year = dateString.get(0)
                    val month = StringUtils.toInt(dateString.get(1))
                    val date = dateString.get(2)
                    val s = TimerPickViewUtil()
                    mModule.mBirthday.set("$date / " + s.getMonthLanguage(month) + " / $year")
                }
            }

            // The country name and code come from CountryManager's current selection, not from
            // user.country_id.
            mModule.mCoutryName.set(CountryManager.get().getSelectedCountryName())

            mModule.mCountryCode = CountryManager.get().selectedCountryCodeValue

            // Finds the country matching the selected code; mCountryId is taken from it only when
            // the profile had none (0).
            CountryManager.get().countries.observe(this, Observer {
                it?.let {
                    val selectedCountryCode = CountryManager.get().selectedCountryCodeValue
                    for (i in 0 until it.size) {
                        var state = TextUtils.equals(selectedCountryCode, it.get(i).region_code)
                        if (state) {
                            currCountry = it.get(i)
                            if(mModule.mCountryId==0){
                                mModule.mCountryId = it.get(i).region_id
                            }
                            break
                        }
                    }
                }
            })
        }
    }

    /**
     * Skipped while the activity is finishing, so no dialog is shown on a closing window.
     */
    private fun doBirthdaySel() {
        if (!isFinishing) {
            timePickerView.show()
        }
    }

    /**
     * Built once on first use; a chosen date sets the label from the picker text and stores
     * mBirthday unpadded, for example 1990-3-5, which still splits into three parts later.
     */
    private val timePickerView by lazy {
        TimerPickViewUtil().showDMYPickView(this, mCalendar, object : TimerPickViewUtil.OnBirthdayViewClick {
            override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                L.v("${TAG}" + "  onApply:" + data)
                mModule.mBirthday.set(data)
                mBirthday = "${year}-${month}-${day}"
            }

            override fun onClear() {
            }
        })
    }

    /**
     * Passes the current country, if known, so that CountryAty can mark it; the result returns
     * under REQUEST_CODE_COUNTRY.
     */
    private fun doCountrySel() {
        var bundle = Bundle()
        currCountry?.let {
            bundle.putParcelable("country_select", it)
        }
        ActivityUtil.toNewAtyForResult(this, CountryAty::class.java, REQUEST_CODE_COUNTRY, bundle)
    }

    /**
     * Builds the form map from the Module and sends it; LinkedHashMap keeps the fields in
     * insertion order.
     */
    private fun updateProfile() {
        L.v("updateProfile " + mModule)
        mContext.showProgress()
        val map = LinkedHashMap<String, String>()
        mModule.mUserName.get()?.let {
            map.put("data[user_name]", it)
        }

        // The label is matched against the localized strings: the female label sends "female", the
        // male label sends "male", and any other text sends "Secret".
        mModule.mGender.get()?.let {
            when (it) {
                female -> {
                    map.put("data[gender]", "female")
                }
                male -> {
                    map.put("data[gender]", "male")
                }
                else -> {
                    map.put("data[gender]", "Secret")
                }
            }

        }

        // The birthday is left out when empty; country_id is always sent, even when it is 0.
        if (!TextUtils.isEmpty(mBirthday)) {
            map.put("data[birthday]", mBirthday)
        }

        map.put("data[country_id]", mModule.mCountryId.toString())

        // Avatar fields are present only after a successful upload in uploads.
        mModule.mAvatarId?.let {
            map.put("data[avatar_id]", it)
        }

        mModule.mAvatarType?.let {
            map.put("data[avatar_type]", it)
        }

        // The request is bound to the DESTROY event; on error it hides progress and shows the
        // message.
        KApi.instance.netPageService.updateUserInfo(map = map)
            .runWithContext1(this, ActivityEvent.DESTROY,{ _, msg ->
                mContext.hideProgress()
                CommonUtil.ToastS(msg)
            }, {
             // A task popup with a title opens the reward dialog; a popup without a title, or no
             // popup, shows a toast with data.code instead.
             if(it.data?.pointsTaskPopup != null){
                 if(it.data?.pointsTaskPopup?.title.isNullOrEmpty()){
                     CommonUtil.ToastS(it.data?.code)
                 }else{
                     showUploadAvatarTaskSuccessDialog(it.data?.pointsTaskPopup!!,it.data?.event)
                 }
             }else{
                 CommonUtil.ToastS(it.data?.code)
             }
                // The refresh event is always sent after success; the country-switch event is sent
                // only when the code differs from the last saved one, which is then updated.
                notifyEvent(EventType.nativeAccRefresh, "", "")
                mContext.hideProgress()
                if(currentCountryCode != mModule.mCountryCode){
                    notifyEvent(EventType.switchCountry, "", "")
                    currentCountryCode = mModule.mCountryCode
                }
                //更改本地国家信息
                CountryManager.get().setCountryCodeValue(mModule.mCountryCode,mModule.mCoutryName.get())
            })
    }

    private var nativeAvatarPath = ""
    /**
     * Captured when the activity is constructed and compared after each successful save.
     */
    private var currentCountryCode = CountryManager.get().selectedCountryCodeValue
    /**
     * The binding model: ObservableFields update the layout when set, while the plain fields carry
     * ids and codes for the request. It is inner so that its handlers reach the activity's state.
     */
    inner class Module(
        var mUserName: ObservableField<String> = ObservableField<String>(""),
        var mGender: ObservableField<String> = ObservableField<String>(""),
        var mBirthday: ObservableField<String> = ObservableField<String>(""),

        var mEmail: String? = null,

        var mCountryId: Int = 0,
        var mCoutryName: ObservableField<String> = ObservableField<String>(""),
        var mAvatarId: String? = null,
        var mAvatarType: String? = null,
        var mCountryCode: String = CountryManager.get().selectedCountryCodeValue
    ) {

        /**
         * Starts the avatar flow; the photo chooser opens only after the permission callback
         * succeeds.
         */
        fun myPictureClick() {
            L.v("ProfileAty myPictureClick start");
            requestPermission()
        }

        /**
         * The list order must stay in step with currentSexPositon and initWithUserInfo; a position
         * of -1 from the dialog is ignored.
         */
        fun selectSex() {
            val list: ArrayList<String> = ArrayList()
            list.add(resources.getString(R.string.app_common_female))
            list.add(resources.getString(R.string.app_common_male))
            list.add(resources.getString(R.string.app_inquiries_secret))
            val dialogFragment = DialogFactory.createSexChooseDlg(mContext, currentSexPositon, list, { }, { position ->
                if (position != -1) {
                    currentSexPositon = position
                    when (position) {
                        0 -> {
                            mModule.mGender.set(list.get(0))
                        }
                        1 -> {
                            mModule.mGender.set(list.get(1))
                        }
                        else -> {
                            mModule.mGender.set(list.get(2))
                        }
                    }
                }
            })
            dialogFragment.show(mContext.supportFragmentManager, "Sex Choose")
        }

        /**
         * Returning true from the button handler keeps the dialog open with an error; lengths 2 to
         * 15 inclusive are accepted. For example "A" is rejected and "Ann" is kept, and null
         * counts as length 0.
         */
        fun nameClick() {
            if (!mContext.isFinishing) {
                val nameChangeDialog = FDAlertStyleDialog.Builder()

                    .setTitle(CommonUtil.getText(R.string.app_inquiries_namechange))
                    .showEdit(true, null, mModule.mUserName.get())
                    .setPositiveButton(CommonUtil.getText(R.string.app_acc_needhelp_submit), object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            var isShowDialog: Boolean = false
                            val length = editContent?.length ?: 0
                            if (length in 2..15) {
                                isShowDialog = false
                                mModule.mUserName.set(editContent)
                            } else {
                                var text = CommonUtil.getText(R.string.app_inquiries_changetip)
                                dialog.showErrorTips(text)
                                isShowDialog = true
                            }

                            return isShowDialog
                        }

                    })
                    .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)

                nameChangeDialog.show(mContext.supportFragmentManager, "change nikename")
            }
        }

        fun emailClick() {

        }

        /**
         * With a cropped avatar pending, the profile update runs only from the upload callback;
         * otherwise it runs at once.
         */
        fun saveProfile() {
            AnalyticsAssistUtil.logEvent("profile_save_click")
            if (!TextUtils.isEmpty(nativeAvatarPath)) {
                setModuleImageFile(File(nativeAvatarPath))
            } else {
                updateProfile()
            }
        }

        fun birthdayClick() {
            doBirthdaySel()
        }

        fun countryClick() {
            doCountrySel()
        }

    }

    /**
     * Assigned in doTransaction before any binding or observer uses it.
     */
    lateinit var mModule: Module

    /**
     * The birthday string sent as data[birthday]; it comes from the server or the picker, and may
     * be empty.
     */
    private var mBirthday = ""

    companion object {
        private const val LOG_TAG = "ProfileAtyTAG"
    }

    /**
     * The dialog is created in every case, but it is shown, and the task_completed impression
     * logged with the server event, only while the activity is not finishing.
     */
    fun showUploadAvatarTaskSuccessDialog(pointsTaskPopup: PointsTaskPopup, event:String?) {
        val title = pointsTaskPopup.title ?: ""
        val subTitle =  pointsTaskPopup.content ?: ""
        //弹窗
        val dialog =
            DialogFactory.createSignUpDlg(this, 4, title, subTitle, false)
        if (!isFinishing) {
            dialog.show(getSupportFragmentManager(), "SaveAddressSuccessDialog")
            val appCommon = AppCommon(
                "MyProfilePage",
                mContext.screenReferrer,
                mContext.uri
            )
            var impressionItems = mutableListOf<CommonImpressionItem>()
            impressionItems.add(
                CommonImpressionItem(
                    "task_completed",
                    "",
                    "",
                    "task_completed",
                    "button",
                    event
                )
            )
            TrackerUtils.commonImpression(appCommon, "task_completed", "task_completed", impressionItems)
        }
    }
}
