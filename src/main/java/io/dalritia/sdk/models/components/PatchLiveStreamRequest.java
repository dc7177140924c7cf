/*
 * Describes a change to a live stream that carries only a maximum resolution, which Builder leaves
 * as Optional.empty() until maxResolution() is called. build() passes that field to the annotated
 * constructor, and Include.NON_ABSENT drops it from the JSON when it is empty, so a request built
 * without a resolution is written as {}.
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
 * Body of a change to a live stream; only the keys that are set are sent.
 */
public class PatchLiveStreamRequest {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution;

    @JsonCreator
    public PatchLiveStreamRequest(
            @JsonProperty("maxResolution") Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution) {
        Utils.checkNotNull(maxResolution, "maxResolution");
        this.maxResolution = maxResolution;
    }

    @JsonIgnore
    public Optional<CreateLiveStreamRequestMaxResolution> maxResolution() {
        return (Optional<CreateLiveStreamRequestMaxResolution>) maxResolution;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Takes the same resolution type as CreateLiveStreamRequest, so a value read back from an
         * existing stream can be passed in directly; a second call replaces the first.
         */
        public Builder maxResolution(CreateLiveStreamRequestMaxResolution maxResolution) {
            Utils.checkNotNull(maxResolution, "maxResolution");
            this.maxResolution = Optional.of(maxResolution);
            return this;
        }

        public PatchLiveStreamRequest build() {
            return new PatchLiveStreamRequest(
                maxResolution);
        }
    }
}
