package com.prirevik.fd.base;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.prirevik.fd.manager.LanguageManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen: shows the screen in the language the user chose in the app (which may
 * differ from the device language), so strings and the layout direction follow that choice.
 */
public abstract class BaseLanguageHandleActivity extends RxAppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate inflates anything, makes the activity's resources and
        // layout direction follow the chosen language.
        super.attachBaseContext(wrapLanguage(newBase));
    }

    private static Context wrapLanguage(Context base) {
        String language = LanguageManager.get().getSelectedLanguageValue();
        // No language chosen: the device configuration is kept as is.
        if (TextUtils.isEmpty(language)) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language);
        // Built on a copy, so the base context's own configuration stays unchanged.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }
}
