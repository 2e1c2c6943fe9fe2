/*
 * Lets the user pick a currency from a single-select list and applies it when Done is tapped.
 * doTransaction reads the stored currency into selectedCurrency and builds the list from
 * KCountryUtils.currencyDataMap values. It then preselects the row whose desc_en matches that
 * currency. Item taps change selectedCurrency through itemClickListener. Done compares the choice
 * with curSelectedCurrency and, only if they differ, saves it, clears the offline favourites and
 * posts a switchCurrency event; the screen finishes in both cases.
 */
package com.prirevik.fd.module.currencychoose

import android.util.Log
import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CurrencyConfigWrapper
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCurrencyChooseBinding
import com.prirevik.fd.databinding.ItemCurrencyConfigBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KCountryUtils
import com.gyf.immersionbar.ImmersionBar

class CurrencyChooseActivity : BaseUI<ActivityCurrencyChooseBinding>() {
    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_currency_choose
    /**
     * Lazy, so it is first read during the Done check, before setCurrency runs, and holds the
     * currency stored at that moment.
     */
    private val curSelectedCurrency by lazy {
        CurrencyManager.get().getSelectedCurrency()
    }

    /**
     * The pending choice as a desc_en value, not a display name; it is seeded in doTransaction and
     * changed only by item taps.
     */
    private var selectedCurrency: String = ""
    override fun doTransaction() {

        ImmersionBar.with(this)
            .titleBar(mBinding.titleBar?.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()


        selectedCurrency = CurrencyManager.get().getSelectedCurrency()


        mBinding.titleBar?.run {
            this.uiSearchBar.apply {
                uiSearchBar.setTitle(CommonUtil.getText(R.string.title_currency))



                this.setMenuClickListener(View.OnClickListener { this@CurrencyChooseActivity.onBackPressed() })
            }

            this.title.setTypeface("font/gothicb.ttf")

            this.righttext.setVisibility(View.VISIBLE)
            this.righttext.text = CommonUtil.getText(R.string.title_done)


            this.righttext.setOnClickListener {
                // An unchanged choice skips saving, clearing and the event.
                if (selectedCurrency != curSelectedCurrency) {
                    CurrencyManager.get().setCurrency(selectedCurrency)
                    // Both the manager's contents and its offline like list are emptied when the
                    // currency changes.
                    OutlineFavoritesGoodsManager.getInstance().run {
                        this.clear()
                        OutlineFavoritesGoodsManager.getInstance().clearOutlineLikeList()
                    }
                    notifyEvent(EventType.switchCurrency, "", this@CurrencyChooseActivity.TAG)
                }
                this@CurrencyChooseActivity.finish()
            }

        }


        // Because let is called without a safe call, a null map passes a null list to the adapter;
        // the index lookup below then yields null and the selection becomes 0.
        KCountryUtils.currencyDataMap?.values?.toList().let {
            QuickAdp<CurrencyConfigWrapper, ItemCurrencyConfigBinding>(
                this,
                R.layout.item_currency_config,
                it,
                clickListener = itemClickListener,
                isSingleSelect = true,
                convert = { itemBinding, position, wrapper, isSelected ->
                    if (itemBinding is ItemCurrencyConfigBinding && wrapper is CurrencyConfigWrapper) {
                        try {
                            // If setting logoRes throws, the row shows the common currency logo
                            // instead.
                            itemBinding.ivCurrencyCountryLogo.setImageResource(wrapper.logoRes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            itemBinding.ivCurrencyCountryLogo.setImageResource(R.drawable.icon_currency_common_logo)
                        }
                        // Rows show name, while matching and saving use desc_en.
                        itemBinding.tvCurrencyValue.text = wrapper.bean.name ?: ""
                        itemBinding.ivSelectFlag.setVisibilityOnce(if (isSelected) View.VISIBLE else View.GONE)
                    }
                    Log.e("TAGG", "")
                }).apply {
                // falls back to the first item when the current currency is not in the list
                this.mSelectedPos = this@CurrencyChooseActivity.selectedCurrency.let { select ->
                    it?.indexOfFirst {
                        // For example, if selectedCurrency equals the third wrapper's desc_en,
                        // mSelectedPos becomes 2; if nothing matches, indexOfFirst gives -1, which
                        // takeIf turns into null.
                        it.bean.desc_en == select
                    }?.takeIf { index -> index >= 0 }

                } ?: 0
                mBinding.rvCurrencyConfigContainer.run {
                    adapter = this@apply
                }
            }
        }


    }


    /**
     * Acts only on taps that leave an item selected; a wrapper with no desc_en stores "US Dollar".
     */
    private val itemClickListener = object : BaseAdapter.ClickListener() {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            if (isSelected && data is CurrencyConfigWrapper) {
                selectedCurrency = data.bean.desc_en ?: "US Dollar"
            }
        }
    }
}
