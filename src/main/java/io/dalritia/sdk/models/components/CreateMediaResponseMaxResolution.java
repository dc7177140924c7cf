/*
 * Carries the same six resolution strings as CreateMediaRequestMaxResolution but is a distinct
 * type, so the two are not interchangeable in Java; Jackson writes each constant as its string via
 * @JsonValue.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateMediaResponseMaxResolution {
    TWO_THOUSAND_ONE_HUNDRED_AND_SIXTYP("2160p"),
    ONE_THOUSAND_FOUR_HUNDRED_AND_FORTYP("1440p"),
    ONE_THOUSAND_AND_EIGHTYP("1080p"),
    SEVEN_HUNDRED_AND_TWENTYP("720p"),
    FOUR_HUNDRED_AND_EIGHTYP("480p"),
    THREE_HUNDRED_AND_SIXTYP("360p");

    @JsonValue
    private final String value;

    private CreateMediaResponseMaxResolution(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Unknown strings return empty rather than throwing; "4320p", for example, finds no constant
     * after all six comparisons.
     */
    public static Optional<CreateMediaResponseMaxResolution> fromValue(String value) {
        for (CreateMediaResponseMaxResolution o: CreateMediaResponseMaxResolution.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
