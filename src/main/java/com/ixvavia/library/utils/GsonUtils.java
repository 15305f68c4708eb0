/*
 * Converts between JSON text and Java objects, building a new Gson instance on each call; parse
 * errors surface as JsonSyntaxException to the caller.
 */
package com.ixvavia.library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * @ClassName: GsonUtils
 * @Description:  Json和java对象的转换工具类
 */
public class GsonUtils {

    /**
     * java转json
     */
    public static String encodeJSON(Object object) throws JsonSyntaxException {
        return new Gson().toJson(object);
    }

    /**
     * json转java
     */
    public static <T> T decodeJSON(String gsonString, Class<T> cls) throws JsonSyntaxException {
        return new Gson().fromJson(gsonString, cls);
    }

    public static <T> T decodeJSON(String gsonString, Type type) throws JsonSyntaxException {
        // Only the exact text "{}" short-circuits to null. Text such as "{ }" is parsed normally,
        // and a null argument throws NullPointerException here.
        if (gsonString.equals("{}")) {
            return null;
        }
        return new Gson().fromJson(gsonString, type);
    }

    /**
     * json转Map
     */
    public static Map<String, Object> decodeJSONToMap(String gsonString) throws JsonSyntaxException {
        // The anonymous TypeToken subclass keeps the generic Map<String, Object> type at runtime,
        // which a plain Map.class would lose.
        Type type = new TypeToken<Map<String, Object>>() { }.getType();
        return new Gson().fromJson(gsonString, type);
    }
}
