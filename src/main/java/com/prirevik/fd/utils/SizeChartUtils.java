/*
 * Converts a product size into the sizing of the shopper's selected country and builds display
 * text from it. The constructor fills two lookup tables, one for clothing letter sizes and one for
 * shoe sizes keyed by EU numbers, and getInstance hands out one shared instance. Both public
 * methods read the selected country from CountryManager and the language from LanguageManager.
 * They first turn Portuguese letter sizes into the charts' letter keys, then pick a chart by
 * country and format the result. One returns a prefix like "US 8-10 / ", the other a full label
 * like "M / US 8-10".
 */
package com.prirevik.fd.utils;

import android.text.TextUtils;

import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.LanguageManager;

import java.util.HashMap;

/**
 * 描述： 尺码转换工具类
 */
public class SizeChartUtils {
    /**
     * Outer key is a chart region ("US", "UK/AU", "EU/FR", "IT"), inner key is a letter size such
     * as "M" or "2XL", and the value is the range in that region's sizes.
     */
    private HashMap<String, HashMap<String, String>> countriesSize;
    /**
     * Same layout as countriesSize but only for "US", "UK/AU" and "EU/FR"; inner keys are the
     * numeric sizes "35" to "43", so looking up a letter size here yields null.
     */
    private HashMap<String, HashMap<String, String>> countriesShoeSize;

    /**
     * Private so that getInstance is the only way in; both charts are filled here before the
     * instance is returned to anyone.
     */
    private SizeChartUtils() {
        initSizeChart();
        initShoeSizeChart();
    }

    private void initShoeSizeChart() {
        countriesShoeSize = new HashMap<>();

        HashMap<String, String> USSize = new HashMap<>();
        USSize.put("35", "4.5");
        USSize.put("36", "5-5.5");
        USSize.put("37", "6");
        USSize.put("38", "6.5-7");
        USSize.put("39", "7.5");
        USSize.put("40", "8-8.5");
        USSize.put("41", "9-9.5");
        USSize.put("42", "10");
        USSize.put("43", "11");
        countriesShoeSize.put("US", USSize);

        HashMap<String, String> UKSize = new HashMap<>();
        UKSize.put("35", "2.5");
        UKSize.put("36", "3-3.5");
        UKSize.put("37", "4");
        UKSize.put("38", "4.5-5");
        UKSize.put("39", "5.5");
        UKSize.put("40", "6-6.5");
        UKSize.put("41", "7-7.5");
        UKSize.put("42", "8");
        UKSize.put("43", "8.5");
        countriesShoeSize.put("UK/AU", UKSize);

        HashMap<String, String> EUSize = new HashMap<>();
        EUSize.put("35", "35");
        EUSize.put("36", "36-36.5");
        EUSize.put("37", "37");
        EUSize.put("38", "37.5-38");
        EUSize.put("39", "38.5");
        EUSize.put("40", "39-39.5");
        EUSize.put("41", "40-40.5");
        EUSize.put("42", "41");
        EUSize.put("43", "42");
        countriesShoeSize.put("EU/FR", EUSize);
    }

    private void initSizeChart() {
        countriesSize = new HashMap<>();

        HashMap<String, String> USSize = new HashMap<>();
        USSize.put("XS", "0-2");
        USSize.put("S", "4-6");
        USSize.put("M", "8-10");
        USSize.put("L", "12-14");
        USSize.put("XL", "16-18");
        // 2XL and XXL carry the same range in every clothing chart so either spelling resolves;
        // the Portuguese mapping produces XXL.
        USSize.put("2XL", "20-22");
        USSize.put("XXL", "20-22");
        USSize.put("3XL", "24-26");
        USSize.put("4XL", "28-30");
        USSize.put("5XL", "32-34");
        countriesSize.put("US", USSize);

        HashMap<String, String> UKSize = new HashMap<>();
        UKSize.put("XS", "4-6");
        UKSize.put("S", "8-10");
        UKSize.put("M", "12-14");
        UKSize.put("L", "16-18");
        UKSize.put("XL", "20-22");
        UKSize.put("2XL", "24-26");
        UKSize.put("XXL", "24-26");
        UKSize.put("3XL", "28-30");
        UKSize.put("4XL", "32-34");
        UKSize.put("5XL", "36-38");
        countriesSize.put("UK/AU", UKSize);

        HashMap<String, String> EUSize = new HashMap<>();
        EUSize.put("XS", "32-34");
        EUSize.put("S", "36-38");
        EUSize.put("M", "40-42");
        EUSize.put("L", "44-46");
        EUSize.put("XL", "48-50");
        EUSize.put("2XL", "52-54");
        EUSize.put("XXL", "52-54");
        EUSize.put("3XL", "56-58");
        EUSize.put("4XL", "60-62");
        EUSize.put("5XL", "64-66");
        countriesSize.put("EU/FR", EUSize);

        // Only clothing has an IT chart; shoe lookups for IT read the US shoe chart instead, and
        // both public methods then ignore that value.
        HashMap<String, String> ITSize = new HashMap<>();
        ITSize.put("XS", "38-40");
        ITSize.put("S", "42-44");
        ITSize.put("M", "46-48");
        ITSize.put("L", "50-52");
        ITSize.put("XL", "54-56");
        ITSize.put("2XL", "58-60");
        ITSize.put("XXL", "58-60");
        ITSize.put("3XL", "62-64");
        ITSize.put("4XL", "66-68");
        ITSize.put("5XL", "70-72");
        countriesSize.put("IT", ITSize);
    }

    private static SizeChartUtils sInstance;

    /**
     * Lazily creates the single instance; the null check is repeated inside the class lock so two
     * threads racing on the first call do not both build the tables.
     */
    public static SizeChartUtils getInstance() {
        if (sInstance == null) {
            synchronized (SizeChartUtils.class) {
                if (sInstance == null) {
                    sInstance = new SizeChartUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the selected country's size followed by " / ", to be placed before another label, or
     * "" when no value is found. Example: country DE, size "M", not a shoe: the EU/FR chart gives
     * "40-42" and the result is "EU 40-42 / "; FR gives "FR 40-42 / "; a US shoe "38" gives "US
     * 6.5-7 / ".
     */
    public String getSizeChartPrefixByCountryAndSize(String size, boolean isShoe) {
        String countryCode = CountryManager.get().getSelectedCountryCodeValue();
        StringBuilder result = new StringBuilder();
        String countrySize = "";
        String chartSize = size;
        // With Portuguese selected, sizes arrive as PP, P, M, G, GG, EG, GGG, 50 or 52; they map
        // first to an index and then to a chart key, e.g. "G" to 3 to "L". Any other size, such as
        // a shoe size "38", leaves sizeIndex at -1 and chartSize unchanged.
        if ("pt".equals(LanguageManager.get().getSelectedLanguageValue())) {//葡萄牙
            int sizeIndex = -1;
            switch (size) {
                case "PP":
                    sizeIndex = 0;
                    break;
                case "P":
                    sizeIndex = 1;
                    break;
                case "M":
                    sizeIndex = 2;
                    break;
                case "G":
                    sizeIndex = 3;
                    break;
                case "GG":
                    sizeIndex = 4;
                    break;
                case "EG":
                    sizeIndex = 5;
                    break;
                case "GGG":
                    sizeIndex = 6;
                    break;
                case "50":
                    sizeIndex = 7;
                    break;
                case "52":
                    sizeIndex = 8;
                    break;
            }
            switch (sizeIndex) {
                case 0:
                    chartSize = "XS";
                    break;
                case 1:
                    chartSize = "S";
                    break;
                case 2:
                    chartSize = "M";
                    break;
                case 3:
                    chartSize = "L";
                    break;
                case 4:
                    chartSize = "XL";
                    break;
                case 5:
                    chartSize = "XXL";
                    break;
                case 6:
                    chartSize = "3XL";
                    break;
                case 7:
                    chartSize = "4XL";
                    break;
                case 8:
                    chartSize = "5XL";
                    break;
            }
        }
        // Only IT, GB, AU, US, DE, FR, DK and ES set countrySize; for any other country it stays
        // "" and the method returns "".
        switch (countryCode) {
            case "IT"://意大利
                // For shoes in Italy the lookup still runs but its result is discarded and "" is
                // returned, so no shoe prefix is shown there.
                countrySize = (isShoe ? countriesShoeSize.get("US") : countriesSize.get("IT")).get(chartSize);
                if (isShoe) {
                    return "";
                } else {
                    result.append("IT");
                    result.append(" ");
                    result.append(countrySize);
                    result.append(" / ");
                }
                break;
            // GB falls through to AU to share the UK/AU chart; only the label differs, with GB
            // printed as "UK".
            case "GB"://英国

            case "AU"://澳大利亚
                countrySize = (isShoe ? countriesShoeSize : countriesSize).get("UK/AU").get(chartSize);
                if ("GB".equals(countryCode)) {
                    result.append("UK");
                    result.append(" ");
                    result.append(countrySize);
                    result.append(" / ");
                } else {
                    result.append(countryCode);
                    result.append(" ");
                    result.append(countrySize);
                    result.append(" / ");
                }
                break;
            case "US"://美国
                countrySize = (isShoe ? countriesShoeSize : countriesSize).get("US").get(chartSize);
                result.append("US");
                result.append(" ");
                result.append(countrySize);
                result.append(" / ");
                break;
            // All four countries use the EU/FR chart; France is labelled "FR" and the other three
            // "EU".
            case "DE"://德国
            case "FR"://法国
            case "DK"://丹麦
            case "ES"://西班牙
                countrySize = (isShoe ? countriesShoeSize : countriesSize).get("EU/FR").get(chartSize);
                if ("FR".equals(countryCode)) {
                    result.append(countryCode);
                    result.append(" ");
                    result.append(countrySize);
                    result.append(" / ");
                } else {
                    result.append("EU");
                    result.append(" ");
                    result.append(countrySize);
                    result.append(" / ");
                }
                break;
        }
        // A size missing from the chosen chart gives null from the map, which TextUtils.isEmpty
        // treats as empty, so text like "US null / " is never returned.
        return !TextUtils.isEmpty(countrySize) ? result.toString() : "";
    }

    /**
     * Builds the full label: the size as received, then " / ", the region label and its range. For
     * example, Portuguese "G" in the US becomes "G / US 12-14": the lookup uses "L" but the text
     * keeps "G". Falls back to the unchanged size when no range is found.
     */
    public String getSizeChartByCountryAndSize(String size, boolean isShoe) {
        String countryCode = CountryManager.get().getSelectedCountryCodeValue();
        StringBuilder result = new StringBuilder();
        String countrySize = "";
        String chartSize = size;
        // Same Portuguese-to-chart mapping as in getSizeChartPrefixByCountryAndSize; the two must
        // stay in step when sizes are added.
        if ("pt".equals(LanguageManager.get().getSelectedLanguageValue())) {//葡萄牙
            int sizeIndex = -1;
            switch (size) {
                case "PP":
                    sizeIndex = 0;
                    break;
                case "P":
                    sizeIndex = 1;
                    break;
                case "M":
                    sizeIndex = 2;
                    break;
                case "G":
                    sizeIndex = 3;
                    break;
                case "GG":
                    sizeIndex = 4;
                    break;
                case "EG":
                    sizeIndex = 5;
                    break;
                case "GGG":
                    sizeIndex = 6;
                    break;
                case "50":
                    sizeIndex = 7;
                    break;
                case "52":
                    sizeIndex = 8;
                    break;
            }
            switch (sizeIndex) {
                case 0:
                    chartSize = "XS";
                    break;
                case 1:
                    chartSize = "S";
                    break;
                case 2:
                    chartSize = "M";
                    break;
                case 3:
                    chartSize = "L";
                    break;
                case 4:
                    chartSize = "XL";
                    break;
                case 5:
                    chartSize = "XXL";
                    break;
                case 6:
                    chartSize = "3XL";
                    break;
                case 7:
                    chartSize = "4XL";
                    break;
                case 8:
                    chartSize = "5XL";
                    break;
            }
        }
        switch (countryCode) {
            case "IT"://意大利
                countrySize = (isShoe ? countriesShoeSize.get("US") : countriesSize.get("IT")).get(chartSize);
                // Shoes in Italy show only the original size, matching the empty prefix the other
                // method returns there.
                if (isShoe) {
                    return size;
                }
                result.append(size);
                result.append(" / ");
                result.append(countryCode);
                result.append(" ");
                result.append(countrySize);
                break;
            case "GB"://英国

            case "AU"://澳大利亚
                countrySize = (isShoe ? countriesShoeSize : countriesSize).get("UK/AU").get(chartSize);
                // GB is labelled "UK" and AU keeps its own code, e.g. "M" in GB gives "M / UK
                // 12-14".
                if ("GB".equals(countryCode)) {
                    result.append(size);
                    result.append(" / ");
                    result.append("UK");
                    result.append(" ");
                    result.append(countrySize);
                } else {
                    result.append(size);
                    result.append(" / ");
                    result.append(countryCode);
                    result.append(" ");
                    result.append(countrySize);
                }
                break;
            case "US"://美国
                countrySize = (isShoe ? countriesShoeSize : countriesSize).get("US").get(chartSize);
                result.append(size);
                result.append(" / ");
                result.append(countryCode);
                result.append(" ");
                result.append(countrySize);
                break;
            case "DE"://德国
            case "FR"://法国
            case "DK"://丹麦
            case "ES"://西班牙
                countrySize = (isShoe ? countriesShoeSize : countriesSize).get("EU/FR").get(chartSize);
                // France prints its own code, while DE, DK and ES print "EU", e.g. "S" in ES gives
                // "S / EU 36-38".
                if ("FR".equals(countryCode)) {
                    result.append(size);
                    result.append(" / ");
                    result.append(countryCode);
                    result.append(" ");
                    result.append(countrySize);
                } else {
                    result.append(size);
                    result.append(" / ");
                    result.append("EU");
                    result.append(" ");
                    result.append(countrySize);
                }
                break;
        }
        // Unlike the prefix method, an unknown size or unlisted country returns the input size
        // rather than "", so the caller always has something to display.
        return !TextUtils.isEmpty(countrySize) ? result.toString() : size;
    }
}
