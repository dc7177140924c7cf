/*
 * Sort direction for listing media, written to JSON as the lowercase string asc or desc through
 * @JsonValue.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * orderBy - Field to order by
 */
public enum ListMediaOrderBy {
    ASC("asc"),
    DESC("desc");

    @JsonValue
    private final String value;

    ListMediaOrderBy(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with an exact, case-sensitive match; "ASC", null or any unknown text yields an
     * empty Optional, not an exception.
     */
    public static Optional<ListMediaOrderBy> fromValue(String value) {
        for (ListMediaOrderBy o: ListMediaOrderBy.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
