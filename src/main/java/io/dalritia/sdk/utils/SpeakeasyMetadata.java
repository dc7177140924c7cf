package io.dalritia.sdk.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed for reflection to read the value; with the default, the metadata
 * string is empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SpeakeasyMetadata {
    /**
     * Metadata string attached to the field.
     * @return metadata value
     */
    String value() default "";
}
