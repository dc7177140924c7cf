/*
 * Value object for one watermark input: a required type tag and url, plus an optional placement.
 * Jackson reads it through the constructor, which marks only type and url as required. Code uses
 * the Builder, which fixes the type to WATERMARK and leaves placement empty unless it is set.
 * Equality and hashing cover all three fields.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * A watermark input of a media, with where to place it.
 */
public class WatermarkInput {

    @JsonProperty("type")
    private WatermarkInputType type;

    @JsonProperty("url")
    private String url;

    /**
     * NON_ABSENT leaves "placement" out of the JSON while empty, so a watermark without a
     * placement sends only type and url.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("placement")
    private Optional<? extends Placement> placement;

    @JsonCreator
    public WatermarkInput(
            @JsonProperty(value = "type", required = true) WatermarkInputType type,
            @JsonProperty(value = "url", required = true) String url,
            @JsonProperty("placement") Optional<? extends Placement> placement) {
        Utils.checkNotNull(type, "type");
        Utils.checkNotNull(url, "url");
        Utils.checkNotNull(placement, "placement");
        this.type = type;
        this.url = url;
        this.placement = placement;
    }

    @JsonIgnore
    public WatermarkInputType type() {
        return type;
    }

    @JsonIgnore
    public String url() {
        return url;
    }

    @JsonIgnore
    public Optional<Placement> placement() {
        // Casts away the wildcard; the returned Optional is only read, so the value comes back as
        // a Placement.
        return (Optional<Placement>) placement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WatermarkInput other = (WatermarkInput) o;
        // All three fields must match. Two watermarks with the same url but with a placement set
        // on only one of them are not equal.
        return
            Objects.deepEquals(this.type, other.type) &&
            Objects.deepEquals(this.url, other.url) &&
            Objects.deepEquals(this.placement, other.placement);
    }

    @Override
    public int hashCode() {
        // Hashes all three fields, matching what equals compares.
        return Objects.hash(
            type,
            url,
            placement);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private String url;

        /**
         * Empty by default and passed through unchanged when placement(...) is not called.
         */
        private Optional<? extends Placement> placement = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        public Builder url(String url) {
            Utils.checkNotNull(url, "url");
            this.url = url;
            return this;
        }

        public Builder placement(Placement placement) {
            Utils.checkNotNull(placement, "placement");
            this.placement = Optional.of(placement);
            return this;
        }

        /**
         * For example, builder().url("u").build() yields type WATERMARK, url "u" and an empty
         * placement, so the JSON holds only the "type" and "url" keys.
         */
        public WatermarkInput build() {
            return new WatermarkInput(
                WatermarkInputType.WATERMARK, url, placement);
        }
    }
}
