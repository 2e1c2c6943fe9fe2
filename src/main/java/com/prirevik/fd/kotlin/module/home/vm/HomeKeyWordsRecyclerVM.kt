/*
 * Binds a home-feed entry whose config is HomeKeyWords into an ItemHomeKeyWordsBinding. It shows
 * an optional banner image with a title, sized from the config's BannerSize, above a two-column
 * grid of keyword tiles. bind fills the banner, sends impression tracking for the banner and the
 * keyword list, and wires click listeners that pass CommonExtraData to the
 * NewZoneAndHomeClickEvent given at construction. The grid's layout manager, adapter and
 * decoration are created only when the RecyclerView has no adapter yet; later binds just push the
 * new keyword list into the existing QuickAdp.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerSize
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.databinding.ItemHomeKeyWordsBinding
import com.prirevik.fd.databinding.ItemKeyWordsDetailBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration

/**
 * Home block with a banner on top and a grid of keyword links below.
 */
class HomeKeyWordsRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val id: Int
) : BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * Column count of the keyword grid, used by both the GridLayoutManager and the list impression
     * event so they report the same layout.
     */
    private val keyWordsSpanCount = 2

    override fun bind(data: HomeFragmentData, position: Int) {
        (viewDataBinding as ItemHomeKeyWordsBinding).apply {
            val config = data.config
            // Any other config type leaves the views untouched, so a recycled row keeps whatever
            // it showed before.
            if (config is HomeKeyWords) {
                val lists = config
                // Stays null when there is no banner or when the banner block throws before
                // assignment; the banner click listener then passes null to onKeyWordsBannerClick.
                var commonExtraData: CommonExtraData? = null
                val banner = lists.banner
                if (banner == null || banner.isEmpty()) {
                    clBannerContainer.visibility = View.GONE
                } else {
                    clBannerContainer.visibility = View.VISIBLE
                    // Only the first banner entry is shown; any further entries are ignored.
                    val simpleEntity = banner[0]
                    try {
                        // A non-null, non-empty url loads the image; otherwise the view is painted
                        // with bgColor, with gray passed as the fallback.
                        if (simpleEntity.url != null && "" != simpleEntity.url) {
                            PictureUtil.loadImageNoRoundCorner(context, UrlUtil.refactorUrl(simpleEntity.url), ivRightBanner)
                        } else {
                            ivRightBanner.setBackgroundColor(CommonUtil.parseColor(simpleEntity.bgColor, Color.GRAY))
                        }
                        commonExtraData = CommonExtraData(
                            simpleEntity.active,
                            null,
                            simpleEntity.event,
                            null,
                            null,
                            null,
                            simpleEntity.href,
                            simpleEntity.id,
                            simpleEntity.title,
                            simpleEntity.type,
                            simpleEntity.url,
                            simpleEntity.route_sn,
                            null,
                            null,
                            simpleEntity.bgColor,
                            simpleEntity.docTitle,
                            simpleEntity.subtitle
                        )

                        HomeCommonHelper.getRealIdWithHref(commonExtraData?.href.orEmpty(), "")

                        HomeTrackManager.trackKeyWordsBannerImpressionEvent(
                            screenReferrer,
                            uri,
                            simpleEntity.event ?: ""
                        )
                        // Any exception in this try block is swallowed, so the steps after the
                        // failing one (tracking, title) are skipped while the container stays
                        // visible.
                        tvMainTitle.text = simpleEntity.docTitle ?: ""
                    } catch (e: Exception) {
                    }
                }
                // The size is applied even when the banner container was hidden above.
                val size: BannerSize? = lists.size
                if (size != null) {
                    // Target width is the screen width minus a 15dp margin on each side, e.g.
                    // 1080px minus 2 × 45px at density 3 gives 990px; the size is passed as a
                    // "width_height" string such as "750_300".
                    ivRightBanner.resize(
                        CommonUtil.getScreenWidth() - CommonUtil.dip2px(context, 15f) * 2,
                        size.width.toString() + "_" + size.height.toString()
                    )
                    val layoutParams = ivRightBanner.layoutParams
                    (tvMainTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Places the title 20% of the banner's height from the top, e.g. a
                        // 400px-tall banner gives an 80px margin; it reads the layout height after
                        // resize, so it must follow that call.
                        topMargin = (layoutParams.height * 0.2f).toInt()
                        // Reassigning the params makes the view request a new layout with the
                        // changed margin.
                        tvMainTitle.layoutParams = this
                    }
                }
                // Set on every bind, even with the banner hidden; the lambda captures the
                // commonExtraData variable, so it sees the value left at the end of this bind.
                clBannerContainer.setOnClickListener {
                    clickEvent.onKeyWordsBannerClick(
                        commonExtraData
                    )
                }
                val wordsList = lists.keyWordList
                // A null or empty list sends no impression event.
                if (wordsList?.isNotEmpty() == true) {
                    HomeTrackManager.trackKeyWordsWordsListImpressionEvent(
                        screenReferrer,
                        uri,
                        keyWordsSpanCount,
                        wordsList
                    )
                }
                rvKeyWordsContainer.apply {
                    // A null adapter marks the first bind of this RecyclerView; building the
                    // layout manager, adapter and decoration only here keeps rebinding from
                    // stacking another GridItemDecoration each time.
                    if (adapter == null) {
                        val mAdapter = QuickAdp<KeyWord, ItemKeyWordsDetailBinding>(
                            this@HomeKeyWordsRecyclerVM.context,
                            R.layout.item_key_words_detail,
                            lists.keyWordList
                        ) { holder, pos, keyWords, _ ->
                            if (keyWords is KeyWord) {
                                holder.tvKeyWordsTitle.text = keyWords.text
                                // Tiles without an image get a solid color from the keyword's
                                // color string, with white as the fallback; tiles with an image
                                // clear that color so the picture shows behind the text.
                                if (keyWords.img.isNullOrEmpty()) {
                                    holder.ivKeyWordsBg.visibility = View.GONE
                                    holder.tvKeyWordsTitle.setBackgroundColor(
                                        keyWords.color.parseColorStr(
                                            Color.WHITE
                                        )
                                    )
                                } else {
                                    holder.ivKeyWordsBg.visibility = View.VISIBLE
                                    holder.tvKeyWordsTitle.setBackgroundColor(Color.TRANSPARENT)
                                    PictureUtil.loadImageNoRoundCorner(
                                        this@HomeKeyWordsRecyclerVM.context,
                                        UrlUtil.refactorUrl(keyWords.img),
                                        holder.ivKeyWordsBg
                                    )
                                }
                                holder.root.setOnClickListener {
                                    // Converts the keyword url to a page object whose routeSn and
                                    // itself go into the click data.
                                    val page = CommonUtil.href2OrigialPage(keyWords.url)

                                    // The type is fixed to "original" and the id is the one given
                                    // to this view model, not one taken from the keyword.
                                    val eventData = CommonExtraData(
                                        false,
                                        null,
                                        "",
                                        null,
                                        null,
                                        null,
                                        keyWords.url,
                                        this@HomeKeyWordsRecyclerVM.id,
                                        keyWords.text,
                                        "original",
                                        "",
                                        page.routeSn,
                                        "",
                                        page
                                    )

                                    // pos is the position QuickAdp passed when binding this tile.
                                    clickEvent.onKeyWordsWordsClick(eventData, pos)
                                }
                            }
                        }

                        layoutManager = GridLayoutManager(context, keyWordsSpanCount)
                        adapter = mAdapter

                        // Adds 4dp spacing in both directions between tiles.
                        addItemDecoration(
                            GridItemDecoration(
                                context,
                                CommonUtil.dip2px(context, 4f), CommonUtil.dip2px(context, 4f)
                            )
                        )
                    } else {
                        // Later binds reuse the existing adapter: a null list keeps the old items,
                        // and an adapter that is not a QuickAdp is left unchanged.
                        @Suppress("UNCHECKED_CAST")
                        lists.keyWordList?.let { (adapter as? QuickAdp<KeyWord, ItemKeyWordsDetailBinding>)?.updateData(it) }
                    }
                }
            }
        }
    }
}
