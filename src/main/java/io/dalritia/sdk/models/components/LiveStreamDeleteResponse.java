/*
 * Carries the optional success flag that comes back after a live stream is deleted.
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
 * Body of the answer that deletes a live stream.
 */
public class LiveStreamDeleteResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("success")
    private Optional<Boolean> success;

    @JsonCreator
    public LiveStreamDeleteResponse(
            @JsonProperty("success") Optional<Boolean> success) {
        Utils.checkNotNull(success, "success");
        this.success = success;
    }

    /**
     * Three states are possible: empty when the key is absent, then true or false; how to treat an
     * empty result is left to the caller.
     */
    @JsonIgnore
    public Optional<Boolean> success() {
        return success;
    }
}
