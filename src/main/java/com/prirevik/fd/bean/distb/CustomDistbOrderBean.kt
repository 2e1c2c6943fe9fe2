package com.prirevik.fd.bean.distb

/**
 * One order row of a distributor's order list (DistbOrderListBase.orderList); no caller reads its
 * fields yet.
 */
class CustomDistbOrderBean
