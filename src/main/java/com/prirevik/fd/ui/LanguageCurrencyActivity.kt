/*
 * Builds two radio groups at runtime, one for languages from LanguageManager and one for
 * currencies from KCountryUtils. Picking a button only updates the pending fields. applyChoice
 * then compares each pending value with the saved one and writes, clears offline favourites and
 * notifies only for what changed.
 */
package com.prirevik.fd.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.utils.KCountryUtils

/**
 * Chooses the app language and the shop currency (settings, ActivityUtil.toLanguageCurrencyActivity;
 * extras "common_page_type" and "common_back_text"). Nothing changes until Done; a changed choice
 * is saved and announced with switchLanguage / switchCurrency so open screens reload.
 */
class LanguageCurrencyActivity : BaseActivity() {

    /**
     * These pending values are seeded in onInit from the saved ones and are empty before that.
     */
    private var mSelectedLanguage = ""
    private var mSelectedCurrency = ""

    override fun getLayoutId(): Int = R.layout.activity_language_currency

    override fun initUiSearchBar() {
        // This screen has no search bar.
    }

    override fun onInit() {
        findViewById<TextView>(R.id.tv_language_currency_title)?.setText(R.string.app_language_title)
        findViewById<TextView>(R.id.tv_language_currency_back)?.apply {
            text = mBackText
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tv_language_currency_done)?.setOnClickListener { applyChoice() }

        val languageManager = LanguageManager.get()
        mSelectedLanguage = languageManager.selectedLanguageValue
        val languageValues = languageManager.languageValues
        // indexOf gives -1 when the saved language is not in the list, and then no button starts
        // checked.
        fillGroup(findViewById<RadioGroup>(R.id.rg_language), languageManager.languageNames.toList(),
            languageValues.indexOf(mSelectedLanguage)) { index -> mSelectedLanguage = languageValues[index] }

        mSelectedCurrency = CurrencyManager.get().selectedCurrency
        // The list follows the map's value order, and the indexes passed to onPick refer to this
        // list.
        val currencies = KCountryUtils.currencyDataMap.values.toList()
        // A label falls back from name to desc_en to an empty string. The selection itself is
        // matched and stored by desc_en, and a pick whose desc_en is null keeps the previous
        // value.
        fillGroup(findViewById<RadioGroup>(R.id.rg_currency), currencies.map { it.bean.name ?: it.bean.desc_en ?: "" },
            currencies.indexOfFirst { it.bean.desc_en == mSelectedCurrency }) { index ->
            mSelectedCurrency = currencies[index].bean.desc_en ?: mSelectedCurrency
        }
    }

    private fun fillGroup(group: RadioGroup?, labels: List<String>, checked: Int, onPick: (Int) -> Unit) {
        group ?: return
        // Removing earlier buttons means a repeated call does not duplicate them.
        group.removeAllViews()
        labels.forEachIndexed { index, label ->
            val button = RadioButton(this)
            // The RadioGroup needs distinct ids to keep a single button checked.
            button.id = View.generateViewId()
            button.text = label
            button.textSize = 15f
            button.setPadding(0, 24, 0, 24)
            group.addView(button)
            // The button is checked before its listener is set, so the initial selection does not
            // call onPick.
            if (index == checked) button.isChecked = true
            button.setOnCheckedChangeListener { _, isChecked -> if (isChecked) onPick(index) }
        }
    }

    private fun applyChoice() {
        if (mSelectedLanguage != LanguageManager.get().selectedLanguageValue) {
            LanguageManager.get().setSelectedLanguageValue(mSelectedLanguage)
            notifyEvent(EventType.switchLanguage, "", TAG)
        }
        // An empty currency value is never saved, so the current currency is kept.
        if (mSelectedCurrency.isNotEmpty() && mSelectedCurrency != CurrencyManager.get().selectedCurrency) {
            CurrencyManager.get().setCurrency(mSelectedCurrency)
            // Offline likes were priced in the old currency.
            OutlineFavoritesGoodsManager.getInstance().run {
                clear()
                clearOutlineLikeList()
            }
            notifyEvent(EventType.switchCurrency, "", TAG)
        }
        finish()
    }

    override fun onViewClick(v: View?) {
    }
}
