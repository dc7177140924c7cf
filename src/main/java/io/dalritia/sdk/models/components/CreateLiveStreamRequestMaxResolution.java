/*
 * Lists the three resolution caps a live stream request accepts, each carrying the string Jackson
 * writes for it through @JsonValue; fromValue maps a string back, returning empty for null or for
 * unlisted or differently cased text such as "1080P".
 */
package io.dalritia.sdk.models.components;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;
import java.util.Optional;


public enum CreateLiveStreamRequestMaxResolution {
    ONE_THOUSAND_AND_EIGHTYP("1080p"),
    SEVEN_HUNDRED_AND_TWENTYP("720p"),
    FOUR_HUNDRED_AND_EIGHTYP("480p");

    @JsonValue
    private final String value;

    private CreateLiveStreamRequestMaxResolution(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static Optional<CreateLiveStreamRequestMaxResolution> fromValue(String value) {
        for (CreateLiveStreamRequestMaxResolution o: CreateLiveStreamRequestMaxResolution.values()) {
            if (Objects.deepEquals(o.value, value)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }
}
