package io.dalritia.sdk.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a one-of model: the JSON becomes the first variant, in the order given, that it fits, and
 * the model is made from it through its private TypedObject constructor. With strict set, the JSON
 * must fit exactly one variant. JSON that fits none fails.
 */
public class OneOfDeserializer<T> extends StdDeserializer<T> {

    private final Class<T> type;

    private final boolean strict;

    private final Utils.TypeReferenceWithShape[] variants;

    protected OneOfDeserializer(Class<T> type, boolean strict, Utils.TypeReferenceWithShape... variants) {
        super(type);
        this.type = type;
        this.strict = strict;
        this.variants = variants;
    }

    @Override
    public T deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The parser can be read only once. The JSON is therefore taken as a tree, and each
        // variant is read from that same tree.
        JsonNode json = p.readValueAsTree();
        List<TypedObject> fits = new ArrayList<>();
        for (Utils.TypeReferenceWithShape variant : variants) {
            try {
                Object value = Utils.mapper().readerFor(variant.typeReference()).readValue(json);
                fits.add(TypedObject.of(value, variant.shape(), variant.typeReference()));
                // Without strict, the first fit wins, so the order of the variants decides between
                // JSON that fits several.
                if (!strict) {
                    break;
                }
            } catch (IOException doesNotFit) {
                // the next variant is tried
            }
        }
        // Strict example: JSON that fits two variants gives 2 and is rejected. reportInputMismatch
        // throws; the return only satisfies the type.
        if (fits.size() != 1) {
            return ctxt.reportInputMismatch(type, "JSON fits %d of the variants of %s, not one",
                    fits.size(), type.getSimpleName());
        }
        try {
            // The TypedObject constructor is private, hence setAccessible.
            Constructor<T> constructor = type.getDeclaredConstructor(TypedObject.class);
            constructor.setAccessible(true);
            return constructor.newInstance(fits.get(0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " has no TypedObject constructor", e);
        }
    }
}
