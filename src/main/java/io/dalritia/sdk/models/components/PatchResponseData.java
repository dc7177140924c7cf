/*
 * Holds a live stream after a change: id, status, media policy, maximum resolution and SRT
 * playback details, each an Optional left empty when the JSON lacks the key. Its fields and
 * constructor match GetCreateLiveStreamResponseDTO one for one, except that the SRT block is a
 * PatchResponseDataSrtPlaybackResponse, so code handling both classes needs separate paths for
 * that field. There is no builder, setter, equals or hashCode, so instances compare by identity.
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
 * A live stream as the server returns it after a change.
 */
public class PatchResponseData {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("streamId")
    private Optional<String> streamId;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private Optional<String> status;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessPolicy")
    private Optional<? extends MediaPolicy> accessPolicy;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("srtPlaybackResponse")
    private Optional<? extends PatchResponseDataSrtPlaybackResponse> srtPlaybackResponse;

    @JsonCreator
    public PatchResponseData(
            @JsonProperty("streamId") Optional<String> streamId,
            @JsonProperty("status") Optional<String> status,
            @JsonProperty("accessPolicy") Optional<? extends MediaPolicy> accessPolicy,
            @JsonProperty("maxResolution") Optional<? extends CreateLiveStreamRequestMaxResolution> maxResolution,
            @JsonProperty("srtPlaybackResponse") Optional<? extends PatchResponseDataSrtPlaybackResponse> srtPlaybackResponse) {
        Utils.checkNotNull(streamId, "streamId");
        Utils.checkNotNull(status, "status");
        Utils.checkNotNull(accessPolicy, "accessPolicy");
        Utils.checkNotNull(maxResolution, "maxResolution");
        Utils.checkNotNull(srtPlaybackResponse, "srtPlaybackResponse");
        this.streamId = streamId;
        this.status = status;
        this.accessPolicy = accessPolicy;
        this.maxResolution = maxResolution;
        this.srtPlaybackResponse = srtPlaybackResponse;
    }

    @JsonIgnore
    public Optional<String> streamId() {
        return streamId;
    }

    @JsonIgnore
    public Optional<String> status() {
        return status;
    }

    @JsonIgnore
    public Optional<MediaPolicy> accessPolicy() {
        return (Optional<MediaPolicy>) accessPolicy;
    }

    @JsonIgnore
    public Optional<CreateLiveStreamRequestMaxResolution> maxResolution() {
        // The resolution uses the same type as the create and patch requests, so after unwrapping
        // it can be fed straight into PatchLiveStreamRequest.Builder.maxResolution.
        return (Optional<CreateLiveStreamRequestMaxResolution>) maxResolution;
    }

    @JsonIgnore
    public Optional<PatchResponseDataSrtPlaybackResponse> srtPlaybackResponse() {
        return (Optional<PatchResponseDataSrtPlaybackResponse>) srtPlaybackResponse;
    }
}
