/*
 * Holds one page of live streams as an optional list of GetCreateLiveStreamResponseDTO together
 * with optional Pagination data, both filled by Jackson through the annotated constructor. No
 * builder, setter or equals is defined, so callers only read it.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.dalritia.sdk.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * Body of the answer that lists live streams, one page at a time.
 */
public class GetStreamsResponse {

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends List<GetCreateLiveStreamResponseDTO>> data;

    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("pagination")
    private Optional<? extends Pagination> pagination;

    @JsonCreator
    public GetStreamsResponse(
            @JsonProperty("data") Optional<? extends List<GetCreateLiveStreamResponseDTO>> data,
            @JsonProperty("pagination") Optional<? extends Pagination> pagination) {
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(pagination, "pagination");
        this.data = data;
        this.pagination = pagination;
    }

    /**
     * An empty Optional means the data key was absent, while a present empty list means the page
     * held no streams, so callers need to check both cases.
     */
    @JsonIgnore
    public Optional<List<GetCreateLiveStreamResponseDTO>> data() {
        return (Optional<List<GetCreateLiveStreamResponseDTO>>) data;
    }

    @JsonIgnore
    public Optional<Pagination> pagination() {
        return (Optional<Pagination>) pagination;
    }
}
