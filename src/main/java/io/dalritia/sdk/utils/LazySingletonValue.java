package io.dalritia.sdk.utils;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * A default value written as JSON text, read into its type on the first value() and kept.
 */
public class LazySingletonValue<T> {

    private final String name;

    private final String json;

    private final TypeReference<T> type;

    private T value;

    /**
     * Reading is tracked apart from value, so a default of JSON null is parsed once, not on every
     * call.
     */
    private boolean read;

    public LazySingletonValue(String name, String json, TypeReference<T> type) {
        this.name = name;
        this.json = json;
        this.type = type;
    }

    /**
     * Synchronized so that concurrent first calls parse only once. After a failed parse, read
     * stays false and the next call fails again.
     */
    public synchronized T value() {
        if (!read) {
            try {
                value = Utils.mapper().readValue(json, type);
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("the default of " + name + " is not valid JSON: " + json, e);
            }
            read = true;
        }
        return value;
    }
}
