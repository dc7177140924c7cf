package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * GetAllStreamsOrderBy - It presents the order of the list of streams, ordered by creation date, format is dictated by the order filter query parameter with values asc for Ascending order and desc for Descending order
 */
public enum GetAllStreamsOrderBy {
    /**
     * Sent as "asc" or "desc", matching the order query parameter values described above.
     */
    ASC("asc"),
    DESC("desc");

    @JsonValue
    private final String value;

    private GetAllStreamsOrderBy(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns empty for anything but the exact lowercase strings, including "ASC" and null.
     */
    public static Optional<GetAllStreamsOrderBy> fromValue(String value) {
        for (GetAllStreamsOrderBy o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
