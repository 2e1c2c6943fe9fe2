package com.prirevik.fd.utils;

import com.prirevik.fd.bean.HomeFragmentData;
import com.prirevik.fd.bean.domain.MultiProductEntity;
import com.prirevik.fd.gson.HomeFragmentModelAdapter;
import com.prirevik.fd.gson.MultiProductModelAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON conversion through one shared Gson, with the app's home-module and product-list adapters.
 */
public final class JSONUtils {
    /**
     * One instance for the app, so both adapters apply to every conversion, including those made
     * through getGson().
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(HomeFragmentData.class, new HomeFragmentModelAdapter())
            .registerTypeAdapter(MultiProductEntity.class, new MultiProductModelAdapter())
            .create();

    private JSONUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String object2JSON(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T json2Object(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T json2Object(JsonElement json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** A JSON array read through the array class (Array<Bean>::class.java), as a list; empty for no input. */
    public static <T> ArrayList<T> json2List(String json, Class<T[]> arrayClass) {
        // A null string skips parsing, and JSON null also yields an empty list, so callers never
        // get null.
        T[] array = json == null ? null : GSON.fromJson(json, arrayClass);
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    /** A JSON object as a map of its top-level names to values (numbers come back as Double). */
    public static Map<String, Object> json2Map(String json) {
        // The anonymous subclass keeps the HashMap type arguments, which a plain class literal
        // would lose.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        Map<String, Object> map = json == null ? null : GSON.fromJson(json, type);
        // Never null: a null string or JSON null gives an empty map.
        return map == null ? new HashMap<>() : map;
    }
}
