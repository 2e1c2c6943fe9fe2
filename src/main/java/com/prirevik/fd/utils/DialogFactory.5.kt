package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.fd.timerpick.adapter.ArrayWheelAdapter
import com.prirevik.fd.R
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.databinding.DialogCartSizeChooseBinding
import com.prirevik.fd.databinding.DialogCommonGreenAdapterBinding
import com.prirevik.fd.databinding.DialogCommonGreenBinding
import com.prirevik.fd.databinding.DialogSexChooseBinding
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater

class DialogFactory {
    fun createSexChooseDlg(
        context: Context,
        position: Int?,
        sizeList: ArrayList<String?>,
        sizeChartF: (() -> Unit)?,
        dismissF: ((position: Int?) -> Unit)?,
    ): AnimateDialogFragment {

        val binding = DataBindingUtil.inflate<DialogSexChooseBinding>(
            context.layoutInflater, R.layout.dialog_sex_choose, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        // With an empty list the wheel keeps no adapter and no styling, but the confirm button
        // still reports the wheel's current item.
        if(sizeList.isNotEmpty()) {
            binding.sizeChooseWl.adapter = ArrayWheelAdapter(sizeList)
            // A null position selects the first entry. The index is not range-checked here.
            binding.sizeChooseWl.currentItem = position ?: 0
            binding.sizeChooseWl.isCyclic = false
            val typeface =
                Typeface.createFromAsset(context.assets, "font/arialbd.ttf")
            binding.sizeChooseWl.typeface = typeface
            binding.sizeChooseWl.textSize = 25f
            binding.sizeChooseWl.isCenterTextBold = false
            binding.sizeChooseWl.outerTextSize = 20f
            binding.sizeChooseWl.isOuterTextBold = false
            binding.sizeChooseWl.isShowSeparatLine = false
            binding.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }
        binding.addToCartBtn.setOnClickListener {
            // Confirm reports the selected index; a tap outside reports null so the caller can
            // tell a cancel from a choice.
            dismissF?.invoke(binding.sizeChooseWl.currentItem)
            fragment.dismiss()
        }
        binding.outsideView.setOnClickListener {
            dismissF?.invoke(null)
            fragment.dismiss()
        }
        return fragment
    }

    /**
     * 新增商品或购物车里的尺寸选择弹窗
     * @param dataList：该商品下的所有尺寸
     * @param showType：决定是尺寸还是数量选择，1：数量，2：尺寸
     */
    fun createCartSizeQtyChooseDlg(
        context: Context,
        defaultSelectedPos: Int,
        dataList: ArrayList<String?>,
        showType: Int,
        dismissF: ((position: Int?) -> Unit)?,
    ): AnimateDialogFragment {

        val binding = DataBindingUtil.inflate<DialogCartSizeChooseBinding>(
            context.layoutInflater, R.layout.dialog_cart_size_choose, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        if(dataList.isNotEmpty()) {
            binding.sizeChooseWl.adapter = ArrayWheelAdapter(dataList)
            // defaultSelectedPos is used as given and must be a valid index into dataList.
            binding.sizeChooseWl.currentItem = defaultSelectedPos
            binding.sizeChooseWl.isCyclic = false
            val typeface =
                Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")
            binding.sizeChooseWl.typeface = typeface
            binding.sizeChooseWl.textSize = 28f
            binding.sizeChooseWl.isCenterTextBold = true
            binding.sizeChooseWl.outerTextSize = 20f
            binding.sizeChooseWl.isOuterTextBold = false
            binding.sizeChooseWl.isShowSeparatLine = false
            binding.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }
        // Only showType 1 shows the quantity title; any other value shows the size title.
        binding.sizeTitleTv.text = CommonUtil.getString(if (showType == 1) R.string.app_common_qty else R.string.app_size)
        binding.addToCartBtn.setOnClickListener {
            dismissF?.invoke(binding.sizeChooseWl.currentItem)
            fragment.dismiss()
        }
        binding.outsideView.setOnClickListener {
            dismissF?.invoke(null)
            fragment.dismiss()
        }
        return fragment
    }

    /**
     * @param context activity
     * @param type         [Constant.REGION_TYPE_STATE] OR [Constant.REGION_TYPE_CITY] OR [Constant.REGION_TYPE_AREA]
     */
    fun createAddressSelectedDlg(
        context: AppCompatActivity,
        type: Int,
        addressCurTrackerMgr: AddressTrackerManager?,
        provinceRegion: RegionBean? = null,
        cityRegion: RegionBean? = null,
        provinceList: List<RegionGroup>? = null,
        cityList: List<RegionGroup>? = null,
        createVM: (vm: AddressSelectDlgVM?) -> Unit,
        dismissF: (() -> Unit)?,
    ): AnimateDialogFragment {

        val dialogBinding = DataBindingUtil.inflate<DialogAddressInfoChooseBinding>(
            context.layoutInflater, R.layout.dialog_address_info_choose, null, false
        )
        var vm: AddressSelectDlgVM? = null
        val fragment = AnimateDialogFragment.newInstance(dialogBinding.root).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
            setDimAmount(0f)
            setCanceledOnTouchOutside(false)
            // The callback fires with true once the dialog view exists; only then can the dialog's
            // view model be built, so the VM is created here rather than at construction. A false
            // call is treated as the dialog going away and forwards to dismissF.
            addDialogCallback { onViewCreated, _ ->
                //如果要使用 vm 那么 dialog 必须已经 create
                if (onViewCreated) {
                    if (type == Constant.REGION_TYPE_CITY) {   //城市
                        // Each branch clears the activity-scoped view model data for its own init
                        // method before creating it again, so a dialog reopened with another
                        // region type starts from fresh state.
                        clearViewModelData<AddressSelectDlgVM, AppCompatActivity>(AddressSelectDlgVM::init1) {
                            initViewModel(
                                context, (context as BaseActivity).progressDialog, null, true
                            )
                        }
                        vm = uiViewModel as AddressSelectDlgVM
                        vm?.init1(type, cityList, dialogBinding)
                    } else if (type == Constant.REGION_TYPE_AREA) { //区域
                        clearViewModelData<AddressSelectDlgVM, AppCompatActivity>(AddressSelectDlgVM::init2) {
                            initViewModel(
                                context, (context as BaseActivity).progressDialog, null, true
                            )
                        }
                        vm = uiViewModel as AddressSelectDlgVM
                        vm?.init2(type, provinceRegion, cityRegion, provinceList, dialogBinding)
                    } else {  //省/州
                        clearViewModelData<AddressSelectDlgVM, AppCompatActivity>(AddressSelectDlgVM::init3) {
                            initViewModel(
                                context, (context as BaseActivity).progressDialog, null, true
                            )
                        }
                        vm = uiViewModel as AddressSelectDlgVM
                        vm?.init3(type, provinceList, dialogBinding)
                    }
                    // createVM always runs, once per view creation, after the branch has set vm;
                    // the caller receives the same instance the dialog uses.
                    createVM.invoke(vm)
                } else {
                    dismissF?.invoke()
                }
            }
        }
        // scale the dialog to the space left by the keyboard
        fragment.setKeyboardCallback {
            val height = it.first.toFloat()
            val keyboardHeight = it.second.toFloat()
            var scaleY: Float
            // With no keyboard the dialog scales to the whole available height, otherwise to the
            // keyboard value. For example, 600 over a layout height of 1000 gives scaleY 0.6. This
            // needs a fixed positive layoutParams.height: a zero height gives infinity, and a
            // negative value such as MATCH_PARENT gives a negative scale.
            scaleY = if (keyboardHeight == 0.0f) {
                height / (dialogBinding.root.layoutParams.height)
            } else {
                keyboardHeight / (dialogBinding.root.layoutParams.height)
            }
            // A floor of 0.45 keeps the dialog readable when the space left is small; 300 over
            // 1000 would give 0.3, which is raised to 0.45.
            if (scaleY < 0.45f) {
                scaleY = 0.45f
            }
            val scale = it.third.toFloat()
            // The title bar is scaled by the inverse of the third value, so it keeps its size
            // while the root is scaled.
            dialogBinding.titlebar.root.scaleY = (1 / scale)
            dialogBinding.titlebar.root.scaleX = (1 / scale)
            // The root scale is written only when it changes, so repeated callbacks with the same
            // size do not touch the view.
            if (dialogBinding.root.scaleY != scaleY) {
                dialogBinding.root.scaleY = scaleY
            }
        }
        dialogBinding.search.apply {
            setOwnEditable(true)
            showSearchIcon = true
        }
        dialogBinding.titlebar.apply {
            uiSearchBar.setTitleTextSize(16f)
            uiSearchBar.setTitleTextColor(CommonUtil.getColor(R.color.color_111111))
            uiSearchBar.title = CommonUtil.getText(R.string.app_address_country_region)
            uiSearchBar.setMenuClickListener {
                // The dialog is dismissed before dismissF runs; dismissF may also run from the
                // view callback above when it reports false.
                fragment.dismiss()
                dismissF?.invoke()
            }
            uiSearchBar.apply {
                menuImageView.setImageResource(R.drawable.go_exit_black)
            }
            title.typeface = ResourcesCompat.getFont(context, R.font.arialbd)

        }

        return fragment
    }

    fun createCommonGreenDlgAdapter(context: Context,
                                    title: String? = "",
                                    content: String? = "",
                                    topBtnStr: String? = "",
                                    bottomBtnStr: String? = "",
                                    bgClickable: Boolean? = true,
                                    func: ((isTop: Boolean?) -> Unit)? = null): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogCommonGreenAdapterBinding>(
            context.layoutInflater, R.layout.dialog_common_green_adapter, null, false)
        val dtDlg = FDDialogFragment.newInstance(dialogBinding.root)
        // Null and empty titles are treated alike and hide the view instead of showing an empty
        // line.
        if (title.isNullOrEmpty()) {
            dialogBinding.tvTitle.visibility = View.GONE
        } else {
            dialogBinding.tvTitle.text = title ?: ""
            dialogBinding.tvTitle.visibility = View.VISIBLE
        }
        if (content.isNullOrEmpty()) {
            dialogBinding.tvContent.visibility = View.GONE
        } else {
            dialogBinding.tvContent.visibility = View.VISIBLE
            dialogBinding.tvContent.text = content
        }
        dialogBinding.btnTop.text = topBtnStr ?: ""
        dialogBinding.btnBottom.text = bottomBtnStr ?: ""
        // Without a bottom label the bottom button is hidden. The top button always stays visible,
        // even with an empty label.
        if (TextUtils.isEmpty(bottomBtnStr)) dialogBinding.btnBottom.visibility = View.GONE
        dialogBinding.btnTop.setOnClickListener {
            func?.invoke(true)
            dtDlg.dismiss()
        }
        dialogBinding.btnBottom.setOnClickListener {
            func?.invoke(false)
            dtDlg.dismiss()
        }
        // This empty listener consumes taps on the content so they do not reach the root
        // background listener.
        dialogBinding.clDialogContainer.setOnClickListener {
            //处理点击事件的拦截
        }
        dialogBinding.root.setOnClickListener {
            // A background tap reports false, the same as the bottom button. Only an explicit true
            // enables it; null counts as disabled.
            if (bgClickable == true) {//背景点击 回调为false
                func?.invoke(false)
                dtDlg.dismiss()
            }
        }
        return dtDlg
    }
    /**
     * 文案
     * topBtnStr  顶部按钮
     * bottomBtnStr  底部按钮
     * fun 为true为顶部按钮回调 false为底部按钮回调
     */
    @JvmOverloads
    fun createCommonGreenDlg(
        context: Context,
        title: String? = "",
        content: String? = "",
        topBtnStr: String? = "",
        bottomBtnStr: String? = "",
        bgClickable: Boolean? = true,
        func: ((isTop: Boolean?) -> Unit)? = null,
    ): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogCommonGreenBinding>(
            context.layoutInflater, R.layout.dialog_common_green, null, false
        )
        val dtDlg = FDDialogFragment.newInstance(dialogBinding.root)
        if (title.isNullOrEmpty()) {
            dialogBinding.tvTitle.visibility = View.GONE
        } else {
            dialogBinding.tvTitle.visibility = View.VISIBLE
            dialogBinding.tvTitle.text = title ?: ""
        }
        if (content.isNullOrEmpty()) {
            dialogBinding.tvContent.visibility = View.GONE
        } else {
            dialogBinding.tvContent.visibility = View.VISIBLE
            dialogBinding.tvContent.text = content
        }
        dialogBinding.btnTop.text = topBtnStr ?: ""
        dialogBinding.btnBottom.text = bottomBtnStr ?: ""
        // As with the title and content above, an empty bottom label hides the bottom button,
        // while the top button stays visible regardless of its label.
        if (TextUtils.isEmpty(bottomBtnStr)) dialogBinding.btnBottom.visibility = View.GONE
        dialogBinding.btnTop.setOnClickListener {
            func?.invoke(true)
            dtDlg.dismiss()
        }
        dialogBinding.btnBottom.setOnClickListener {
            func?.invoke(false)
            dtDlg.dismiss()
        }
        // This empty listener consumes taps on the content so they do not reach the root
        // background listener.
        dialogBinding.clDialogContainer.setOnClickListener {
        //处理点击事件的拦截
        }
        dialogBinding.root.setOnClickListener {
            // A background tap reports false, the same as the bottom button. Only an explicit true
            // enables it; null counts as disabled.
            if (bgClickable == true) {//背景点击 回调为false
                func?.invoke(false)
                dtDlg.dismiss()
            }
        }
        return dtDlg
    }

}
