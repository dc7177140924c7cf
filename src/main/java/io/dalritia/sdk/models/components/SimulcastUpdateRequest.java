/*
 * Body of a change request in which the url, the stream key or both may be set. The Builder starts
 * both empty and build() passes them to the constructor. NON_ABSENT then leaves unset ones out of
 * the JSON, so a body built with only streamKey(...) serializes with just the "streamKey" key.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of a change to a simulcast of a live stream.
 */
public class SimulcastUpdateRequest {

    /**
     * Left out of the JSON while empty, so a change that sets only the stream key sends no url key
     * at all.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("url")
    private Optional<String> url;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("streamKey")
    private Optional<String> streamKey;

    @JsonCreator
    public SimulcastUpdateRequest(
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

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Starts empty and stays so unless url(...) is called; no setter empties it again.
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
         * For example, builder().url("u").build() gives url = Optional.of("u") and streamKey =
         * Optional.empty(), so only the "url" key is written.
         */
        public SimulcastUpdateRequest build() {
            return new SimulcastUpdateRequest(
                url, streamKey);
        }
    }
}
