/*
 * Builds lookup tables of currency display data from a cached server list, falling back to bundled
 * resource arrays, and resolves each currency's logo drawable by name. The first read of
 * currencyDataMap runs getInitCurrencies, which may also start a background refresh that only
 * rewrites the cache and timestamp, so fresh data shows up only in a later initialization.
 * getInitCurrencies fills the three server lists as a side effect, and currencySignSymbolsMap
 * reads them, so currencyDataMap must be read first or the sign map falls back to resources.
 */
package com.prirevik.fd.utils

import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CurrencyConfigWrapper
import com.prirevik.fd.bean.ServerCurrencyBean
import com.prirevik.fd.bean.ServerCurrencyList
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.framework.cache.DataCacheManager
import kotlinx.coroutines.GlobalScope

class KCountryUtils {
    companion object {

        /**
         * Computed once per process; a null from getInitCurrencies (exception, or a cached list
         * whose currencies is null) becomes an empty map.
         */
        val currencyDataMap: Map<String,CurrencyConfigWrapper> by lazy {
            getInitCurrencies() ?: HashMap()
        }

        /**
         * Keyed by currency value rather than display name; both server lists must be non-empty to
         * use cached data, otherwise every resource entry gets the USD logo, an empty id and an
         * empty desc.
         */
        val currencySignSymbolsMap: HashMap<String, CurrencyConfigWrapper> by lazy {
            if (serverCurrenciesValues.isNotEmpty() && serverCurrenciesDataWrappers.isNotEmpty()) {
                val hashMap = HashMap<String, CurrencyConfigWrapper>(serverCurrenciesValues.size)
                for (index in serverCurrenciesValues.indices) {
                    hashMap.put(serverCurrenciesValues[index], serverCurrenciesDataWrappers[index])
                }
                hashMap
            } else {
                val context = Utils.getApp()
                val currencyValues = context.resources.getStringArray(R.array.currency_values)
                val currencyDollars = context.resources.getStringArray(R.array.currency_dollars)
                val hashMap = HashMap<String, CurrencyConfigWrapper>(currencyValues.size)
                for (currency in currencyValues.indices) {
                    hashMap[currencyValues[currency]] = CurrencyConfigWrapper(
                        ServerCurrencyBean(
                            "",
                            currencyValues[currency],
                            currencyDollars[currency],
                            currencyDollars[currency],
                            false,
                            ""
                        ),
                        R.drawable.icon_currency_usd_logo
                    )
                }
                hashMap
            }
        }

        private const val CURRENCY_CACHE_DATA_TAG = "currency_cache_data_tag"
        private val serverCurrenciesNames = ArrayList<String>()
        internal val serverCurrenciesValues = ArrayList<String>()
        internal val serverCurrenciesDataWrappers = ArrayList<CurrencyConfigWrapper>()
        /**
         * On the resource path ids are 1-based positions and keys are the names; on the cache path
         * keys are desc_en, or the 1-based index when desc_en is null (third item gives "3"), and
         * a repeated key keeps the last entry.
         */
        internal fun getInitCurrencies(): Map<String, CurrencyConfigWrapper>? {
            try {
                val dataCacheManager = DataCacheManager.getInstance()
                val cacheCurrencies =
                    dataCacheManager.getObject(CURRENCY_CACHE_DATA_TAG, ServerCurrencyList::class.java)
                // The refresh is fire-and-forget; this call still builds from the cacheCurrencies
                // read above.
                if (needLoadDataFromServer()) {
                    loadCurrenciesInfo()
                }
                if (cacheCurrencies == null) {
                    val hashMap = HashMap<String, CurrencyConfigWrapper>()
                    val context = Utils.getApp()
                    val currencyNames = context.resources.getStringArray(R.array.currency_names)
                    val currencyValues = context.resources.getStringArray(R.array.currency_values)
                    val currencyDollars = context.resources.getStringArray(R.array.currency_dollars)
                    val currencyResourceID = context.resources.obtainTypedArray(R.array.currency_logo)
                    val resourceArr = IntArray(currencyResourceID.length())
                    for (index in resourceArr.indices) {
                        resourceArr[index] = currencyResourceID.getResourceId(index, 0)
                    }
                    currencyResourceID.recycle()
                    // The resource arrays must be parallel; a shorter values or dollars array
                    // throws, is caught below, and yields null.
                    for (item in currencyNames.indices) {
                        val localCurrencyBean = ServerCurrencyBean(
                            (item + 1).toString(),
                            currencyValues[item],
                            currencyDollars[item],
                            currencyDollars[item],
                            false,
                            currencyNames[item]
                        )
                        val localCurrencyWrapperBean = CurrencyConfigWrapper(
                            localCurrencyBean,
                            getResourceID(currencyValues[item].toLowerCase())
                        )
                        hashMap[currencyNames[item]] = localCurrencyWrapperBean
                    }
                    return hashMap
                } else {
                    cacheCurrencies.currencies?.let { currencies ->
                        val hashMap = HashMap<String, CurrencyConfigWrapper>()
                        for (index in currencies.indices) {
                            val resourceId = getResourceID(currencies[index].name?.toLowerCase())
                            val currencyWrapperBean = CurrencyConfigWrapper(currencies[index], resourceId)
                            // The three lists are appended together so index i in each refers to
                            // the same currency; they are never cleared.
                            serverCurrenciesNames.add(currencyWrapperBean.bean.desc_en ?: "")
                            serverCurrenciesValues.add(currencyWrapperBean.bean.name ?: "")
                            serverCurrenciesDataWrappers.add(currencyWrapperBean)
                            hashMap[currencies[index].desc_en ?: "${index + 1}"] = currencyWrapperBean
                        }
                        return hashMap
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // Looks up the currency logo drawable by name through reflection.
        private fun getResourceID(idName: String?): Int {
            try {
                // A null name maps to the USD logo; a name with no matching drawable field falls
                // through to the common logo.
                val fieldName = "icon_currency_${idName ?: "usd"}_logo"
                val field = R.drawable::class.java.getDeclaredField(fieldName)
                // R.drawable fields are static, so the object passed to getInt is ignored.
                return field.getInt(field)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return R.drawable.icon_currency_common_logo
        }

        private fun needLoadDataFromServer(): Boolean {
            val lastVersionDate = SPUtils.getLong("CURRENCY_NEW_VERSION_DATE")
            val currentDate = System.currentTimeMillis()
            // Elapsed time since the stored timestamp is compared against one day.
            return currentDate - lastVersionDate >= loadCurrencyDataFromServerPeriod
        }

        /**
         * 1000 × 60 × 60 × 24 = 86,400,000 ms.
         */
        private const val loadCurrencyDataFromServerPeriod = 1000 * 60 * 60 * 24

        private fun loadCurrenciesInfo() {
            // On success the list is cached under the tag read by getInitCurrencies and the
            // timestamp resets; on error neither changes, so the next initialization retries.
            GlobalScope.request(block = {
                KApi.instance.netPageService.getCurrenciesInfoFromServer()
            }, onSuccess = {
                val dataCacheManager = DataCacheManager.getInstance()
                dataCacheManager.insertObject(CURRENCY_CACHE_DATA_TAG, it.data)
                SPUtils.putLong("CURRENCY_NEW_VERSION_DATE", System.currentTimeMillis())
            }, onError = {
                // errors are ignored
            })
        }
    }
}
