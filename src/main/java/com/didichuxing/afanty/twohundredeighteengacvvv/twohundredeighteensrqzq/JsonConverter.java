/*
 * Converts nested Map and List trees to org.json text and back. toJsonString is the entry point:
 * toJsonObject walks each map entry and recurses into listToJsonArray for lists. The reverse pair,
 * jsonToMap and jsonArrayToList, rebuilds maps and lists from JSONObject and JSONArray. In both
 * directions only String, Integer, Long, Float and Double leaves and nested maps or lists survive;
 * other values are left out without notice.
 */
package com.didichuxing.afanty.twohundredeighteengacvvv.twohundredeighteensrqzq;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json转换
 */
public class JsonConverter {

    /**
     * Null input gives "" and an empty map gives "{}". Throwable is caught, so even an Error such
     * as StackOverflowError from a map that contains itself yields "".
     */
    public static String toJsonString(Map<String, Object> data) {
        if (data == null) {
            return "";
        }

        if (data.size() == 0) {
            return "{}";
        }

        try {
            return toJsonObject(data).toString();
        } catch (Throwable e) {
        }

        return "";
    }

    private static JSONObject toJsonObject(Map<String, Object> data) {
        JSONObject jsonObject = new JSONObject();
        Set<String> set = data.keySet();
        for (String key : set) {
            try {
                Object value = data.get(key);
                // Values of other types are dropped, and so are null values: {"a":true,"b":1}
                // becomes {"b":1}.
                if (value instanceof String || value instanceof Integer || value instanceof Long || value instanceof Float
                        || value instanceof Double) {
                    jsonObject.put(key, value);
                } else if (value instanceof Map) {
                    jsonObject.put(key, toJsonObject((Map<String, Object>) value));
                } else if (value instanceof List) {
                    jsonObject.put(key, listToJsonArray((List<Object>) value));
                }
            } catch (Exception e) {
                // A failing put skips only this key, for example a NaN Double that JSONObject
                // rejects or a failure inside a nested list.
                continue;
            }
        }
        return jsonObject;
    }

    /**
     * Has no catch of its own. An exception here propagates to the toJsonObject call that wraps it
     * and drops that whole key.
     */
    private static JSONArray listToJsonArray(List<Object> value) {
        JSONArray array = new JSONArray();
        Iterator<Object> iter = value.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof String || item instanceof Integer || item instanceof Long || item instanceof Float
                    || item instanceof Double) {
                array.put(item);
            } else if (item instanceof Map) {
                array.put(toJsonObject((Map<String, Object>) item));
            } else if (item instanceof List) {
                array.put(listToJsonArray((List<Object>) item));
            }
        }
        return array;
    }

    /**
     * 将json对象转换为Map实例
     */
    private static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        // A HashMap, so the original key order is not kept. JSONObject.NULL and Boolean values are
        // dropped.
        Map<String, Object> data = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof String || value instanceof Integer || value instanceof Long || value instanceof Float
                        || value instanceof Double) {
                    data.put(key, value);
                } else if (value instanceof JSONObject) {
                    data.put(key, jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    data.put(key, jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
                continue;
            }
        }

        return data;
    }

    private static List<Object> jsonArrayToList(JSONArray array) {
        // Items keep their array order. An item whose get fails is skipped, and the rest are still
        // read.
        List<Object> list = new LinkedList<>();
        for (int i = 0, len = array.length(); i < len; ++i) {
            try {
                Object item = array.get(i);
                if (item instanceof String || item instanceof Integer || item instanceof Long || item instanceof Float
                        || item instanceof Double) {
                    list.add(item);
                } else if (item instanceof JSONObject) {
                    list.add(jsonToMap((JSONObject) item));
                } else if (item instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray) item));
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return list;
    }
}
