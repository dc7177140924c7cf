package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * ISO 639-1 code of the language a subtitle is in.
 */
public enum LanguageCode {
    EN("en"),
    ES("es"),
    FR("fr"),
    DE("de"),
    HI("hi"),
    JA("ja");

    @JsonValue
    private final String value;

    private LanguageCode(String value) {
        this.value = value;
    }
}
