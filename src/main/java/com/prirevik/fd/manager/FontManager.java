/*
 * Caches Typeface objects loaded from the app's assets, keyed by asset path, so each successfully
 * loaded font file is read only once per process.
 */
package com.prirevik.fd.manager;

import android.graphics.Typeface;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.Utils;

import java.util.HashMap;

public class FontManager {

    private static Singleton<FontManager> sDefault = new Singleton<FontManager>() {
        @Override
        protected FontManager create() {
            return new FontManager();
        }
    };

    private FontManager() {
    }

    public static FontManager get() {
        return sDefault.get();
    }

    private HashMap<String, Typeface> mTypefaces = new HashMap<>();

    /**
     * A failed load caches nothing and returns null, so the next call with the same path tries the
     * asset again.
     */
    public Typeface getTypeface(String path) {
        Typeface typeface = mTypefaces.get(path);
        if(typeface == null){
            try {
                typeface = Typeface.createFromAsset(Utils.getApp().getAssets(), path);
                mTypefaces.put(path, typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return typeface;
    }

}
