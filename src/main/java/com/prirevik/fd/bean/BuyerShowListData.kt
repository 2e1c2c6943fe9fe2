/*
 * One page of buyer-show posts with guidance and return banner images and paging info, all of them
 * nullable.
 */
package com.prirevik.fd.bean

data class BuyerShowListData(val buyerShowList: List<BuyerShowBean>?, val guidanceImg: BuyerShowBannerImg?,
                             val returnBanner: BuyerShowBannerImg?,
                             val paging: Paging?,
                             )
