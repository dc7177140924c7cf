package io.dalritia.sdk.utils;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * One variant of a one-of model, kept with the type and shape it was made as; it serializes as the
 * bare value.
 */
public final class TypedObject {

    private final Object value;

    private final Utils.JsonShape shape;

    private final TypeReference<?> type;

    private TypedObject(Object value, Utils.JsonShape shape, TypeReference<?> type) {
        this.value = value;
        this.shape = shape;
        this.type = type;
    }

    public static TypedObject of(Object value, Utils.JsonShape shape, TypeReference<?> type) {
        return new TypedObject(value, shape, type);
    }

    @JsonValue
    public Object value() {
        return value;
    }

    @Override
    public String toString() {
        // Shows the Java type the value was read as, through getType().
        return Utils.toString(TypedObject.class,
                "value", value,
                "shape", shape,
                "type", type.getType());
    }
}
