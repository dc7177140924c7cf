/*
 * Holds one page of a media listing as JSON: the media under "data" and the paging details under
 * "pagination", each optional and left out of the JSON when empty. Jackson fills both through the
 * annotated constructor; the accessors return them with the wildcards dropped.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.models.components.Media;
import io.dalritia.sdk.models.components.Pagination;
import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * Body of the answer that lists media: one page of media and its pagination.
 */
public class ListMediaResponseBody {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends List<Media>> data;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("pagination")
    private Optional<? extends Pagination> pagination;

    @JsonCreator
    public ListMediaResponseBody(
            @JsonProperty("data") Optional<? extends List<Media>> data,
            @JsonProperty("pagination") Optional<? extends Pagination> pagination) {
        // Both must be non-null Optionals; an empty list differs from an empty Optional, since the
        // list is still present and writes "data": [].
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(pagination, "pagination");
        this.data = data;
        this.pagination = pagination;
    }

    @JsonIgnore
    public Optional<List<Media>> data() {
        return (Optional<List<Media>>) data;
    }

    @JsonIgnore
    public Optional<Pagination> pagination() {
        return (Optional<Pagination>) pagination;
    }
}
