package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * Body of the answer that reads the inputs of a media.
 */
public class RetrieveMediaInputInfoResponseBody {

    /**
     * The inputs as they were sent when the media was created.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends List<Input>> data;

    /**
     * A present but empty list is distinct from Optional.empty(), which means the key was absent.
     */
    @JsonCreator
    public RetrieveMediaInputInfoResponseBody(
            @JsonProperty("data") Optional<? extends List<Input>> data) {
        // A null Optional is rejected.
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    @JsonIgnore
    public Optional<List<Input>> data() {
        return (Optional<List<Input>>) data;
    }
}
