/*
 * Keeps a fixed in-memory table of payment methods and resolves a numeric payment id to its entry.
 * One shared instance is built when the companion is initialized. Its init block fills a list with
 * PayTypeBean rows, and each row ties an id to a drawable, a string resource, a PayType and an
 * English name. Callers then use getPayTypeBeanByPayId, which scans that list. No shown method
 * adds or removes rows after construction, so the table stays as built for the life of the
 * process.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.R
import com.prirevik.fd.bean.type.PayType

/**
 * The private constructor keeps creation inside the companion, so the 22-row list is built once
 * rather than once per caller.
 */
class PayTypeConfig private constructor() {

    companion object {
        @JvmField val instance: PayTypeConfig = PayTypeConfig()
        /**
         * Returns that same object every time, giving Java callers a static getInstance()
         * alongside the Kotlin companion access.
         */
        @JvmStatic fun getInstance(): PayTypeConfig = instance
    }

    /**
     * Rows are kept in insertion order. Lookup returns the first row whose payId matches, so if a
     * duplicate id were ever appended, only the earlier row could be found. The 22 ids added below
     * are all distinct.
     */
    private var payTypeList: ArrayList<PayTypeBean> = ArrayList()

    /**
     * Runs once per construction, and only the companion constructs, so the table is filled a
     * single time before instance is assigned.
     */
    init {

        // Ids are not in numeric order (170, then 252, then 181), so nothing may rely on position
        // or on sorted search; lookup matches by value only.
        payTypeList.add(
            PayTypeBean(
            payId = 170,
            resImgId = R.drawable.creditcard,
            resNameId = R.string.app_checkout_payment_methods_card,
            payType = PayType.CREDIT, paymentNameEn = "Checkout"
            )
        )
        payTypeList.add(
            PayTypeBean(
            payId = 252,
            resImgId = R.drawable.paypal,
            resNameId = R.string.app_checkout_payment_methods_paypal,
            payType = PayType.BRAINTREE, paymentNameEn = "Braintree"
            )
        )
        payTypeList.add(
            PayTypeBean(
            payId = 181,
            resImgId =  R.drawable.cod,
            resNameId = R.string.app_checkout_payment_methods_COD,
            payType = PayType.COD, paymentNameEn = "Cash On Delivery"
            )
        )
        // This SOFORT row uses the same icon_klarna_pay drawable as the two Klarna rows below, so
        // only the name resource and PayType set these methods apart.
        payTypeList.add(
            PayTypeBean(
                payId = 171,
                resImgId =  R.drawable.icon_klarna_pay,
                resNameId = R.string.app_checkout_payment_methods_sofort,
                payType = PayType.SOFORT, paymentNameEn = "SOFORT"
            )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 218,
                        resImgId = R.drawable.mercadopago_icon,
                        resNameId = R.string.app_payment_mercadopago,
                        payType = PayType.MERCADOPAGE, paymentNameEn = "mercadopago"
                )
        )

        payTypeList.add(
            PayTypeBean(
                payId = 222,
                resImgId = R.drawable.prezelewy_icon,
                resNameId = R.string.app_payment_p24,
                payType = PayType.P24, paymentNameEn = "Przelewy24"
            )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 230,
                        resImgId = R.drawable.yandex,
                        resNameId = R.string.page_payment_method_adyen_yandex_money,
                        payType = PayType.YANDEX, paymentNameEn = "adyen yandex money"
                )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 167,
                        resImgId = R.drawable.icon_ideal_pay,
                        resNameId = R.string.app_payment_method_ideal,
                        payType = PayType.IDEAL, paymentNameEn = "adyen-iDEAL"
                )
        )

        // PayType.JAPAN is labelled with the convenience-store title string, and konbini is its
        // English name.
        payTypeList.add(
                PayTypeBean(
                        payId = 236,
                        resImgId = R.drawable.icon_japan_pay,
                        resNameId = R.string.app_convenience_store_title,
                        payType = PayType.JAPAN, paymentNameEn = "konbini"
                )
        )

        // Klarna is split into two rows, 237 and 238, each with its own PayType and name resource,
        // so each id resolves to a separate option.
        payTypeList.add(
                PayTypeBean(
                        payId = 237,
                        resImgId = R.drawable.icon_klarna_pay,
                        resNameId = R.string.app_payment_name_klarna_pay_later,
                        payType = PayType.KLARNA_PAY_LATER, paymentNameEn = "klarna"
                )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 238,
                        resImgId = R.drawable.icon_klarna_pay,
                        resNameId = R.string.app_payment_name_klarna_slice,
                        payType = PayType.KLARNA_SLICE, paymentNameEn = "klarna slice"
                )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 205,
                        resImgId = R.drawable.icon_oxxo_pay,
                        resNameId = R.string.app_payment_oxxo,
                        payType = PayType.OXXO, paymentNameEn = "OXXO"
                )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 203,
                        resImgId = R.drawable.icon_boleto_pay,
                        resNameId = R.string.app_payment_boleto,
                        payType = PayType.BOLETO, paymentNameEn = "Ebanx Boleto"
                )
        )

        payTypeList.add(
                PayTypeBean(
                        payId = 178,
                        resImgId = R.drawable.icon_wire_transfer_pay,
                        resNameId = R.string.checkout_payment_wire,
                        payType = PayType.WIRE_TRANSFER, paymentNameEn = "Wire Transfer"
                )
        )
        payTypeList.add(
                PayTypeBean(
                        payId = 245,
                        resImgId =  R.drawable.icon_google_pay,
                        resNameId = R.string.common_google_pay,
                        payType = PayType.GOOGLE_PAY, paymentNameEn = "Google Pay"
                )
        )
        payTypeList.add(
                PayTypeBean(
                        payId = 254,
                        resImgId =  R.drawable.icon_dot_pay,
                        resNameId = R.string.app_checkout_payment_methods_dotpay,
                        payType = PayType.DOT_PAY, paymentNameEn = "DotPay"
                )
        )
        payTypeList.add(
            PayTypeBean(
                payId = 255,
                resImgId =  R.drawable.icon_blik_pay,
                resNameId = R.string.app_checkout_payment_methods_blik,
                payType = PayType.BLIK_PAY, paymentNameEn = "Blik"
            )
        )
        payTypeList.add(
            PayTypeBean(
                payId = 256,
                resImgId =  R.drawable.icon_pix_pay,
                resNameId = R.string.app_checkout_payment_methods_pix,
                payType = PayType.PIX_PAY, paymentNameEn = "Pix"
            )
        )
        payTypeList.add(
            PayTypeBean(
                payId = 239,
                resImgId =  R.drawable.icon_giro_pay,
                resNameId = R.string.app_checkout_payment_methods_giro,
                payType = PayType.GIRO_PAY, paymentNameEn = "Giropay"
            )
        )
        payTypeList.add(
            PayTypeBean(
                payId = 204,
                resImgId =  R.drawable.icon_pse_pay,
                resNameId = R.string.app_checkout_payment_methods_pse,
                payType = PayType.PSE_PAY, paymentNameEn = "PSE"
            )
        )
        payTypeList.add(
            PayTypeBean(
                payId = 168,
                resImgId =  R.drawable.icon_trustly_pay,
                resNameId = R.string.app_checkout_payment_methods_trustly,
                payType = PayType.TRUSTLY_PAY, paymentNameEn = "Trustly"
            )
        )
        payTypeList.add(
            PayTypeBean(
                payId = 241,
                resImgId =  R.drawable.icon_bancontact_pay,
                resNameId = R.string.app_checkout_payment_methods_bancontact,
                payType = PayType.BANCONTACT_PAY, paymentNameEn = "Bancontact"
            )
        )
    }

    /**
     * Scans the list in order and stops at the first row with an equal payId. For example, 252
     * returns the Braintree row with PayType.BRAINTREE and the paypal drawable. An id missing from
     * the table, such as 999, runs through the whole loop and yields null, so callers must handle
     * an unknown method. Zero and negative ids behave like any other unknown id.
     */
    fun getPayTypeBeanByPayId(payId: Int): PayTypeBean? {
        for (bean in payTypeList) {
            if (bean.payId == payId) {
                return bean
            }
        }
        return null
    }

}
