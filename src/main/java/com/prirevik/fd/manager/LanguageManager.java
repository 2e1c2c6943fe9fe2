package com.prirevik.fd.manager;

import android.text.TextUtils;

import com.prirevik.common.Singleton;
import com.prirevik.fd.utils.SPUtils;

import java.util.Locale;

/**
 * The language the user has chosen for the app: its code (used for the UI locale and for
 * formatting), the code sent as the first path segment of every API request and web page, its
 * display name and the LiveChat group that answers in it. The first start picks the device
 * language when the app offers it, English otherwise.
 */
public final class LanguageManager {

    private static final String SP_KEY_LANGUAGE = "language";

    /** Parallel tables of the offered languages: code, code on the web/API, display name, LiveChat group. */
    private static final String[] LANGUAGE_VALUES = {"en", "es", "fr", "de", "pt", "it", "ar"};
    /**
     * Must keep the same order and length as LANGUAGE_VALUES. Every getter looks up all four
     * tables by the position indexOf finds.
     */
    private static final String[] LANGUAGE_WEB_VALUES = {"en", "es", "fr", "de", "pt", "it", "ar"};
    private static final String[] LANGUAGE_NAMES = {"English", "Español", "Français", "Deutsch", "Português", "Italiano", "العربية"};
    private static final String[] LANGUAGE_LIVE_CHAT_IDS = {"0", "1", "2", "3", "4", "5", "6"};

    private static final Singleton<LanguageManager> gDefault = new Singleton<LanguageManager>() {
        @Override
        protected LanguageManager create() {
            return new LanguageManager();
        }
    };

    public static LanguageManager get() {
        return gDefault.get();
    }

    private final Object mLock = new Object();

    private LanguageManager() {
    }

    /**
     * On first start this stores the default language, so later reads find a saved code.
     */
    public void initLanguage() {
        getSelectedLanguageValue();
    }

    /** Code of the chosen language, e.g. "en" or "fr". */
    public String getSelectedLanguageValue() {
        // Read first without the lock. The second read under the lock stops two first calls from
        // both picking and saving a default.
        String language = SPUtils.getString(SP_KEY_LANGUAGE);
        if (indexOf(language) < 0) {
            synchronized (mLock) {
                language = SPUtils.getString(SP_KEY_LANGUAGE);
                if (indexOf(language) < 0) {
                    // The device language counts only when it is offered. For example, "ja" falls
                    // back to "en", the first entry.
                    String device = Locale.getDefault().getLanguage();
                    language = indexOf(device) >= 0 ? device : LANGUAGE_VALUES[0];
                    SPUtils.putString(SP_KEY_LANGUAGE, language);
                }
            }
        }
        return language;
    }

    /** Language segment of API and web URLs for the chosen language. */
    public String getSelectedLanguageValueForWeb() {
        // indexOf cannot return -1 here, because getSelectedLanguageValue always returns an
        // offered code.
        return LANGUAGE_WEB_VALUES[indexOf(getSelectedLanguageValue())];
    }

    /** Display name of the chosen language, in that language. */
    public String getSelectedLanguage() {
        return LANGUAGE_NAMES[indexOf(getSelectedLanguageValue())];
    }

    /** LiveChat group that serves the chosen language. */
    public String getSelectedLanguageLiveChatId() {
        return LANGUAGE_LIVE_CHAT_IDS[indexOf(getSelectedLanguageValue())];
    }

    /** Codes of the offered languages, in display order. */
    public String[] getLanguageValues() {
        // Returns a copy, so callers cannot reorder the shared tables.
        return LANGUAGE_VALUES.clone();
    }

    /** Display names of the offered languages, parallel to {@link #getLanguageValues()}. */
    public String[] getLanguageNames() {
        return LANGUAGE_NAMES.clone();
    }

    /** Chooses one of the offered languages; an unknown code is ignored. */
    public void setSelectedLanguageValue(String language) {
        if (indexOf(language) >= 0) {
            SPUtils.putString(SP_KEY_LANGUAGE, language);
        }
    }

    private static int indexOf(String language) {
        // A null or empty code counts as not offered.
        if (TextUtils.isEmpty(language)) {
            return -1;
        }
        for (int i = 0; i < LANGUAGE_VALUES.length; i++) {
            // The match is exact and case-sensitive: "EN" is not offered.
            if (LANGUAGE_VALUES[i].equals(language)) {
                return i;
            }
        }
        return -1;
    }
}
