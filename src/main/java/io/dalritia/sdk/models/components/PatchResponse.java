/*
 * Wraps the changed live stream under the data key, read by Jackson through the annotated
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
 * Body of the answer that changes a live stream.
 */
public class PatchResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends PatchResponseData> data;

    @JsonCreator
    public PatchResponse(
            @JsonProperty("data") Optional<? extends PatchResponseData> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    /**
     * Empty when the answer has no data key; PatchResponseData mirrors
     * GetCreateLiveStreamResponseDTO except for the type of its SRT playback block.
     */
    @JsonIgnore
    public Optional<PatchResponseData> data() {
        return (Optional<PatchResponseData>) data;
    }
}
