/*
 * Holds an optional list of PlaybackId values and optional metadata, mapped to and from JSON with
 * Jackson, with empty Optionals left out of the output. It is filled through the @JsonCreator
 * constructor, through with* setters that change the instance in place and return it, or through a
 * Builder whose build() passes both fields to that constructor without adding defaults. equals,
 * hashCode and toString cover both fields.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class DirectUploadResponse {

    /**
     * The wildcard lets any List implementation of PlaybackId be stored, and playbackIds() casts
     * it back to Optional<List<PlaybackId>> for reading.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("playbackIds")
    private Optional<? extends List<PlaybackId>> playbackIds;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("metadata")
    private Optional<? extends DirectUploadResponseMetadata> metadata;

    /**
     * Both arguments pass through Utils.checkNotNull before assignment, so absence is given as
     * Optional.empty(), not null.
     */
    @JsonCreator
    public DirectUploadResponse(
            @JsonProperty("playbackIds") Optional<? extends List<PlaybackId>> playbackIds,
            @JsonProperty("metadata") Optional<? extends DirectUploadResponseMetadata> metadata) {
        Utils.checkNotNull(playbackIds, "playbackIds");
        Utils.checkNotNull(metadata, "metadata");
        this.playbackIds = playbackIds;
        this.metadata = metadata;
    }

    /**
     * Leaves both fields empty, and since the builder adds no defaults, the result equals
     * DirectUploadResponse.builder().build().
     */
    public DirectUploadResponse() {
        this(Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<List<PlaybackId>> playbackIds() {
        return (Optional<List<PlaybackId>>) playbackIds;
    }

    @JsonIgnore
    public Optional<DirectUploadResponseMetadata> metadata() {
        return (Optional<DirectUploadResponseMetadata>) metadata;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Optional.ofNullable wraps the caller's list as is, without copying it, so later changes to
     * that list show through playbackIds() and change equals and hashCode.
     */
    public DirectUploadResponse withPlaybackIds(List<PlaybackId> playbackIds) {
        Utils.checkNotNull(playbackIds, "playbackIds");
        this.playbackIds = Optional.ofNullable(playbackIds);
        return this;
    }

    public DirectUploadResponse withPlaybackIds(Optional<? extends List<PlaybackId>> playbackIds) {
        Utils.checkNotNull(playbackIds, "playbackIds");
        this.playbackIds = playbackIds;
        return this;
    }

    public DirectUploadResponse withMetadata(DirectUploadResponseMetadata metadata) {
        Utils.checkNotNull(metadata, "metadata");
        this.metadata = Optional.ofNullable(metadata);
        return this;
    }

    public DirectUploadResponse withMetadata(Optional<? extends DirectUploadResponseMetadata> metadata) {
        Utils.checkNotNull(metadata, "metadata");
        this.metadata = metadata;
        return this;
    }

    /**
     * Equal only for the exact same class; for the lists, deepEquals reaches List.equals, which
     * compares elements in order through each element's equals, so two lists with the same
     * PlaybackIds match whatever their List type.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DirectUploadResponse other = (DirectUploadResponse) o;
        return
                Objects.deepEquals(this.playbackIds, other.playbackIds) &&
                Objects.deepEquals(this.metadata, other.metadata);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                playbackIds, metadata);
    }
    
    @Override
    public String toString() {
        return Utils.toString(DirectUploadResponse.class,
                "playbackIds", playbackIds,
                "metadata", metadata);
    }

    /**
     * Both fields start empty and the last setter call for each field wins; build() adds nothing
     * and can be called repeatedly, each call giving a new object that shares the same field
     * Optionals.
     */
    public final static class Builder {

        private Optional<? extends List<PlaybackId>> playbackIds = Optional.empty();

        private Optional<? extends DirectUploadResponseMetadata> metadata = Optional.empty();

        private Builder() {
          // force use of static builder() method
        }


        public Builder playbackIds(List<PlaybackId> playbackIds) {
            Utils.checkNotNull(playbackIds, "playbackIds");
            this.playbackIds = Optional.ofNullable(playbackIds);
            return this;
        }

        public Builder playbackIds(Optional<? extends List<PlaybackId>> playbackIds) {
            Utils.checkNotNull(playbackIds, "playbackIds");
            this.playbackIds = playbackIds;
            return this;
        }

        public Builder metadata(DirectUploadResponseMetadata metadata) {
            Utils.checkNotNull(metadata, "metadata");
            this.metadata = Optional.ofNullable(metadata);
            return this;
        }

        public Builder metadata(Optional<? extends DirectUploadResponseMetadata> metadata) {
            Utils.checkNotNull(metadata, "metadata");
            this.metadata = metadata;
            return this;
        }

        public DirectUploadResponse build() {

            return new DirectUploadResponse(
                   playbackIds, metadata);
        }

    }
}
