/*
 * Holds the JSON body that carries one media under the key "data"; Jackson builds it through the
 * annotated constructor, and data() returns the media with the wildcard dropped.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.components.Media;
import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of the answer that reads or updates a media.
 */
public class GetMediaResponseBody {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends Media> data;

    @JsonCreator
    public GetMediaResponseBody(
            @JsonProperty("data") Optional<? extends Media> data) {
        // Checked so the field holds an Optional, empty when there is no media, and never null.
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    @JsonIgnore
    public Optional<Media> data() {
        return (Optional<Media>) data;
    }
}
