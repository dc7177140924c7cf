/*
 * Carries the one optional field of a media update, maxResolution. Jackson writes the field only
 * when it holds a value (NON_ABSENT), so a body built without a resolution sends JSON with no
 * maxResolution key at all. The builder is the usual way to make one, and the constructor is also
 * the Jackson entry point.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.components.MediaMaxResolution;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of an update of a media.
 */
public class UpdatedMediaRequestBody {

    /**
     * Highest resolution the media is made available in.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends MediaMaxResolution> maxResolution;

    /**
     * Shared by Jackson and build(); an unset value must come in as Optional.empty(), because null
     * throws NullPointerException here.
     */
    @JsonCreator
    public UpdatedMediaRequestBody(
            @JsonProperty("maxResolution") Optional<? extends MediaMaxResolution> maxResolution) {
        Utils.checkNotNull(maxResolution, "maxResolution");
        this.maxResolution = maxResolution;
    }

    @JsonIgnore
    public Optional<MediaMaxResolution> maxResolution() {
        // The unchecked cast holds: an Optional of a subtype can only yield values that are
        // MediaMaxResolution.
        return (Optional<MediaMaxResolution>) maxResolution;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Stays empty unless maxResolution(...) is called, so build() alone gives a body without
         * the key.
         */
        private Optional<? extends MediaMaxResolution> maxResolution = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        public Builder maxResolution(MediaMaxResolution maxResolution) {
            Utils.checkNotNull(maxResolution, "maxResolution");
            this.maxResolution = Optional.of(maxResolution);
            return this;
        }

        public UpdatedMediaRequestBody build() {
            return new UpdatedMediaRequestBody(
                maxResolution);
        }
    }
}
