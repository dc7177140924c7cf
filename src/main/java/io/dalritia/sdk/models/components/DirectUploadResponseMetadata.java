/*
 * Jackson feeds each key of the JSON object to the private any-setter, which stores it in an
 * insertion-ordered map, and the any-getter writes those entries back as top-level keys, so the
 * class needs no fixed schema.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Free-form string metadata of a direct upload; every key of the JSON object is kept, in order.
 */
public class DirectUploadResponseMetadata {

    @JsonIgnore
    private final Map<String, String> additionalProperties = new LinkedHashMap<>();

    /**
     * If the parser delivers a key twice, put keeps its first position but the later value, so
     * {"a":"1","b":"2","a":"3"} yields a=3, b=2 in that order.
     */
    @JsonAnySetter
    private void setAdditionalProperty(String key, String value) {
        additionalProperties.put(key, value);
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes alter this object and its
     * equals and hashCode.
     */
    @JsonAnyGetter
    public Map<String, String> additionalProperties() {
        return additionalProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DirectUploadResponseMetadata other = (DirectUploadResponseMetadata) o;
        return
            Objects.deepEquals(this.additionalProperties, other.additionalProperties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            additionalProperties);
    }
}
