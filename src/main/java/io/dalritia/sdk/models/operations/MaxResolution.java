package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

/**
 * maxResolution - To specify the maximum resolution of the output video. You can choose from options such as 360p, 480p, 720p, 1080p, 1440p, and 2160p.
 */
public enum MaxResolution {
    /**
     * Constants run from highest to lowest resolution, and values() returns them in this order.
     */
    TWO_THOUSAND_ONE_HUNDRED_AND_SIXTYP("2160p"),
    ONE_THOUSAND_FOUR_HUNDRED_AND_FORTYP("1440p"),
    ONE_THOUSAND_AND_EIGHTYP("1080p"),
    SEVEN_HUNDRED_AND_TWENTYP("720p"),
    FOUR_HUNDRED_AND_EIGHTYP("480p"),
    THREE_HUNDRED_AND_SIXTYP("360p");

    @JsonValue
    private final String value;

    MaxResolution(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Only the exact strings such as "1080p" match; "1080" or "1080P" yields empty instead of
     * throwing.
     */
    public static Optional<MaxResolution> fromValue(String value) {
        for (MaxResolution o: MaxResolution.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
