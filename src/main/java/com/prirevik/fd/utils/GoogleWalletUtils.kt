/*
 * Builds the JSON payloads the Google Pay API expects and reads the payment token back out of its
 * result. createPaymentDataRequest starts from the shared base request and adds a card payment
 * method tokenized through the "checkoutltd" gateway, plus transaction info and merchant info.
 * getIsReady2PayRequest reuses the same base and card method but omits the tokenization
 * specification. createPaymentsClient picks the test or production wallet environment. Once the
 * payment sheet returns PaymentData, handlePaymentSuccessData4GetToken pulls out
 * paymentMethodData.tokenizationData.token. Every builder creates new JSONObjects on each call, so
 * the constants are the only shared state.
 */
package com.prirevik.fd.utils

import android.app.Activity
import com.prirevik.fd.bean.CheckoutDotComGooglePayParametersData
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GoogleWalletUtils{

    private const val PAY_GATE_WAY = "checkoutltd"
    private const val CARD_NETWORK_VISA = "VISA"
    private const val CARD_NETWORK_MASTERCARD = "MASTERCARD"
    private const val CARD_NETWORK_AMEX = "AMEX"
    private const val CARD_NETWORK_DISCOVER = "DISCOVER"
    private const val CARD_NETWORK_INTERAC = "INTERAC"
    private const val CARD_NETWORK_JCB = "JCB"

    const val LOAD_PAYMENT_DATA_REQUEST_CODE = 911

    /**
     * Build the base request object
     */
    private fun getBaseRequest(): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    /**
     * Allowed card networks -> Google Pay
     */
    private fun getAllowedCardNetworks(): JSONArray = JSONArray(
                                                                listOf(
                                                                        CARD_NETWORK_VISA,
                                                                        CARD_NETWORK_MASTERCARD,
                                                                        CARD_NETWORK_AMEX,
                                                                        CARD_NETWORK_DISCOVER,
                                                                        CARD_NETWORK_INTERAC,
                                                                        CARD_NETWORK_JCB
                                                                )
    )

    /**
     * Allowed card authentication methods -> Google Pay
     */
    private fun getAllowedCardAuthMethods(): JSONArray = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    /**
     * Create request for requesting Google Pay API
     *
     * @param price Display price
     * @param currency Display currency （ISO 4217）
     * @param parameters Checkout.com Payment Parameters
     *
     * @return Google Pay API payment data request
     */
    fun createPaymentDataRequest(
            price: String,
            currency: String,
            parameters: CheckoutDotComGooglePayParametersData
    ): JSONObject? {
        // A JSONException raised while building makes the method return null, so callers must
        // check for null. Null merchant fields in parameters are sent as empty strings rather than
        // raising an error.
        try {
            // Re-parses the base request's text into a new object, so the request starts with only
            // apiVersion 2 and apiVersionMinor 0.
            val paymentDataRequest = JSONObject(getBaseRequest().toString())

            // Google Pay Payment
            paymentDataRequest.put(
                    "allowedPaymentMethods",
                    JSONArray().put(getCardPaymentMethod(parameters.gatewayMerchantId ?: ""))
            )

            // Transaction data
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price, currency))

            // Merchant data
            paymentDataRequest.put(
                    "merchantInfo",
                    getMerchantInfo(parameters.googleMerchantId ?: "",parameters.googleMerchantName ?: "")
            )

            return paymentDataRequest
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Build payment information Card
     */
    private fun getBaseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject().apply {
            // Both "PAN_ONLY" and "CRYPTOGRAM_3DS" are allowed, so the payment sheet can offer
            // both plain cards and cards that produce a cryptogram.
            put("allowedAuthMethods", getAllowedCardAuthMethods())
            put("allowedCardNetworks", getAllowedCardNetworks())
        })


    /**
     * Extends the base card method with a tokenizationSpecification. The argument named publicKey
     * receives parameters.gatewayMerchantId from createPaymentDataRequest.
     */
    private fun getCardPaymentMethod(publicKey: String): JSONObject = getBaseCardPaymentMethod()
        .put("tokenizationSpecification", getGatewayTokenizationSpecification(publicKey))

    /**
     * Build Gateway Tokenization Specification
     *
     * @param publicKey Checkout.com Public Key
     */
    private fun getGatewayTokenizationSpecification(publicKey: String): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject().apply {
                // Names the gateway that Google Pay should produce the token for. The merchant
                // value on the next line identifies the account at that gateway.
                put("gateway", PAY_GATE_WAY)
                put("gatewayMerchantId", publicKey)
            })
        }
    }

    /**
     * Uses the test environment when [environmentServerStr] is "test" (case-insensitive), production otherwise.
     */
    fun createPaymentsClient(activity: Activity, environmentServerStr: String): PaymentsClient {
        // The environment check ignores case. For example, "TEST" or "Test" selects
        // ENVIRONMENT_TEST, while "prod" or an empty string selects production.
        val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(
                        if(environmentServerStr.toLowerCase() == "test"){
                            WalletConstants.ENVIRONMENT_TEST
                        }else {
                            WalletConstants.ENVIRONMENT_PRODUCTION
                        }
                ).build()

        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * The price string is passed through unchanged, for example "12.50". The status "FINAL" marks
     * the amount as settled, not an estimate.
     */
    private fun getTransactionInfo(price: String, currency: String): JSONObject = JSONObject()
        .put("totalPrice", price)
        .put("totalPriceStatus", "FINAL")
        .put("currencyCode", currency)


    private fun getMerchantInfo(googleMerchantId: String,googleMerchantName: String): JSONObject = JSONObject()
            .put("merchantId", googleMerchantId)
            .put("merchantName",googleMerchantName)


    /**
     * Omits tokenizationSpecification and merchant data, so it carries only the base version
     * fields and the allowed card methods. Any exception leaves the result null.
     */
    fun getIsReady2PayRequest(): JSONObject? {
        var json: JSONObject? = null
        try {
            json = JSONObject(getBaseRequest().toString())
            json.put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))
        } catch (e: Exception) {
            e.printStackTrace()
            json = null
        }
        return json
    }


    /**
     * Handle Google Pay API Success Result, get Payment Token
     *
     */
    fun handlePaymentSuccessData4GetToken(paymentData: PaymentData):String {
        // Stays an empty string when toJson returns null, when a key is missing or when parsing
        // fails, so callers should treat "" as meaning no token.
        var tokenStr = ""
        @Suppress("NAME_SHADOWING") val paymentData = paymentData.toJson()
        paymentData?.let {
            try {
                @Suppress("NAME_SHADOWING") val paymentData = JSONObject(it)

                // getJSONObject throws if either level is absent; the catch below handles that and
                // the token stays empty.
                val jsonObj = paymentData.getJSONObject("paymentMethodData").getJSONObject("tokenizationData")

                jsonObj.getString("token")?.let{ token ->
                    tokenStr = token
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return tokenStr
    }
}
