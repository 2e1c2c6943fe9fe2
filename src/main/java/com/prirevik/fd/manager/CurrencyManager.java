/*
 * Chooses and stores the user's currency and answers payment questions about it. The selected
 * currency key is kept in preferences under "currency". On first read it defaults to the first
 * entry of the currency_names resource, or to the map key whose configured name matches the
 * default locale's currency code, and that choice is saved. The currency map from KCountryUtils
 * turns keys into names and symbols, with fallbacks when the map or an entry is absent. Static
 * helpers decide cash on delivery by country or origin id, and PayPal support either by asking the
 * PayPal SDK or by checking a local exclusion list.
 */
package com.prirevik.fd.manager;

import android.text.TextUtils;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CurrencyConfigWrapper;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KCountryUtils;
import com.prirevik.fd.utils.SPUtils;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CurrencyManager {

    private static final Singleton<CurrencyManager> gDefault = new Singleton<CurrencyManager>() {
        @Override
        protected CurrencyManager create() {
            return new CurrencyManager();
        }
    };

    /**
     * Currency codes that the local PayPal check treats as unsupported;
     * isPayPalSupportCurrencyOnLocal accepts every other non-null code.
     */
    private static final String[] payPalNotSupportCurrencies = new String[]{"RUB", "TPY", "COP", "CLP", "ARS", "PEN", "SAR", "AED", "KWD", "JOD", "BHD", "QAR", "EGP", "NGN", "ZAR", "IDR", "INR"};

    public static CurrencyManager get() {
        return gDefault.get();
    }

    /**
     * Taken while a default currency is chosen and saved for the first time.
     */
    private final Object mLock = new Object();

    private CurrencyManager() {
    }

    public void setCurrency(String currency) {
        SPUtils.putString("currency", currency);
    }

    /**
     * Calls getSelectedCurrency only for its side effect, which is choosing and saving a default
     * when no currency is stored.
     */
    public void initCurrency() {
        getSelectedCurrency();
    }

    /**
     * Returns the keys of the configured currency map in its iteration order; the bundled
     * currency_names array is used only when the map is null.
     */
    public String[] getAllCurrencies() {
        Map<String, ?> map = KCountryUtils.Companion.getCurrencyDataMap();
        if (map != null) {
            return map.keySet().toArray(new String[0]);
        }

        return Utils.getApp().getResources().getStringArray(R.array.currency_names);
    }

    public String getSelectedCurrency() {
        String currency = SPUtils.getString("currency");
        // An empty or missing preference starts default selection, and the result is saved so that
        // later calls read it directly.
        if (TextUtils.isEmpty(currency)) {
            synchronized (mLock) {
                if (TextUtils.isEmpty(currency)) {
                    currency = Utils.getApp().getResources().getStringArray(R.array.currency_names)[0];
                    // Example: if the default locale's currency is "USD" and some map entry's bean
                    // name is "USD", that entry's key is selected and currency_init_flag is set to
                    // true. With no match, the first resource entry is kept and the flag is left
                    // alone.
                    String tmpCurrency = displayCurrencyInfoForLocale(Locale.getDefault());
                    Map<String, CurrencyConfigWrapper> map = KCountryUtils.Companion.getCurrencyDataMap();
                    if (map != null) {
                        for (Map.Entry<String, CurrencyConfigWrapper> entry : map.entrySet()) {
                            if (TextUtils.equals(entry.getValue().getBean().getName(), tmpCurrency)) {
                                currency = entry.getKey();
                                SPUtils.putBoolean("currency_init_flag", true);
                                break;
                            }
                        }
                    }
                    setCurrency(currency);
                }
            }
        }

        return currency;
    }

    public String getSelectedCurrencyValue() {
        String currency = getSelectedCurrency();
        return getSelectedCurrencyValueByName(currency);
    }

    /**
     * Maps a currency key to its configured name. It returns null when the map or the key is
     * absent, and isSupportForCashOnDeliveryWithCountry treats that null as unsupported.
     */
    public static String getSelectedCurrencyValueByName(String currency) {

        String value = null;
        Map<String, CurrencyConfigWrapper> map = KCountryUtils.Companion.getCurrencyDataMap();
        if (map != null) {
            CurrencyConfigWrapper wrapper = map.get(currency);
            if (wrapper != null) {
                value = wrapper.getBean().getName();
            }
        }
        return value;
    }

    /**
     * Returns the symbol of the selected currency, or null when that currency is not in the map.
     * SAR switches to its local symbol only when the selected country code value is "ar".
     */
    public String getSelectedCurrencyDollar() {
        String currency = getSelectedCurrency();
        Map<String, CurrencyConfigWrapper> map = KCountryUtils.Companion.getCurrencyDataMap();
        if (map != null) {
            CurrencyConfigWrapper wrapper = map.get(currency);
            if (wrapper != null) {
                if (TextUtils.equals(wrapper.getBean().getName(), "SAR") && TextUtils.equals(CountryManager.get().getSelectedCountryCodeValue(), "ar")) {
                    return wrapper.getBean().getLocalSymbol();
                }
                return wrapper.getBean().getSymbol();
            }
        }
        return null;
    }

    /**
     * Unlike getSelectedCurrencyDollar, this reads the sign-symbol map keyed by the given name and
     * checks the selected language, not the country, for the SAR local symbol. It falls back to
     * "$" when the map or entry is missing.
     */
    public static String getCurrencyMark(String name) {
        Map<String, CurrencyConfigWrapper> _map = KCountryUtils.Companion.getCurrencySignSymbolsMap();
        if (_map != null) {
            CurrencyConfigWrapper wrapper = _map.get(name);
            if (wrapper != null) {
                if (TextUtils.equals(wrapper.getBean().getName(), "SAR") && TextUtils.equals(LanguageManager.get().getSelectedLanguageValue(), "ar")) {
                    return wrapper.getBean().getLocalSymbol();
                }
                return wrapper.getBean().getSymbol();
            }
        }
        return "$";
    }

    /**
     * Reads the currency of Locale.getDefault(). When no currency can be resolved for it, for
     * example a locale without a region, it falls back to the US locale and returns USD.
     */
    public static String displayCurrencyInfoForLocale(Locale locale) {
        Currency currency;
        try {
            currency = Currency.getInstance(Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
            L.e("displayCurrencyInfoForLocale", e);
            currency = Currency.getInstance(new Locale("en", "US"));
        }
        return currency.getCurrencyCode();

    }

    /**
     * Resolves the selected currency to its configured name first; an unknown selection gives
     * false.
     */
    public static boolean isSupportForCashOnDeliveryWithCountry(String countryCode, String originId) {
        String currency = get().getSelectedCurrencyValue();
        if (currency == null) {
            return false;
        }
        return isSupportForCashOnDeliveryWithCountry(currency, countryCode, originId);
    }

    /**
     * Saudi Arabia (origin "4132" or country "SA") allows SAR or USD, Kuwait ("4065"/"KW") allows
     * KWD or USD, and Jordan ("4059"/"JO") allows JOD or USD; everything else gives false.
     * Branches are tried in order, so origin "4132" with country "KW" is judged as Saudi and KWD
     * returns false. currency must not be null.
     */
    public static boolean isSupportForCashOnDeliveryWithCountry(String currency, String countryCode, String originId) {
        if ((originId != null && originId.equals("4132")) || (countryCode != null && countryCode.equals("SA"))) {
            if (currency.equals("SAR") || currency.equals("USD")) {
                L.v("CurrencyManager return SA true");
                return true;
            }
        } else if ((originId != null && originId.equals("4065")) || (countryCode != null && countryCode.equals("KW"))) {
            if (currency.equals("KWD") || currency.equals("USD")) {
                return true;
            }
        } else if (TextUtils.equals(originId, "4059") || TextUtils.equals(countryCode, "JO")) {
            if (currency.equals("JOD") || currency.equals("USD")) {
                return true;
            }
        }
        return false;
    }

    /**
     * name must not be null; returns true for exactly the nine codes listed.
     */
    public static boolean isSpecialCurrency(String name) {
        return name.equals("SEK") || name.equals("MXN") || name.equals("NOK") || name.equals("DKK") || name.equals("ARS") || name.equals("CLP") || name.equals("JPY") || name.equals("COP") || name.equals("TWD");
    }

    @Deprecated
    public static String getAmountWithCurrency(String amount, String currency) {
        // Note the argument order: currency goes first to CommonUtil.formatDollarRule.
        return CommonUtil.formatDollarRule(currency, amount);
    }

    public static boolean isSupportForPayPal() {
        String currency = CurrencyManager.get().getSelectedCurrencyValue();
        return isSupportForPayPalWithCurrency(currency);
    }

    public static boolean isSupportForPayPalWithCurrency(String currency) {
        // Builds a one-unit authorize payment in the given currency, and the answer comes from the
        // SDK's own check of whether it can be processed.
        PayPalPayment payPalPayment = new PayPalPayment(new BigDecimal(1), currency, "testcurrency", PayPalPayment.PAYMENT_INTENT_AUTHORIZE);
        return payPalPayment.isProcessable();
    }

    public static boolean isSupportForPayPalLocal() {
        String currency = CurrencyManager.get().getSelectedCurrencyValue();
        return isPayPalSupportCurrencyOnLocal(currency);
    }

    public static boolean isPayPalSupportCurrencyOnLocal(String currency) {
        // A null currency, such as an unknown selection resolved by getSelectedCurrencyValue,
        // counts as unsupported.
        if (currency == null) {
            return false;
        }
        List<String> notSupports = Arrays.asList(payPalNotSupportCurrencies);

        // Every currency not listed in notSupports is assumed to be supported by PayPal.
        return !notSupports.contains(currency);
    }

}
