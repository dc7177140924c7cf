/*
 * Read-only wrapper of an answer body whose single "data" key holds one PlaybackId; Jackson fills
 * it and data() hands it back. An answer without "data" is held as an empty Optional.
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
 * Body of the answer that creates or reads a playback id of a live stream.
 */
public class PlaybackIdResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends PlaybackId> data;

    @JsonCreator
    public PlaybackIdResponse(
            @JsonProperty("data") Optional<? extends PlaybackId> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    @JsonIgnore
    public Optional<PlaybackId> data() {
        // Cast from the wildcard type; the value is only read through the returned Optional, never
        // stored.
        return (Optional<PlaybackId>) data;
    }
}
