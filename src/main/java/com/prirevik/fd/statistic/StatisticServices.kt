/*
 * Gives the whole program one shared holder of statistic service objects, each built only the
 * first time its property is read. The holder itself comes from a lazily created companion value,
 * so every caller of instance or getInstance() sees the same holder and therefore the same service
 * objects for the life of the process. No call order is required: any property can be read first.
 */
package com.prirevik.fd.statistic

import com.prirevik.fd.statistic.services.AccountStatisticService
import com.prirevik.fd.statistic.services.AddressAddOrEditStatisticService
import com.prirevik.fd.statistic.services.CartStatisticService
import com.prirevik.fd.statistic.services.CommentGalleryStatisticService
import com.prirevik.fd.statistic.services.CommentListStatisticService
import com.prirevik.fd.statistic.services.CommonProductListStatisticService
import com.prirevik.fd.statistic.services.CreditPayStatisticService
import com.prirevik.fd.statistic.services.ForgotPasswordStatisticService
import com.prirevik.fd.statistic.services.GoodsDetailStatisticService
import com.prirevik.fd.statistic.services.GuessPriceStatisticService
import com.prirevik.fd.statistic.services.HomeCategoryStatisticService
import com.prirevik.fd.statistic.services.HomeStatisticService
import com.prirevik.fd.statistic.services.LoginStatisticService
import com.prirevik.fd.statistic.services.OrderCancelStatisticService
import com.prirevik.fd.statistic.services.OrderDetailStatisticService
import com.prirevik.fd.statistic.services.OrderListStatisticService
import com.prirevik.fd.statistic.services.TopPickStatisticService

/**
 * The private constructor leaves the companion as the only way to obtain a holder.
 */
class StatisticServices private constructor(){
    companion object {
        @JvmStatic
        val instance: StatisticServices by lazy {
            // Kotlin's default lazy mode is synchronized, so threads racing on first access still
            // end up sharing one holder.
            StatisticServices()
        }

        /** The same instance, for Kotlin callers that ask for it as getInstance(). */
        @JvmName("obtainInstance")
        fun getInstance(): StatisticServices = instance
    }

    /**
     * Each service property below follows the same synchronized lazy pattern: the object is
     * created on its first read, then returned unchanged on every later read of this holder.
     */
    val guessPriceStatisticService:GuessPriceStatisticService by lazy { GuessPriceStatisticService() }

    val orderCancelStatisticService:OrderCancelStatisticService by lazy { OrderCancelStatisticService() }

    val accountStatisticService:AccountStatisticService by lazy { AccountStatisticService() }

    val orderListStatisticService:OrderListStatisticService by lazy { OrderListStatisticService() }

    val orderDetailStatisticService:OrderDetailStatisticService by lazy { OrderDetailStatisticService() }

    val commentListStatisticService:CommentListStatisticService by lazy { CommentListStatisticService() }

    val commonProductListStatisticService:CommonProductListStatisticService by lazy { CommonProductListStatisticService() }

    val goodsDetailStatisticService:GoodsDetailStatisticService by lazy { GoodsDetailStatisticService() }

    val cartStatisticService:CartStatisticService by lazy { CartStatisticService() }

    val homeStatisticService:HomeStatisticService by lazy { HomeStatisticService() }

    val homeCategoryStatisticService:HomeCategoryStatisticService by lazy { HomeCategoryStatisticService() }

    val loginStatisticService:LoginStatisticService by lazy { LoginStatisticService() }

    val forgotPasswordStatisticService:ForgotPasswordStatisticService by lazy { ForgotPasswordStatisticService() }

    val creditPayStatisticService:CreditPayStatisticService by lazy { CreditPayStatisticService() }

    val commentGalleryStatisticService:CommentGalleryStatisticService by lazy { CommentGalleryStatisticService() }

    val topPickStatisticService:TopPickStatisticService by lazy { TopPickStatisticService() }

    /**
     * A service whose property is never read is never constructed.
     */
    val addressAddOrEditStatisticService:AddressAddOrEditStatisticService by lazy { AddressAddOrEditStatisticService() }
}
