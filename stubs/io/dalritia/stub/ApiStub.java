/*
 * A small in-memory stand-in for the API server, for the tests and the example. It keeps live
 * streams, media and their playback ids, simulcast targets and inputs in memory and answers the
 * HTTP API the client calls. It does not transcode, broadcast or receive uploaded files (the
 * upload URL it hands out is not served).
 */
package io.dalritia.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory stand-in for the API server. Start one with {@link #start(int, String, String)}.
 */
public final class ApiStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String authorization;
    private final Map<String, Stream> streams = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>();

    private ApiStub(String username, String password) {
        this.authorization = "Basic " + Base64.getEncoder().encodeToString(
                (username + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Binds 127.0.0.1 on the given port (0 picks a free one), starts serving and returns the
     * server. Requests must carry Basic credentials made of the given username and password.
     */
    public static HttpServer start(int port, String username, String password) throws IOException {
        ApiStub stub = new ApiStub(username, password);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    /**
     * Starts the stand-in; arguments: port, username, password.
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("API stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static final class Stream {
        final String id = newId();
        final Instant created = Instant.now();
        final String status = "idle";
        final String srtPlaybackStreamId = newId();
        final String srtPlaybackSecret = newId();
        String accessPolicy;
        String maxResolution;
        final Map<String, String> playbackIds = new LinkedHashMap<>(); // id -> accessPolicy
        final Map<String, ObjectNode> simulcasts = new LinkedHashMap<>();
    }

    private static final class Media {
        final String id = newId();
        String status;
        String maxResolution;
        final Map<String, String> playbackIds = new LinkedHashMap<>(); // id -> accessPolicy
        ArrayNode inputs;
    }

    /** An error answer: its status code and message. */
    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonNode answer;
        try {
            answer = route(exchange);
            status = exchange.getRequestMethod().equals("POST") ? 201 : 200;
        } catch (ApiError e) {
            status = e.status;
            answer = MAPPER.createObjectNode().put("success", false).put("message", e.getMessage());
        }
        byte[] bytes = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonNode route(HttpExchange exchange) throws IOException {
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            throw new ApiError(401, "Missing or wrong credentials");
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        ObjectNode body = method.equals("POST") || method.equals("PATCH") ? body(exchange) : null;

        // Segments 0 and 2 are names, 1 and 3 are ids: "/streams/abc/simulcast/def" is "streams/*/simulcast/*".
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        String shape = p[0] + (p.length > 1 ? "/*" : "") + (p.length > 2 ? "/" + p[2] : "")
                + (p.length > 3 ? "/*" : "") + (p.length > 4 ? "/..." : "");
        switch (method + " " + shape) {
            case "POST streams":
                return createStream(body);
            case "GET streams":
                return listStreams(query);
            case "GET streams/*":
                return data(streamJson(stream(p[1])));
            case "PATCH streams/*": {
                Stream s = stream(p[1]);
                if (text(body, "maxResolution") != null) {
                    s.maxResolution = text(body, "maxResolution");
                }
                return data(streamJson(s));
            }
            case "DELETE streams/*":
                streams.remove(stream(p[1]).id);
                return success();
            case "POST streams/*/playback-ids": {
                String id = newId();
                String policy = orDefault(text(body, "accessPolicy"), "public");
                stream(p[1]).playbackIds.put(id, policy);
                return data(playbackIdJson(id, policy));
            }
            case "GET streams/*/playback-ids/*": {
                Stream s = stream(p[1]);
                return data(playbackIdJson(p[3], streamPlaybackId(s, p[3])));
            }
            case "DELETE streams/*/playback-ids/*": {
                Stream s = stream(p[1]);
                streamPlaybackId(s, p[3]);
                s.playbackIds.remove(p[3]);
                return success();
            }
            case "POST streams/*/simulcast": {
                Stream s = stream(p[1]);
                ObjectNode simulcast = MAPPER.createObjectNode().put("simulcastId", newId());
                putIfSet(simulcast, "url", text(body, "url"));
                putIfSet(simulcast, "streamKey", text(body, "streamKey"));
                s.simulcasts.put(simulcast.get("simulcastId").asText(), simulcast);
                return simulcast.deepCopy();
            }
            case "GET streams/*/simulcast/*":
                return simulcast(stream(p[1]), p[3]).deepCopy();
            case "PATCH streams/*/simulcast/*": {
                ObjectNode simulcast = simulcast(stream(p[1]), p[3]);
                putIfSet(simulcast, "url", text(body, "url"));
                putIfSet(simulcast, "streamKey", text(body, "streamKey"));
                return simulcast.deepCopy();
            }
            case "DELETE streams/*/simulcast/*": {
                Stream s = stream(p[1]);
                simulcast(s, p[3]);
                s.simulcasts.remove(p[3]);
                return success();
            }
            case "POST media": {
                Media m = newMedia("created", text(body, "maxResolution"),
                        orDefault(text(body, "accessPolicy"), "public"), body.get("inputs"));
                return data(mediaJson(m));
            }
            case "GET media":
                return listMedia(query);
            case "GET media/*":
                return data(mediaJson(media(p[1])));
            case "PATCH media/*": {
                Media m = media(p[1]);
                if (text(body, "maxResolution") != null) {
                    m.maxResolution = text(body, "maxResolution");
                }
                return data(mediaJson(m));
            }
            case "DELETE media/*":
                media.remove(media(p[1]).id);
                return success();
            case "POST media/*/playback-ids": {
                Media m = media(p[1]);
                m.playbackIds.put(newId(), orDefault(text(body, "accessPolicy"), "public"));
                ObjectNode data = MAPPER.createObjectNode();
                data.set("playbackIds", playbackIdsJson(m.playbackIds));
                return data(data);
            }
            case "DELETE media/*/playback-ids": {
                Media m = media(p[1]);
                String id = query.get("playbackId");
                if (id == null) {
                    throw new ApiError(400, "The query parameter playbackId is required");
                }
                if (m.playbackIds.remove(id) == null) {
                    throw new ApiError(404, "No playback id " + id + " on media " + m.id);
                }
                return success();
            }
            case "GET media/*/input-info":
                return data(media(p[1]).inputs.deepCopy());
            case "POST upload":
                return directUpload(body, exchange.getRequestHeaders().getFirst("Host"));
            default:
                throw new ApiError(404, "No route for " + method + " " + path);
        }
    }

    private JsonNode createStream(ObjectNode body) {
        Stream s = new Stream();
        s.accessPolicy = text(body, "accessPolicy");
        s.maxResolution = text(body, "maxResolution");
        streams.put(s.id, s);
        return data(streamJson(s));
    }

    private JsonNode listStreams(Map<String, String> query) {
        LocalDate start = date(query, "startDate");
        LocalDate end = date(query, "endDate");
        ArrayNode data = MAPPER.createArrayNode();
        for (Stream s : ordered(streams.values(), query.get("orderBy"))) {
            LocalDate day = s.created.atZone(ZoneOffset.UTC).toLocalDate();
            if ((start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))) {
                data.add(streamJson(s));
            }
        }
        ObjectNode answer = MAPPER.createObjectNode();
        answer.set("data", data);
        answer.set("pagination", pagination(data.size(), 1, data.size() == 0 ? 0 : 1));
        return answer;
    }

    private JsonNode listMedia(Map<String, String> query) {
        int limit = positive(query, "limit", 10);
        int offset = positive(query, "offset", 1);
        List<Media> all = ordered(media.values(), query.get("orderBy"));
        ArrayNode data = MAPPER.createArrayNode();
        long from = (long) (offset - 1) * limit;
        for (long i = from; i < Math.min(all.size(), from + limit); i++) {
            data.add(mediaJson(all.get((int) i)));
        }
        ObjectNode answer = MAPPER.createObjectNode();
        answer.set("data", data);
        answer.set("pagination", pagination(all.size(), offset, (all.size() + limit - 1L) / limit));
        return answer;
    }

    private JsonNode directUpload(ObjectNode body, String host) {
        Media m = newMedia("waiting", text(body, "maxResolution"), "public", body.get("inputs"));
        String uploadId = newId();
        ObjectNode upload = MAPPER.createObjectNode()
                .put("id", uploadId)
                .put("mediaId", m.id)
                .put("status", "waiting")
                .put("url", "http://" + host + "/uploads/" + uploadId)
                .put("timeout", 14400);
        putIfSet(upload, "corsOrigin", text(body, "corsOrigin"));
        ObjectNode push = upload.putObject("pushMediaSettings");
        push.set("playbackIds", playbackIdsJson(m.playbackIds));
        if (body.hasNonNull("metadata")) {
            push.set("metadata", body.get("metadata").deepCopy());
        }
        return data(upload);
    }

    private Media newMedia(String status, String maxResolution, String accessPolicy, JsonNode inputs) {
        Media m = new Media();
        m.status = status;
        m.maxResolution = maxResolution;
        m.playbackIds.put(newId(), accessPolicy);
        m.inputs = inputs instanceof ArrayNode ? ((ArrayNode) inputs).deepCopy() : MAPPER.createArrayNode();
        media.put(m.id, m);
        return m;
    }

    private Stream stream(String id) {
        Stream s = streams.get(id);
        if (s == null) {
            throw new ApiError(404, "No stream " + id);
        }
        return s;
    }

    private static String streamPlaybackId(Stream s, String id) {
        String policy = s.playbackIds.get(id);
        if (policy == null) {
            throw new ApiError(404, "No playback id " + id + " on stream " + s.id);
        }
        return policy;
    }

    private static ObjectNode simulcast(Stream s, String id) {
        ObjectNode simulcast = s.simulcasts.get(id);
        if (simulcast == null) {
            throw new ApiError(404, "No simulcast " + id + " on stream " + s.id);
        }
        return simulcast;
    }

    private Media media(String id) {
        Media m = media.get(id);
        if (m == null) {
            throw new ApiError(404, "No media " + id);
        }
        return m;
    }

    private static ObjectNode streamJson(Stream s) {
        ObjectNode json = MAPPER.createObjectNode().put("streamId", s.id).put("status", s.status);
        putIfSet(json, "accessPolicy", s.accessPolicy);
        putIfSet(json, "maxResolution", s.maxResolution);
        json.putObject("srtPlaybackResponse")
                .put("srtPlaybackStreamId", s.srtPlaybackStreamId)
                .put("srtPlaybackSecret", s.srtPlaybackSecret);
        return json;
    }

    private static ObjectNode mediaJson(Media m) {
        ObjectNode json = MAPPER.createObjectNode().put("id", m.id).put("status", m.status);
        putIfSet(json, "maxResolution", m.maxResolution);
        json.set("playbackIds", playbackIdsJson(m.playbackIds));
        return json;
    }

    private static ObjectNode playbackIdJson(String id, String accessPolicy) {
        return MAPPER.createObjectNode().put("id", id).put("accessPolicy", accessPolicy);
    }

    private static ArrayNode playbackIdsJson(Map<String, String> playbackIds) {
        ArrayNode json = MAPPER.createArrayNode();
        playbackIds.forEach((id, policy) -> json.add(playbackIdJson(id, policy)));
        return json;
    }

    private static ObjectNode pagination(long totalRecords, long currentOffset, long offsetCount) {
        return MAPPER.createObjectNode()
                .put("totalRecords", totalRecords)
                .put("currentOffset", currentOffset)
                .put("offsetCount", offsetCount);
    }

    private static ObjectNode data(JsonNode data) {
        ObjectNode answer = MAPPER.createObjectNode();
        answer.set("data", data);
        return answer;
    }

    private static ObjectNode success() {
        return MAPPER.createObjectNode().put("success", true);
    }

    /** The request body as a JSON object; an empty body counts as {}. */
    private static ObjectNode body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return MAPPER.createObjectNode();
        }
        JsonNode json;
        try {
            json = MAPPER.readTree(text);
        } catch (IOException e) {
            throw new ApiError(400, "The body is not valid JSON");
        }
        if (!(json instanceof ObjectNode)) {
            throw new ApiError(400, "The body must be a JSON object");
        }
        return (ObjectNode) json;
    }

    /** Query parameters by name; empty values count as not given. */
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (!value.isEmpty()) {
                    query.put(name, value);
                }
            }
        }
        return query;
    }

    /** The values in creation order ("asc") or newest first ("desc", the default). */
    private static <T> List<T> ordered(Collection<T> values, String orderBy) {
        List<T> list = new ArrayList<>(values);
        if (orderBy == null || orderBy.equals("desc")) {
            Collections.reverse(list);
        } else if (!orderBy.equals("asc")) {
            throw new ApiError(400, "orderBy must be asc or desc");
        }
        return list;
    }

    private static int positive(Map<String, String> query, String name, int defaultValue) {
        String value = query.get(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            int n = Integer.parseInt(value);
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiError(400, name + " must be a positive whole number");
    }

    private static LocalDate date(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            return null;
        }
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, name + " must be a date as yyyy-MM-dd");
        }
    }

    private static String text(ObjectNode body, String name) {
        return body.hasNonNull(name) ? body.get(name).asText() : null;
    }

    private static String orDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    private static void putIfSet(ObjectNode json, String name, String value) {
        if (value != null) {
            json.put(name, value);
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
