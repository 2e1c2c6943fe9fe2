/*
 * Shows a product list screen titled from the launching intent, with the title bar's cart hidden.
 * doTransaction parses the "href" extra into key/value pairs, merges in the title, event and type
 * extras, and hands the values to a CategorySortCommonFragment placed in fl_container.
 */
package com.prirevik.fd.kotlin.module.newin

import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNewinBinding
import com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KStringUtils

class NewInAty : BaseUI<ActivityNewinBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_newin

    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        mBinding.titlebar?.run {
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
        }
        // The cast assumes the included title bar layout binds to IncludeTitleBackWithCartBinding.
        val binding = mBinding.titlebar as IncludeTitleBackWithCartBinding
        mBinding.titlebar?.setVariable(BR.click, TitleBarClick())
        binding.title.text = KStringUtils.upFirstTextStr(intent.getStringExtra("title"))

    }

    override fun doTransaction() {
        val paramsMap = parseHref()
        supportFragmentManager.beginTransaction().run {
            add(
                R.id.fl_container,
                CategorySortCommonFragment.newInstance(
                    QuickPLType.NEWARRIVAL_NEWIN.ordinal,
                    *arrayOf(paramsMap["activityType"]?:"",paramsMap["route_sn"]?:"",paramsMap["event"]?:"",paramsMap["title"]?:"",paramsMap["type"]?:"",paramsMap["href"]?:"", QuickPLType.NEWARRIVAL_NEWIN.toString())

                )
            )
            // The transaction commits even if the activity state was already saved, so it may be
            // lost on restore.
            commitAllowingStateLoss()
        }

    }

    /**
     * Requires the "href" extra, or the !! throws; for example, "a=1&b" gives a→"1" and b→null.
     */
    private fun parseHref(): Map<String, String?> {
        val newHref: String = intent.getStringExtra("href")!!
        val paramsMap = HashMap<String,String?>()
        paramsMap.putAll(newHref.split("&").map {
            val split = it.split("=")
            // A pair without '=' has no second element and maps to null; with a repeated key, the last
            // pair wins in toMap.
            Pair(split[0],split.getOrNull(1))
        }.toMap())
        // These puts run after putAll, so the href, title and event extras override query keys of
        // the same name.
        paramsMap.put("href",newHref)
        val title = intent.getStringExtra("title")
        paramsMap["title"] = title
        val event = intent.getStringExtra("event")
        paramsMap["event"] = event
        // Type is replaced only when the extra exists, so otherwise a "type" pair from href stays.
        if(intent.hasExtra("type")){
            paramsMap["type"] = intent.getStringExtra("type")
        }
        return paramsMap
    }

    override fun getBackItemView(): View? = mBinding.titlebar?.goBack
}
