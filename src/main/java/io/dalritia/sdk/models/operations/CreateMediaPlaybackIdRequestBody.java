/*
 * Request body with one optional access policy for a new playback id of a media. It is made by
 * Jackson from JSON or in code through the Builder, whose empty default means the key is omitted
 * unless accessPolicy(...) is called. Unlike PlaybackIdRequest, it does not override equals or
 * hashCode.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.components.MediaPolicy;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of a new playback id of a media.
 */
public class CreateMediaPlaybackIdRequestBody {

    /**
     * Whether the playback id is public or private.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessPolicy")
    private Optional<? extends MediaPolicy> accessPolicy;

    @JsonCreator
    public CreateMediaPlaybackIdRequestBody(
            @JsonProperty("accessPolicy") Optional<? extends MediaPolicy> accessPolicy) {
        Utils.checkNotNull(accessPolicy, "accessPolicy");
        this.accessPolicy = accessPolicy;
    }

    @JsonIgnore
    public Optional<MediaPolicy> accessPolicy() {
        // Casts from the wildcard type so callers read a plain Optional<MediaPolicy>; nothing is
        // stored through it.
        return (Optional<MediaPolicy>) accessPolicy;
    }

    public static final Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        /**
         * Starts empty; build() forwards it unchanged, so an unset policy drops out of the JSON.
         */
        private Optional<? extends MediaPolicy> accessPolicy = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Replaces any earlier value. No method clears the policy once it is set.
         */
        public Builder accessPolicy(MediaPolicy accessPolicy) {
            Utils.checkNotNull(accessPolicy, "accessPolicy");
            this.accessPolicy = Optional.of(accessPolicy);
            return this;
        }

        public CreateMediaPlaybackIdRequestBody build() {
            return new CreateMediaPlaybackIdRequestBody(
                accessPolicy);
        }
    }
}
