// Stand-in for the toggle service's toggle com.didichuxing.apollo.sdk.Toggle; one object serves every toggle type name.
package com.didichuxing.apollo.sdk;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Toggle extends twohundredeighteenojnpefw implements IToggle, ApolloToggle {

    private final boolean allow;
    /** Null when the toggle carries no params. */
    private final Params params;
    private final Params experiment;

    Toggle(boolean allow, String hitGroup, Map<String, ?> params) {
        this.allow = allow;
        this.params = params == null ? null : new Params(params, hitGroup);
        this.experiment = this.params != null ? this.params
                : new Params(Collections.<String, Object>emptyMap(), hitGroup);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public boolean isAllow() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    @Override
    public Params getExperiment() {
        return experiment;
    }

    @Override
    public Params getParams() {
        return params;
    }

    public Params config() {
        return experiment;
    }

    @Override
    public boolean twohundredeighteenbrycsi() {
        return allow;
    }

    @Override
    public twohundredeighteendamwthjy twohundredeighteenefbwtrode() {
        return experiment;
    }

    /** A toggle's params (its experiment): a value of the wanted type, or the default. */
    public static class Params implements twohundredeighteendamwthjy {

        private final Map<String, Object> values;
        private final String hitGroup;

        Params(Map<String, ?> values, String hitGroup) {
            this.values = new HashMap<>(values);
            this.hitGroup = hitGroup;
        }

        public <T> T getParam(String key, T defaultValue) {
            return convert(values.get(key), defaultValue);
        }

        public <T> T get(String key, T defaultValue) {
            return getParam(key, defaultValue);
        }

        public <T> T getValue(String key, T defaultValue) {
            return getParam(key, defaultValue);
        }

        @Override
        public <T> T twohundredeighteengacvvv(String key, T defaultValue) {
            return getParam(key, defaultValue);
        }

        public String getStringParam(String key, String defaultValue) {
            return getParam(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            return getParam(key, defaultValue);
        }

        public String getHitGroup() {
            return hitGroup == null ? "" : hitGroup;
        }

        public JSONObject toJson() {
            return new JSONObject(values);
        }

        @SuppressWarnings("unchecked")
        private static <T> T convert(Object value, T defaultValue) {
            if (value == null) {
                return defaultValue;
            }
            if (defaultValue == null) {
                return (T) value;
            }
            if (defaultValue instanceof String) {
                return (T) (value instanceof Map ? new JSONObject((Map<?, ?>) value).toString() : String.valueOf(value));
            }
            if (defaultValue instanceof Number && value instanceof String) {
                try {
                    value = new BigDecimal(((String) value).trim());
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            if (value instanceof Number) {
                Number number = (Number) value;
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(number.intValue());
                } else if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(number.longValue());
                } else if (defaultValue instanceof Double) {
                    return (T) Double.valueOf(number.doubleValue());
                } else if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(number.floatValue());
                }
            }
            return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
        }
    }
}
