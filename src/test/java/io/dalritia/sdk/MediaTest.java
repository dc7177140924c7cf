/*
 * Drives the SDK's media calls through the in-process ApiStub server. It covers creating media
 * from inputs, opening direct uploads, paging and ordering lists, reading, updating and deleting
 * media, and reading inputs back as typed variants. The static sdk and the server come from
 * StubbedApi and are started once per test class, so media made by one test stay visible to the
 * next; tests therefore compare against lists they fetch themselves rather than fixed counts. The
 * helpers createMedia and getMedia are static and package-visible so PlaybackTest can reuse them.
 */
package io.dalritia.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.dalritia.sdk.models.components.AudioInput;
import io.dalritia.sdk.models.components.CreateMediaRequest;
import io.dalritia.sdk.models.components.CreateMediaRequestAccessPolicy;
import io.dalritia.sdk.models.components.CreateMediaRequestAccessRestrictions;
import io.dalritia.sdk.models.components.CreateMediaRequestDomains;
import io.dalritia.sdk.models.components.CreateMediaRequestDomainsDefaultPolicy;
import io.dalritia.sdk.models.components.CreateMediaRequestMaxResolution;
import io.dalritia.sdk.models.components.CreateMediaResponseMaxResolution;
import io.dalritia.sdk.models.components.DirectUpload;
import io.dalritia.sdk.models.components.Media;
import io.dalritia.sdk.models.components.MediaMaxResolution;
import io.dalritia.sdk.models.components.Placement;
import io.dalritia.sdk.models.components.SubtitleInput;
import io.dalritia.sdk.models.components.VideoInput;
import io.dalritia.sdk.models.components.WatermarkInput;
import io.dalritia.sdk.models.components.XAlign;
import io.dalritia.sdk.models.components.YAlign;
import io.dalritia.sdk.models.operations.CreateMediaResponse;
import io.dalritia.sdk.models.operations.DeleteMediaResponse;
import io.dalritia.sdk.models.operations.DirectUploadVideoMediaRequest;
import io.dalritia.sdk.models.operations.GetMediaResponse;
import io.dalritia.sdk.models.operations.Input;
import io.dalritia.sdk.models.operations.ListMediaOrderBy;
import io.dalritia.sdk.models.operations.ListMediaResponseBody;
import io.dalritia.sdk.models.operations.MaxResolution;
import io.dalritia.sdk.models.operations.UpdatedMediaRequestBody;
import io.dalritia.sdk.utils.Utils;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MediaTest extends StubbedApi {

    /**
     * One input of each of the four variants, in a fixed order. readsEachInputBackAsItsOwnVariant
     * expects this same list back, so the order and every field set here must survive the round
     * trip through the server, which stores the inputs array as sent.
     */
    static final List<Input> INPUTS = List.of(
            Input.of(VideoInput.builder().url("https://example.com/video.mp4").build()),
            Input.of(WatermarkInput.builder().url("https://example.com/logo.png")
                    .placement(Placement.builder().xAlign(XAlign.RIGHT).xMargin("10%").yAlign(YAlign.TOP).build())
                    .build()),
            Input.of(AudioInput.builder().url("https://example.com/audio.mp3").build()),
            Input.of(SubtitleInput.builder().url("https://example.com/subtitles.vtt").build()));

    /**
     * Creates media with only the shared inputs and unwraps the response body and then its data;
     * each orElseThrow fails the calling test if the answer lacks that part.
     */
    static io.dalritia.sdk.models.components.CreateMediaResponse createMedia() throws Exception {
        return sdk.inputVideo().createMedia(Optional.of(CreateMediaRequest.builder().inputs(INPUTS).build()))
                .object().orElseThrow().data().orElseThrow();
    }

    /**
     * Returns the whole operation response rather than the unwrapped media, so callers can check
     * the status code, such as 404 after a delete.
     */
    static GetMediaResponse getMedia(String mediaId) throws Exception {
        return sdk.manageVideos().getMedia().mediaId(mediaId).call();
    }

    /**
     * Sends every optional create setting and checks that each one comes back in the answer.
     */
    @Test
    void createsMediaFromInputs() throws Exception {
        CreateMediaResponse response = sdk.inputVideo().createMedia(Optional.of(CreateMediaRequest.builder()
                .inputs(INPUTS)
                .accessPolicy(CreateMediaRequestAccessPolicy.PRIVATE)
                .accessRestrictions(CreateMediaRequestAccessRestrictions.builder()
                        .domains(CreateMediaRequestDomains.builder()
                                .defaultPolicy(CreateMediaRequestDomainsDefaultPolicy.ALLOW).build())
                        .build())
                .maxResolution(CreateMediaRequestMaxResolution.ONE_THOUSAND_AND_EIGHTYP)
                .build()));

        // ApiStub answers 201 to every successful POST and 200 to the other methods.
        assertEquals(201, response.statusCode());
        io.dalritia.sdk.models.components.CreateMediaResponse media = response.object().orElseThrow().data().orElseThrow();
        assertTrue(media.id().isPresent());
        // Media made by a create call start in status "created"; a direct upload uses "waiting"
        // instead.
        assertEquals("created", media.status().orElseThrow());
        assertEquals(CreateMediaResponseMaxResolution.ONE_THOUSAND_AND_EIGHTYP, media.maxResolution().orElseThrow());
        // New media carry exactly one playback id, and it gets the access policy sent with the
        // create request, so index 0 is that id.
        assertEquals("private", media.playbackIds().orElseThrow().get(0).accessPolicy().orElseThrow());
    }

    @Test
    void directUploadOpensUploadWithTheSettingsSent() throws Exception {
        DirectUpload upload = sdk.inputVideo().directUploadVideoMedia()
                .request(DirectUploadVideoMediaRequest.builder()
                        .corsOrigin("https://app.example.com")
                        .maxResolution(MaxResolution.SEVEN_HUNDRED_AND_TWENTYP)
                        .metadata(Map.of("title", "Holiday"))
                        .build())
                .call().object().orElseThrow().data().orElseThrow();

        assertTrue(upload.id().isPresent());
        // Writing the upload to JSON and reading it back must give an equal object, which checks
        // that the model's serialization and equals agree.
        assertEquals(upload, Utils.mapper().readValue(Utils.mapper().writeValueAsString(upload), DirectUpload.class));
        // The server builds the upload URL from the request's Host header plus "/uploads/" and the
        // upload id, so only the suffix is fixed.
        assertTrue(upload.url().orElseThrow().endsWith("/uploads/" + upload.id().orElseThrow()));
        // 14400 is a fixed timeout in ApiStub; the model reads it as a double.
        assertEquals(14400.0, upload.timeout().orElseThrow());
        assertEquals("https://app.example.com", upload.corsOrigin().orElseThrow());
        // The metadata object sent is echoed under pushMediaSettings, and the model keeps its keys
        // as additional properties.
        assertEquals(Map.of("title", "Holiday"),
                upload.pushMediaSettings().orElseThrow().metadata().orElseThrow().additionalProperties());
        // A direct upload also creates media, whose id the upload reports; that media must carry
        // the max resolution sent with the upload.
        Media media = getMedia(upload.mediaId().orElseThrow()).object().orElseThrow().data().orElseThrow();
        assertEquals(MediaMaxResolution.SEVEN_HUNDRED_AND_TWENTYP, media.maxResolution().orElseThrow());
        // pushMediaSettings lists the playback ids of that same media, so both first ids must
        // match.
        assertEquals(media.playbackIds().orElseThrow().get(0).id(),
                upload.pushMediaSettings().orElseThrow().playbackIds().orElseThrow().get(0).id());
    }

    @Test
    void listsPageOfMediaInTheOrderAsked() throws Exception {
        // Three fresh media guarantee at least three records, so the second page of two holds at
        // least one entry; earlier tests in the class may have added more.
        createMedia();
        createMedia();
        createMedia();
        // A limit of 1000 with no offset fetches every media in one page, newest first, as long as
        // fewer than 1000 exist.
        List<String> all = ids(sdk.manageVideos()
                .listMedia(Optional.of(1000L), Optional.empty(), Optional.of(ListMediaOrderBy.DESC)).object().orElseThrow());

        // The offset is a 1-based page number: with limit 2 and offset 2 the server starts at
        // index (2 - 1) * 2 = 2, so the page holds entries 2 and 3 of the full list.
        ListMediaResponseBody page = sdk.manageVideos()
                .listMedia(Optional.of(2L), Optional.of(2L), Optional.of(ListMediaOrderBy.DESC)).object().orElseThrow();
        // Math.min covers the case of exactly three media, where the page holds only entry 2.
        assertEquals(all.subList(2, Math.min(4, all.size())), ids(page));
        // totalRecords counts all media, not only those on the page.
        assertEquals(all.size(), page.pagination().orElseThrow().totalRecords().orElseThrow());
        assertEquals(2L, page.pagination().orElseThrow().currentOffset().orElseThrow());
        // offsetCount is the number of pages, the total divided by the limit and rounded up: five
        // records with limit 2 give (5 + 1) / 2 = 3.
        assertEquals((all.size() + 1) / 2, page.pagination().orElseThrow().offsetCount().orElseThrow());

        // Ascending order is creation order and descending is its reverse, so the reversed
        // ascending list must equal the first list.
        List<String> ascending = ids(sdk.manageVideos()
                .listMedia(Optional.of(1000L), Optional.empty(), Optional.of(ListMediaOrderBy.ASC)).object().orElseThrow());
        Collections.reverse(ascending);
        assertEquals(all, ascending);
    }

    /**
     * Collects the media ids of a list answer in the order the server gave them; a media without
     * an id fails the test.
     */
    private static List<String> ids(ListMediaResponseBody page) {
        return page.data().orElseThrow().stream().map(media -> media.id().orElseThrow()).collect(Collectors.toList());
    }

    @Test
    void getsMediaAndUnknownIdIs404() throws Exception {
        io.dalritia.sdk.models.components.CreateMediaResponse created = createMedia();

        // Reading by id must match what the create call returned.
        Media media = getMedia(created.id().orElseThrow()).object().orElseThrow().data().orElseThrow();
        assertEquals(created.id(), media.id());
        assertEquals(created.status(), media.status());
        assertEquals(created.playbackIds().orElseThrow().get(0).id(), media.playbackIds().orElseThrow().get(0).id());

        // An id that was never created gives 404, and the SDK then leaves no parsed object on the
        // response.
        GetMediaResponse unknown = getMedia("no-such-media");
        assertEquals(404, unknown.statusCode());
        assertFalse(unknown.object().isPresent());
    }

    @Test
    void updatesMedia() throws Exception {
        String mediaId = createMedia().id().orElseThrow();

        // The update sends only maxResolution, and the server changes that field only when it is
        // present.
        Media updated = sdk.manageVideos().updatedMedia(mediaId, Optional.of(UpdatedMediaRequestBody.builder()
                        .maxResolution(MediaMaxResolution.FOUR_HUNDRED_AND_EIGHTYP).build()))
                .object().orElseThrow().data().orElseThrow();

        assertEquals(MediaMaxResolution.FOUR_HUNDRED_AND_EIGHTYP, updated.maxResolution().orElseThrow());
        // Reading the media again checks that the change was stored, not only echoed in the update
        // answer.
        assertEquals(MediaMaxResolution.FOUR_HUNDRED_AND_EIGHTYP,
                getMedia(mediaId).object().orElseThrow().data().orElseThrow().maxResolution().orElseThrow());
    }

    @Test
    void deletesMedia() throws Exception {
        String mediaId = createMedia().id().orElseThrow();

        DeleteMediaResponse deleted = sdk.manageVideos().deleteMedia().mediaId(mediaId).call();

        assertTrue(deleted.object().orElseThrow().success().orElseThrow());
        // Once deleted, the media can no longer be read.
        assertEquals(404, getMedia(mediaId).statusCode());
    }

    @Test
    void readsEachInputBackAsItsOwnVariant() throws Exception {
        String mediaId = createMedia().id().orElseThrow();

        // The server returns the inputs array it stored at creation, in the same order.
        List<Input> inputs = sdk.manageVideos().retrieveMediaInputInfo().mediaId(mediaId).call()
                .object().orElseThrow().data().orElseThrow();

        // List equality alone does not show the variant types, so the checks below confirm that
        // each element deserialized as its own class with its fields intact.
        assertEquals(INPUTS, inputs);
        assertEquals("https://example.com/video.mp4", assertInstanceOf(VideoInput.class, inputs.get(0).value()).url());
        WatermarkInput watermark = assertInstanceOf(WatermarkInput.class, inputs.get(1).value());
        assertEquals("https://example.com/logo.png", watermark.url());
        assertEquals(XAlign.RIGHT, watermark.placement().orElseThrow().xAlign().orElseThrow());
        assertEquals("10%", watermark.placement().orElseThrow().xMargin().orElseThrow());
        assertEquals("https://example.com/audio.mp3", assertInstanceOf(AudioInput.class, inputs.get(2).value()).url());
        assertEquals("https://example.com/subtitles.vtt",
                assertInstanceOf(SubtitleInput.class, inputs.get(3).value()).url());
    }

    @Test
    void inputJsonThatFitsNoVariantFails() {
        // An object holding only a type field fits none of the Input variants, so reading it as an
        // Input must throw.
        assertThrows(JsonMappingException.class,
                () -> Utils.mapper().readValue("{\"type\":\"video\"}", Input.class));
    }
}
