/*
 * Value object for one subtitle input with two required keys: a type tag and a url. Jackson reads
 * it through the constructor, where both keys are marked required. Code builds it through the
 * Builder, which only takes the url and fixes the type to SUBTITLE. Equality and hashing cover
 * both fields.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

/**
 * A subtitle input of a media.
 */
public class SubtitleInput {

    @JsonProperty("type")
    private SubtitleInputType type;

    @JsonProperty("url")
    private String url;

    @JsonCreator
    public SubtitleInput(
            @JsonProperty(value = "type", required = true) SubtitleInputType type,
            @JsonProperty(value = "url", required = true) String url) {
        Utils.checkNotNull(type, "type");
        Utils.checkNotNull(url, "url");
        this.type = type;
        this.url = url;
    }

    @JsonIgnore
    public SubtitleInputType type() {
        return type;
    }

    @JsonIgnore
    public String url() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubtitleInput other = (SubtitleInput) o;
        return
            Objects.deepEquals(this.type, other.type) &&
            Objects.deepEquals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // Hashes the type and url, the same pair that equals compares.
        return Objects.hash(
            type,
            url);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Starts as null; the Builder has no type field because build() supplies the type itself.
         */
        private String url;

        private Builder() {
          // force use of static builder() method
        }

        public Builder url(String url) {
            Utils.checkNotNull(url, "url");
            this.url = url;
            return this;
        }

        /**
         * The type is fixed here, so every built instance serializes with the "subtitle" tag. If
         * url(...) was never called, build() hands null to the constructor's check.
         */
        public SubtitleInput build() {
            return new SubtitleInput(
                SubtitleInputType.SUBTITLE, url);
        }
    }
}
