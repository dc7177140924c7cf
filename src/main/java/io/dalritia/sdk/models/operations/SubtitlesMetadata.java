/*
 * Holds free-form string pairs for a subtitle in an insertion-ordered map, with no fixed fields.
 * Jackson sends each unknown JSON key to withAdditionalProperty while reading and writes the map's
 * entries back as top-level keys through additionalProperties().
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.dalritia.sdk.utils.Utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Free-form string pairs kept with a subtitle; each pair is written as its own JSON key.
 */
public class SubtitlesMetadata {

    @JsonIgnore
    private final Map<String, String> additionalProperties = new LinkedHashMap<>();

    @JsonAnySetter
    public SubtitlesMetadata withAdditionalProperty(String key, String value) {
        Utils.checkNotNull(key, "key");
        // A repeated key overwrites the earlier value but keeps its first position; a null value
        // is stored as given.
        additionalProperties.put(key, value);
        return this;
    }

    @JsonAnyGetter
    public Map<String, String> additionalProperties() {
        // Returns the live map, so changes through it alter this object and its equality.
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
        SubtitlesMetadata other = (SubtitlesMetadata) o;
        return
            Objects.deepEquals(this.additionalProperties, other.additionalProperties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            additionalProperties);
    }
}
