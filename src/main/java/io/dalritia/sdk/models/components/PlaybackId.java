/*
 * Immutable JSON model of one playback id, read by Jackson through the annotated constructor from
 * the "id" and "accessPolicy" keys. Both fields are Optional, so a missing value is held as
 * Optional.empty() rather than null. Value equality lets instances be compared or used as map
 * keys.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * A playback id of a live stream or a media, with its access policy.
 */
public class PlaybackId {

    /**
     * NON_ABSENT leaves the key out of the output while the Optional is empty, so an unset id is
     * not written as null.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("id")
    private Optional<String> id;

    /**
     * "public", "private" or, for a media, "drm".
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("accessPolicy")
    private Optional<String> accessPolicy;

    @JsonCreator
    public PlaybackId(
            @JsonProperty("id") Optional<String> id,
            @JsonProperty("accessPolicy") Optional<String> accessPolicy) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(accessPolicy, "accessPolicy");
        this.id = id;
        this.accessPolicy = accessPolicy;
    }

    @JsonIgnore
    public Optional<String> id() {
        return id;
    }

    @JsonIgnore
    public Optional<String> accessPolicy() {
        return accessPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // PlaybackId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaybackId other = (PlaybackId) o;
        // deepEquals on two Optionals falls back to Optional.equals, which compares the wrapped
        // strings; two empty fields count as equal.
        return
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.accessPolicy, other.accessPolicy);
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            id,
            accessPolicy);
    }
}
