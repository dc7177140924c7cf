/*
 * Describes a live stream to create through two optional settings, a media policy and a maximum
 * resolution, each wrapped in Optional. Callers fill it through Builder, whose fields start as
 * Optional.empty() and become present only when the matching setter is called; build() then passes
 * them to the same constructor Jackson uses. Keys left empty are dropped from the written JSON by
 * Include.NON_ABSENT, so an untouched builder yields an empty object.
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
 * Body of a new live stream.
 */
public class CreateLiveStreamRequest {

    /**
     * Whether the playback of the stream is public or private.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessPolicy")
    private Optional<? extends MediaPolicy> accessPolicy;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution;

    /**
     * Takes the Optional wrappers, not raw values, so an absent setting is passed in as
     * Optional.empty().
     */
    @JsonCreator
    public CreateLiveStreamRequest(
            @JsonProperty("accessPolicy") Optional<? extends MediaPolicy> accessPolicy,
            @JsonProperty("maxResolution") Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution) {
        Utils.checkNotNull(accessPolicy, "accessPolicy");
        Utils.checkNotNull(maxResolution, "maxResolution");
        this.accessPolicy = accessPolicy;
        this.maxResolution = maxResolution;
    }

    @JsonIgnore
    public Optional<MediaPolicy> accessPolicy() {
        // The unchecked cast only drops the wildcard; Optional offers no way to store into it, so
        // whatever it holds is still a MediaPolicy or a subtype of it.
        return (Optional<MediaPolicy>) accessPolicy;
    }

    @JsonIgnore
    public Optional<CreateLiveStreamRequestMaxResolution> maxResolution() {
        return (Optional<CreateLiveStreamRequestMaxResolution>) maxResolution;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        private Optional<? extends MediaPolicy> accessPolicy = Optional.empty();

        private Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Calling a setter twice keeps the last value, and no setter can clear a setting back to
         * Optional.empty() once it is set.
         */
        public Builder accessPolicy(MediaPolicy accessPolicy) {
            Utils.checkNotNull(accessPolicy, "accessPolicy");
            this.accessPolicy = Optional.of(accessPolicy);
            return this;
        }

        public Builder maxResolution(CreateLiveStreamRequestMaxResolution maxResolution) {
            Utils.checkNotNull(maxResolution, "maxResolution");
            this.maxResolution = Optional.of(maxResolution);
            return this;
        }

        public CreateLiveStreamRequest build() {
            return new CreateLiveStreamRequest(
                accessPolicy, maxResolution);
        }
    }
}
