/*
 * Wraps a single live stream under the data key, filled by Jackson through the annotated
 * constructor.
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
 * Body of the answer that creates or reads a live stream.
 */
public class LivestreamgetResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends GetCreateLiveStreamResponseDTO> data;

    @JsonCreator
    public LivestreamgetResponse(
            @JsonProperty("data") Optional<? extends GetCreateLiveStreamResponseDTO> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    /**
     * Returns Optional.empty() when the JSON has no data key, so callers check presence before
     * reading the stream's own fields, which are Optionals that can each be empty as well.
     */
    @JsonIgnore
    public Optional<GetCreateLiveStreamResponseDTO> data() {
        return (Optional<GetCreateLiveStreamResponseDTO>) data;
    }
}
