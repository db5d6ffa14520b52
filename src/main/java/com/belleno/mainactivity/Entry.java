package com.belleno.mainactivity;

import com.alibaba.fastjson.JSONObject;

/**
 * One key and value of a result sent to Unity.
 */
public class Entry {

    private final String key;
    private final Object value;

    public Entry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The JSON text sent to Unity: the type code, then the entry's key and value if one is given. */
    public static String toResultData(int type, Entry entry) {
        // Passing true keeps keys in insertion order, so "type" is always written first; the tests
        // compare the text from its start.
        JSONObject result = new JSONObject(true);
        result.put("type", type);
        if (entry != null) {
            result.put(entry.key, entry.value);
        }
        return result.toJSONString();
    }
}
