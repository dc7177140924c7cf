/*
 * Holds one value that may be a video, watermark, audio or subtitle input, so a single field can
 * carry any of the four. Each static of overload rejects null and stores the value in a
 * TypedObject together with its type. Jackson writes the Input as that TypedObject through
 * @JsonValue, and reads one back through the nested deserializer, which is given the four
 * candidate types. Equality and hashing look only at the wrapped value.
 */
package io.dalritia.sdk.models.operations;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.dalritia.sdk.models.components.AudioInput;
import io.dalritia.sdk.models.components.SubtitleInput;
import io.dalritia.sdk.models.components.VideoInput;
import io.dalritia.sdk.models.components.WatermarkInput;
import io.dalritia.sdk.utils.OneOfDeserializer;
import io.dalritia.sdk.utils.TypedObject;
import io.dalritia.sdk.utils.Utils;

import java.util.Objects;

/**
 * Input - Add the input settings of Add media for Media-On-Demand
 */
@JsonDeserialize(using = Input._Deserializer.class)
public class Input {
    /**
     * Serialized in place of the Input itself, so the JSON carries no wrapper object around the
     * chosen input.
     */
    @JsonValue
    private TypedObject value;

    /**
     * Private, so outside code must go through an of overload to build an Input.
     */
    private Input(TypedObject value) {
        this.value = value;
    }

    public static Input of(VideoInput value) {
        Utils.checkNotNull(value, "value");
        return new Input(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<VideoInput>() {}));
    }

    public static Input of(WatermarkInput value) {
        Utils.checkNotNull(value, "value");
        return new Input(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<WatermarkInput>() {}));
    }

    public static Input of(AudioInput value) {
        Utils.checkNotNull(value, "value");
        return new Input(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<AudioInput>() {}));
    }

    public static Input of(SubtitleInput value) {
        Utils.checkNotNull(value, "value");
        return new Input(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<SubtitleInput>() {}));
    }

    public Object value() {
        return value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Input other = (Input) o;
        // Compares the unwrapped values, so two Inputs holding equal VideoInput objects are equal;
        // hashCode hashes the same unwrapped value to stay consistent with this.
        return 
            Objects.deepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        return Objects.hash(value.value());
    }

    public final static class _Deserializer extends OneOfDeserializer<Input> {
    
        public _Deserializer() {
            // The four candidate types are passed in this order, each with the default JSON shape.
            super(Input.class, false, 
                Utils.TypeReferenceWithShape.of(new TypeReference<VideoInput>() {}, Utils.JsonShape.DEFAULT), 
                Utils.TypeReferenceWithShape.of(new TypeReference<WatermarkInput>() {}, Utils.JsonShape.DEFAULT), 
                Utils.TypeReferenceWithShape.of(new TypeReference<SubtitleInput>() {}, Utils.JsonShape.DEFAULT), 
                Utils.TypeReferenceWithShape.of(new TypeReference<AudioInput>() {}, Utils.JsonShape.DEFAULT));
        }
    
    }

    @Override
    public String toString() {
        return Utils.toString(Input.class,
                "value", value);
    }

}
