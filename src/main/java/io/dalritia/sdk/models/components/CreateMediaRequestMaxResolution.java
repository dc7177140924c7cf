/*
 * Six resolution caps for a media request, declared from 2160p down to 360p, each serialized by
 * Jackson as its string via @JsonValue.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateMediaRequestMaxResolution {
    TWO_THOUSAND_ONE_HUNDRED_AND_SIXTYP("2160p"),
    ONE_THOUSAND_FOUR_HUNDRED_AND_FORTYP("1440p"),
    ONE_THOUSAND_AND_EIGHTYP("1080p"),
    SEVEN_HUNDRED_AND_TWENTYP("720p"),
    FOUR_HUNDRED_AND_EIGHTYP("480p"),
    THREE_HUNDRED_AND_SIXTYP("360p");

    @JsonValue
    private final String value;

    private CreateMediaRequestMaxResolution(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Returns the first constant whose string equals the input exactly; "720p" gives
     * SEVEN_HUNDRED_AND_TWENTYP, while "720" or null gives empty.
     */
    public static Optional<CreateMediaRequestMaxResolution> fromValue(String value) {
        for (CreateMediaRequestMaxResolution o: CreateMediaRequestMaxResolution.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
