package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.Optional;

/**
 * Body of the answer that creates a playback id of a media.
 */
public class CreateMediaPlaybackIdResponseBody {

    /**
     * All the playback ids of the media, the new one included.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends Data> data;

    /**
     * Must get a non-null Optional; Optional.empty stands for a missing data field.
     */
    @JsonCreator
    public CreateMediaPlaybackIdResponseBody(
            @JsonProperty("data") Optional<? extends Data> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    /**
     * The unchecked cast holds because Optional is read-only and any value it holds is a Data.
     */
    @JsonIgnore
    public Optional<Data> data() {
        return (Optional<Data>) data;
    }
}
