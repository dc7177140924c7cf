/*
 * Holds the result of creating a media: an id, a status string, a maximum resolution and a list of
 * playback ids, each as an Optional that is empty when the JSON lacks the key. There is no
 * builder; instances come from the public constructor, which Jackson calls when reading JSON, and
 * the class offers no setters. No equals or hashCode is defined, so two responses compare by
 * identity.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * The media made by a create-media call.
 */
public class CreateMediaResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private Optional<String> id;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("status")
    private Optional<String> status;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("maxResolution")
    private Optional<? extends CreateMediaResponseMaxResolution> maxResolution;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("playbackIds")
    private Optional<? extends List<PlaybackId>> playbackIds;

    /**
     * status is a plain string here, not an enum, so any value the server sends is kept without
     * being checked against a fixed set.
     */
    @JsonCreator
    public CreateMediaResponse(
            @JsonProperty("id") Optional<String> id,
            @JsonProperty("status") Optional<String> status,
            @JsonProperty("maxResolution") Optional<? extends CreateMediaResponseMaxResolution> maxResolution,
            @JsonProperty("playbackIds") Optional<? extends List<PlaybackId>> playbackIds) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(status, "status");
        Utils.checkNotNull(maxResolution, "maxResolution");
        Utils.checkNotNull(playbackIds, "playbackIds");
        this.id = id;
        this.status = status;
        this.maxResolution = maxResolution;
        this.playbackIds = playbackIds;
    }

    @JsonIgnore
    public Optional<String> id() {
        return id;
    }

    @JsonIgnore
    public Optional<String> status() {
        return status;
    }

    @JsonIgnore
    public Optional<CreateMediaResponseMaxResolution> maxResolution() {
        return (Optional<CreateMediaResponseMaxResolution>) maxResolution;
    }

    @JsonIgnore
    public Optional<List<PlaybackId>> playbackIds() {
        return (Optional<List<PlaybackId>>) playbackIds;
    }
}
