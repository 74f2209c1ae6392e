/*
 * getSign turns the model into fastjson's JSON tree, builds the sorted key=value string from its
 * top-level fields and hashes it with md5. Because "sign" is dropped, signing an already signed
 * model gives the same result.
 */
package com.lanmevik.media.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signature of a request model: the MD5 (upper-case hex) of its fields as "k1=v1&k2=v2...",
 * keys in alphabetical order, "sign" itself and empty values left out, nested objects as JSON
 * with sorted keys.
 */
public class PandaSignUtils {

    public static String getSign(Object model) {
        Object json = JSON.toJSON(model);
        if (!(json instanceof JSONObject)) {
            // A model that does not serialize to a JSON object, such as a plain string, is hashed
            // from its text directly.
            return md5(String.valueOf(json));
        }
        // TreeMap uses String order, which is case-sensitive: "Z" sorts before "a".
        Map<String, Object> fields = new TreeMap<>((JSONObject) json);
        fields.remove("sign");
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            String text;
            if (value instanceof JSONObject || value instanceof JSONArray) {
                // Sorted serialization keeps the text of nested values stable whatever their field
                // order.
                text = JSON.toJSONString(value, SerializerFeature.MapSortField, SerializerFeature.SortField);
            } else {
                text = String.valueOf(value);
            }
            // Example: {b:2, a:1, c:"", sign:x} signs the text "a=1&b=2".
            if (text.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(text);
        }
        return md5(builder.toString());
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Two upper-case hex digits per byte, so the result is always 32 characters.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
