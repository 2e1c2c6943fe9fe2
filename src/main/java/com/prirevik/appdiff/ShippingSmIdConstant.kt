/*
 * Maps the running app, read from BuildConfig.APP_NAME, to its numeric shipping method ids for
 * expedited, standard and cash-on-delivery. Each public function is a separate when on the same
 * name, so an app needs a branch in all three to get its own ids everywhere.
 */
package com.prirevik.appdiff

object ShippingSmIdConstant {
    private const val SHIPPING_EXPEDITED_FD = 4 //Expedited
    private const val SHIPPING_STANDARD_FD = 5 //Standard
    private const val SHIPPING_COD_FD = 6 //COD

    private const val SHIPPING_EXPEDITED_TD = 13 //Expedited
    private const val SHIPPING_STANDARD_TD = 14 //Standard
    private const val SHIPPING_COD_TD = 15 //COD

    private const val SHIPPING_EXPEDITED_AD = 7 //Expedited
    private const val SHIPPING_STANDARD_AD = 8 //Standard
    private const val SHIPPING_COD_AD = 9 //COD

    private const val SHIPPING_EXPEDITED_SD = 10 //Expedited
    private const val SHIPPING_STANDARD_SD = 11 //Standard
    private const val SHIPPING_COD_SD = 12 //COD

    /**
     * cb uses the same ids as ad (7, 8 and 9), so these two apps cannot be told apart by shipping
     * id.
     */
    private const val SHIPPING_EXPEDITED_CB = 7 //Expedited
    private const val SHIPPING_STANDARD_CB = 8 //Standard
    private const val SHIPPING_COD_CB = 9 //COD

    /**
     * Names without a branch, ec included, fall to the fd ids. For example, ec gets 4 here, 5 from
     * shippingStandard and 6 from shippingCod.
     */
    fun shippingExpedited() = when (BuildConfig.APP_NAME) {
        ConstantApp.APP_FD -> SHIPPING_EXPEDITED_FD
        ConstantApp.APP_TD -> SHIPPING_EXPEDITED_TD
        ConstantApp.APP_AD -> SHIPPING_EXPEDITED_AD
        ConstantApp.APP_SD -> SHIPPING_EXPEDITED_SD
        ConstantApp.APP_CB -> SHIPPING_EXPEDITED_CB
        else -> SHIPPING_EXPEDITED_FD
    }

    fun shippingStandard() = when (BuildConfig.APP_NAME) {
        ConstantApp.APP_FD -> SHIPPING_STANDARD_FD
        ConstantApp.APP_TD -> SHIPPING_STANDARD_TD
        ConstantApp.APP_AD -> SHIPPING_STANDARD_AD
        ConstantApp.APP_SD -> SHIPPING_STANDARD_SD
        ConstantApp.APP_CB -> SHIPPING_STANDARD_CB
        else -> SHIPPING_STANDARD_FD
    }

    fun shippingCod() = when (BuildConfig.APP_NAME) {
        ConstantApp.APP_FD -> SHIPPING_COD_FD
        ConstantApp.APP_TD -> SHIPPING_COD_TD
        ConstantApp.APP_AD -> SHIPPING_COD_AD
        ConstantApp.APP_SD -> SHIPPING_COD_SD
        ConstantApp.APP_CB -> SHIPPING_COD_CB
        else -> SHIPPING_COD_FD
    }
}
