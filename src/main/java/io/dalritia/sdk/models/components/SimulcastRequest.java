/*
 * Request body with an optional url and stream key, each written to JSON only when set. The
 * Builder wraps each value in Optional, and build() passes both to the same constructor that
 * Jackson uses when reading. Objects from either path therefore compare by value.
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
 * Body of a new simulcast of a live stream.
 */
public class SimulcastRequest {

    /**
     * While empty, NON_ABSENT leaves the "url" key out of the JSON entirely instead of writing
     * null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("url")
    private Optional<String> url;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("streamKey")
    private Optional<String> streamKey;

    @JsonCreator
    public SimulcastRequest(
            @JsonProperty("url") Optional<String> url,
            @JsonProperty("streamKey") Optional<String> streamKey) {
        Utils.checkNotNull(url, "url");
        Utils.checkNotNull(streamKey, "streamKey");
        this.url = url;
        this.streamKey = streamKey;
    }

    @JsonIgnore
    public Optional<String> url() {
        return url;
    }

    @JsonIgnore
    public Optional<String> streamKey() {
        return streamKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SimulcastRequest other = (SimulcastRequest) o;
        // Both fields must match. Optional.equals compares the wrapped strings, so a set url never
        // equals an unset one.
        return
            Objects.deepEquals(this.url, other.url) &&
            Objects.deepEquals(this.streamKey, other.streamKey);
    }

    @Override
    public int hashCode() {
        // Hashes over the same fields that equals uses, so equal bodies give equal hashes.
        return Objects.hash(
            url,
            streamKey);
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Both builder fields start empty. Each setter replaces the value, so if url(...) is
         * called twice, the last value wins.
         */
        private Optional<String> url = Optional.empty();

        private Optional<String> streamKey = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        public Builder url(String url) {
            Utils.checkNotNull(url, "url");
            this.url = Optional.of(url);
            return this;
        }

        public Builder streamKey(String streamKey) {
            Utils.checkNotNull(streamKey, "streamKey");
            this.streamKey = Optional.of(streamKey);
            return this;
        }

        /**
         * Fields never set in the builder reach the constructor as Optional.empty() and so drop
         * out of the JSON.
         */
        public SimulcastRequest build() {
            return new SimulcastRequest(
                url, streamKey);
        }
    }
}
