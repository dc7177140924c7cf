/*
 * Holds the JSON body returned for a delete, with one optional boolean under the key "success";
 * Jackson fills it through the annotated constructor and writes it back from the field, leaving
 * the key out when the Optional is empty.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of the answer that deletes a media or a playback id of a media.
 */
public class DeleteMediaResponseBody {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("success")
    private Optional<Boolean> success;

    @JsonCreator
    public DeleteMediaResponseBody(
            @JsonProperty("success") Optional<Boolean> success) {
        // The Optional itself must not be null; a missing flag is given as Optional.empty().
        Utils.checkNotNull(success, "success");
        this.success = success;
    }

    @JsonIgnore
    public Optional<Boolean> success() {
        return success;
    }
}
