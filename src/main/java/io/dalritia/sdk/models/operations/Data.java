/*
 * Models a JSON object whose only property, playbackIds, is an optional list of PlaybackId values.
 * Jackson creates it through the annotated constructor, and the property is left out of the JSON
 * when the Optional is empty. Callers build one with the Builder or the no-argument constructor,
 * then can replace the list in place with the withPlaybackIds setters, which return the same
 * instance. equals, hashCode and toString all read that one field.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.components.PlaybackId;
import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class Data {

    /**
     * NON_ABSENT drops the property from serialized JSON when the Optional is empty, so an
     * instance made with Data() writes no playbackIds key.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("playbackIds")
    private Optional<? extends List<PlaybackId>> playbackIds;

    @JsonCreator
    public Data(
            @JsonProperty("playbackIds") Optional<? extends List<PlaybackId>> playbackIds) {
        Utils.checkNotNull(playbackIds, "playbackIds");
        this.playbackIds = playbackIds;
    }
    
    public Data() {
        this(Optional.empty());
    }

    @JsonIgnore
    public Optional<List<PlaybackId>> playbackIds() {
        // Unchecked cast that drops the wildcard; the field's bound types the list's elements as
        // PlaybackId, so callers can read them as such.
        return (Optional<List<PlaybackId>>) playbackIds;
    }

    public final static Builder builder() {
        return new Builder();
    }

    public Data withPlaybackIds(List<PlaybackId> playbackIds) {
        Utils.checkNotNull(playbackIds, "playbackIds");
        // With a non-null list, ofNullable yields a present Optional; to store an empty one, use
        // the Optional overload below.
        this.playbackIds = Optional.ofNullable(playbackIds);
        return this;
    }


    public Data withPlaybackIds(Optional<? extends List<PlaybackId>> playbackIds) {
        Utils.checkNotNull(playbackIds, "playbackIds");
        this.playbackIds = playbackIds;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Data other = (Data) o;
        return 
            Objects.deepEquals(this.playbackIds, other.playbackIds);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
            playbackIds);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Data.class,
                "playbackIds", playbackIds);
    }
    
    public final static class Builder {
 
        private Optional<? extends List<PlaybackId>> playbackIds = Optional.empty();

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
        
        public Data build() {
            
            return new Data(
                playbackIds);
        }

    }
}
