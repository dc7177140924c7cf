/*
 * Answer body that holds the new media under the "data" key and returns it through data(). The
 * element type is the components CreateMediaResponse, named in full because this package declares
 * its own CreateMediaResponse for the whole HTTP result.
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
 * Body of the answer that creates a media.
 */
public class CreateMediaResponseBody {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends io.dalritia.sdk.models.components.CreateMediaResponse> data;

    @JsonCreator
    public CreateMediaResponseBody(
            @JsonProperty("data") Optional<? extends io.dalritia.sdk.models.components.CreateMediaResponse> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
    }

    @JsonIgnore
    public Optional<io.dalritia.sdk.models.components.CreateMediaResponse> data() {
        // Casts away the wildcard for reading; an answer without "data" is held as an empty
        // Optional.
        return (Optional<io.dalritia.sdk.models.components.CreateMediaResponse>) data;
    }
}
