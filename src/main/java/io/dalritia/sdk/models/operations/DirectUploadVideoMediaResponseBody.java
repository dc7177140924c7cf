/*
 * Holds the JSON body returned when a direct upload starts, with the created upload under the key
 * "data"; Jackson fills it through the annotated constructor, and the accessor hands it back with
 * the wildcard dropped.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.components.DirectUpload;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of the answer that starts a direct upload of a video.
 */
public class DirectUploadVideoMediaResponseBody {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends DirectUpload> data;

    @JsonCreator
    public DirectUploadVideoMediaResponseBody(
            @JsonProperty("data") Optional<? extends DirectUpload> data) {
        // The Optional must not be null; an empty one is left out of the JSON by NON_ABSENT.
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    @JsonIgnore
    public Optional<DirectUpload> data() {
        return (Optional<DirectUpload>) data;
    }
}
