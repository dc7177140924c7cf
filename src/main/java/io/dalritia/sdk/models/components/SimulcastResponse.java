/*
 * Answer body with three optional keys: the simulcast id, the url and the stream key. Jackson
 * fills it, and each value is exposed unchanged as an Optional. It has no builder, so it is only
 * read, never made in code.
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
 * Body of the answer that creates, reads or changes a simulcast of a live stream.
 */
public class SimulcastResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("simulcastId")
    private Optional<String> simulcastId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("url")
    private Optional<String> url;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("streamKey")
    private Optional<String> streamKey;

    /**
     * Jackson calls this constructor with the three values taken from the answer. Any key the
     * answer lacks is held as an empty Optional, not as null.
     */
    @JsonCreator
    public SimulcastResponse(
            @JsonProperty("simulcastId") Optional<String> simulcastId,
            @JsonProperty("url") Optional<String> url,
            @JsonProperty("streamKey") Optional<String> streamKey) {
        Utils.checkNotNull(simulcastId, "simulcastId");
        Utils.checkNotNull(url, "url");
        Utils.checkNotNull(streamKey, "streamKey");
        this.simulcastId = simulcastId;
        this.url = url;
        this.streamKey = streamKey;
    }

    @JsonIgnore
    public Optional<String> simulcastId() {
        // The id is returned as read; it stays empty if the answer had no "simulcastId".
        return simulcastId;
    }

    @JsonIgnore
    public Optional<String> url() {
        return url;
    }

    @JsonIgnore
    public Optional<String> streamKey() {
        return streamKey;
    }
}
