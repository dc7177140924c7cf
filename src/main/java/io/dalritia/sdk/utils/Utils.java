package io.dalritia.sdk.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import io.dalritia.sdk.models.components.Security;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

/**
 * Helpers shared by the models and the sub-clients: null checks, toString, the one Jackson mapper,
 * and the building of URLs and requests.
 */
public final class Utils {

    /**
     * The mapper every request body and response body goes through; the Jdk8 module maps the
     * models' Optional fields, an absent key becoming Optional.empty().
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new Jdk8Module());

    private Utils() {
    }

    /**
     * One shared instance for all calls. A configured ObjectMapper may be used from many threads.
     */
    public static ObjectMapper mapper() {
        return MAPPER;
    }

    /**
     * Throws NullPointerException naming the argument when value is null.
     */
    public static void checkNotNull(Object value, String name) {
        // The message is built only when value is null.
        Objects.requireNonNull(value, () -> name + " cannot be null");
    }

    /**
     * Renders "Type[name1=value1, name2=value2]" from alternating names and values.
     */
    public static String toString(Class<?> type, Object... namesAndValues) {
        StringJoiner fields = new StringJoiner(", ", type.getSimpleName() + "[", "]");
        // The condition i + 1 < length drops an unpaired trailing name: ("a", 1, "b") gives
        // "T[a=1]".
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            fields.add(namesAndValues[i] + "=" + namesAndValues[i + 1]);
        }
        return fields.toString();
    }

    /**
     * Replaces each {name} in url with its value from params; placeholders not in params stay.
     */
    public static String templateUrl(String url, Map<String, String> params) {
        String result = url;
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Each entry replaces every occurrence of its placeholder. Example: "/streams/{id}"
            // with id=s1 gives "/streams/s1".
            result = result.replace("{" + param.getKey() + "}", param.getValue());
        }
        return result;
    }

    /**
     * Builds baseUrl + path from a request model: its pathParam fields fill the path's
     * placeholders and its queryParam fields make the query string.
     */
    public static String generateURL(String baseUrl, String path, Object request) throws IllegalAccessException {
        Map<String, String> pathParams = new HashMap<>();
        Map<String, Object> queryParams = new LinkedHashMap<>();
        // Only fields carrying SpeakeasyMetadata count. The value starts with pathParam: or
        // queryParam:, and the parameter name is everything after name=.
        for (Field field : request.getClass().getDeclaredFields()) {
            SpeakeasyMetadata metadata = field.getAnnotation(SpeakeasyMetadata.class);
            if (metadata == null) {
                continue;
            }
            // The model fields are private, so access is opened before reading them.
            field.setAccessible(true);
            String name = metadata.value().substring(metadata.value().indexOf("name=") + "name=".length());
            if (metadata.value().startsWith("pathParam:")) {
                pathParams.put(name, String.valueOf(field.get(request)));
            } else if (metadata.value().startsWith("queryParam:")) {
                // Values are kept as objects, Optional included, and queryString unwraps them.
                // LinkedHashMap keeps the fields' order in the query.
                queryParams.put(name, field.get(request));
            }
        }
        // Path placeholders are filled before the query is appended, so a "{...}" inside a query
        // value is never replaced.
        return templateUrl(baseUrl + path, pathParams) + queryString(queryParams);
    }

    /**
     * "?name=value&..." of the params that hold a value, each written as its JSON text (an enum as
     * its value) and URL-encoded; "" when none does.
     */
    public static String queryString(Map<String, ?> params) {
        // setEmptyValue makes the result "" rather than "?" when no parameter holds a value.
        StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
        params.forEach((name, value) -> {
            // An empty Optional or a null is left out of the query entirely.
            Object present = value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
            if (present != null) {
                // valueToTree(...).asText() gives an enum its JSON value and a string its text.
                // The result is then URL-encoded: "a b" becomes "a+b".
                query.add(name + "=" + URLEncoder.encode(MAPPER.valueToTree(present).asText(), StandardCharsets.UTF_8));
            }
        });
        return query.toString();
    }

    /**
     * A request with the JSON body when present, and HTTP Basic credentials when security is a
     * Security.
     */
    public static HttpRequest buildRequest(String method, String url, Optional<?> body, HasSecurity security)
            throws JsonProcessingException {
        // Accept is sent on every request. Content-Type is sent only when there is a body.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("Accept", "application/json");
        if (body.isPresent()) {
            request.header("Content-Type", "application/json")
                    .method(method, HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(body.get())));
        } else {
            // Bodyless calls also go through method(), so the verb is used exactly as given.
            request.method(method, HttpRequest.BodyPublishers.noBody());
        }
        // Any other HasSecurity, or null, sends no Authorization header.
        if (security instanceof Security) {
            Security basic = (Security) security;
            String credentials = basic.username() + ":" + basic.password();
            // Example: username "a" and password "b" give "Basic YTpi".
            request.header("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        return request.build();
    }

    public static String contentType(HttpResponse<?> response) {
        // A missing header counts as application/octet-stream, which parse then treats as not
        // JSON.
        return response.headers().firstValue("Content-Type").orElse("application/octet-stream");
    }

    /**
     * The JSON body read as type on a 2XX answer; empty otherwise, leaving the body unread.
     */
    public static <T> Optional<T> parse(HttpResponse<InputStream> response, TypeReference<T> type) throws IOException {
        // statusCode / 100 == 2 accepts 200 to 299: 204 passes, 302 does not. startsWith also lets
        // "application/json; charset=utf-8" through.
        if (response.statusCode() / 100 != 2 || !contentType(response).startsWith("application/json")) {
            return Optional.empty();
        }
        // The stream is closed once read. On the empty path it stays open, so the caller can still
        // read rawResponse's body.
        try (InputStream body = response.body()) {
            return Optional.of(MAPPER.readValue(body, type));
        }
    }

    /**
     * How a value is laid out in JSON; every model here uses the plain object form.
     */
    public enum JsonShape {
        DEFAULT
    }

    /**
     * A type to read JSON into, with the shape its JSON takes.
     */
    public static final class TypeReferenceWithShape {

        private final TypeReference<?> typeReference;

        private final JsonShape shape;

        private TypeReferenceWithShape(TypeReference<?> typeReference, JsonShape shape) {
            this.typeReference = typeReference;
            this.shape = shape;
        }

        public static TypeReferenceWithShape of(TypeReference<?> typeReference, JsonShape shape) {
            return new TypeReferenceWithShape(typeReference, shape);
        }

        public TypeReference<?> typeReference() {
            return typeReference;
        }

        public JsonShape shape() {
            return shape;
        }
    }
}
