package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Service

/**
 * Order cancel screen; it reports through TrackerUtils, so no event is declared here.
 */
@Service(service = OrderCancelActivity::class)
interface OrderCancelStatisticService

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun OrderCancelStatisticService(): OrderCancelStatisticService = Statistic.instance.create(OrderCancelStatisticService::class.java)
