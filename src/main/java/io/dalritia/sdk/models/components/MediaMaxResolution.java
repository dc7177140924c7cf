/*
 * Maps each maximum-resolution option to its wire string, which Jackson writes out through the
 * @JsonValue field, and turns a string back into a constant with fromValue.
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;

public enum MediaMaxResolution {
    TWO_THOUSAND_ONE_HUNDRED_AND_SIXTYP("2160p"),
    ONE_THOUSAND_FOUR_HUNDRED_AND_FORTYP("1440p"),
    ONE_THOUSAND_AND_EIGHTYP("1080p"),
    SEVEN_HUNDRED_AND_TWENTYP("720p"),
    FOUR_HUNDRED_AND_EIGHTYP("480p"),
    THREE_HUNDRED_AND_SIXTYP("360p");
    @JsonValue
    private final String value;
    private MediaMaxResolution(String value) {
        this.value = value;
    }
    
    public String value() {
        return value;
    }
    
    /**
     * The match is exact and case-sensitive over all constants: "720p" yields
     * SEVEN_HUNDRED_AND_TWENTYP, while "720P" or null yields an empty Optional.
     */
    public static Optional<MediaMaxResolution> fromValue(String value) {
        for (MediaMaxResolution o: values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }   
        }
        return Optional.empty();
    }
}
