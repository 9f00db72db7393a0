/*
 * Exercises the plugin's method channel through PluginHost and checks each call against the fields
 * of the stubbed player behind it rather than against real playback. Each test attaches first and
 * then creates or opens a player by id. It then reads what the stub recorded (buffer sizes,
 * playWhenReady, playback state, track selection parameters, volume, seek position) or the events
 * that a listener collected. Track tests feed groups in through tracks(), which the stub passes to
 * its listeners, so track ids and overrides can be checked without any media.
 */
package exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import Q.S_2;

import X.C_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerPluginTest extends PluginHost {
  @Test
  public void attachSetsTheHandlerAndRegistersTheViewFactoryOnce() {
    attach();
    // The plugin itself is the method call handler under this channel name.
    assertSame(plugin, messenger.handlers.get("com.example.player/exoplayer"));
    Object factory = views.viewFactories.get("com.example.player/exoplayer/view");
    assertTrue(factory instanceof PlayerViewFactory);
    // A second attach must leave the first factory registered rather than replace it.
    plugin.onAttachedToEngine(binding);
    assertSame(factory, views.viewFactories.get("com.example.player/exoplayer/view"));
  }

  @Test
  public void detachReleasesEveryPlayerAndClearsEveryChannel() {
    // Detaching before any attach is refused with IllegalStateException.
    assertThrows(IllegalStateException.class, () -> plugin.onDetachedFromEngine(binding));
    attach();
    call("create", "id", 1);
    call("create", "id", 2);
    C_2 first = player(1);
    // The player is fetched before detaching because player(1) reads the plugin's map, which
    // detach empties.
    plugin.onDetachedFromEngine(binding);
    assertTrue(first.released);
    assertTrue(messenger.handlers.isEmpty());
    assertTrue(plugin.players.isEmpty() && plugin.eventChannels.isEmpty());
  }

  @Test
  public void createUsesTheBufferSizesOrTheirDefaultsAndReplacesAnExistingPlayer() {
    attach();
    // The unset sizes fall back to defaults: 50000 max and 3000 after rebuffer, which gives the
    // list (1000, 50000, 500, 3000).
    assertTrue(call("create", "id", 1, "minBufferMs", 1000, "bufferForPlaybackMs", 500).answered);
    C_2 first = player(1);
    assertEquals(List.of(1000, 50000, 500, 3000), List.of(first.minBufferMs, first.maxBufferMs,
        first.bufferForPlaybackMs, first.bufferForPlaybackAfterRebufferMs));
    // Re-creating id 1 releases the old player, and the new one takes the defaults of 15000 min
    // and 1500 for playback beside the given 60000.
    call("create", "id", 1, "maxBufferMs", 60000);
    assertTrue(first.released);
    assertEquals(List.of(15000, 60000, 1500), List.of(player(1).minBufferMs, player(1).maxBufferMs,
        player(1).bufferForPlaybackMs));
    assertTrue(streamHandler(1) instanceof PlayerStreamHandler);
  }

  @Test
  public void eventsReachTheListenerUntilCancelOrRelease() {
    attach();
    call("create", "id", 3);
    List<Map> events = listen(3);
    call("open", "id", 3, "url", "https://example.com/a.m3u8");
    assertEquals(List.of("playbackState", "playbackState", "opened"), events.stream().map(e -> e.get("event")).toList());
    // By the second event, both changes are in place: state 2 (buffering in Media3) and
    // playWhenReady true; opened comes last.
    assertEquals(Map.of("event", "playbackState", "id", 3, "state", 2, "playWhenReady", true), events.get(1));
    // The groups are (type 3, 1 track) and then (type 1, 2 tracks); type 1 is audio and type 3 is
    // text, and group indices count within each type, so both start at 0.
    tracks(3, new S_2(3, 1), new S_2(1, 2));
    assertEquals(List.of("audio:0:0", "audio:0:1"), events.get(3).get("audioTracks"));
    assertEquals(List.of("subtitle:0:0"), events.get(3).get("subtitleTracks"));
    streamHandler(3).onCancel(null);
    // The cancel cleared the sink, so the playWhenReady change from pause is dropped and the count
    // stays at 4.
    call("pause", "id", 3);
    assertEquals(4, events.size());
    List<Map> later = listen(3);
    C_2 released = player(3);
    call("dispose", "id", 3);
    // Had the released player kept its listeners, this change from false to true would emit an
    // event; release clears them, so later stays empty.
    released.V(1, true);
    assertTrue(later.isEmpty());
  }

  @Test
  public void openSetsUpTheSourceAndPlays() {
    attach();
    // Both a userAgent argument and a User-Agent header are given; the header's value is the one
    // that ends up in o, and only Authorization stays in the request properties.
    call("open", "id", 4, "url", "https://example.com/v.mp4", "userAgent", "App/1",
        "headers", Map.of("User-Agent", "Header/2", "Authorization", "Bearer x"));
    assertEquals("https://example.com/v.mp4", source(4).mediaItem.localConfiguration.uri.toString());
    Q0.e_2 http = source(4).dataSourceFactory;
    assertTrue(http.m);
    // The plugin moves both values from the stub's 8000 to 15000.
    assertEquals(List.of(15000, 15000), List.of(http.k, http.l));
    assertEquals("Header/2", http.o);
    assertEquals(Map.of("Authorization", "Bearer x"), http.defaultRequestProperties);
    assertTrue(player(4).playWhenReady);
    // A source is set, so the stub's prepare moves from idle 1 to buffering 2.
    assertEquals(2, player(4).playbackState);
  }

  @Test
  public void openTakesTheUserAgentArgumentIgnoresAnEmptyOneAndCanStayPaused() {
    attach();
    // Without a url the item's uri is empty, and play false leaves playWhenReady off.
    call("open", "id", 5, "userAgent", "App/1", "play", false);
    assertEquals("App/1", source(5).dataSourceFactory.o);
    assertTrue(source(5).dataSourceFactory.defaultRequestProperties.isEmpty());
    assertEquals("", source(5).mediaItem.localConfiguration.uri.toString());
    assertFalse(player(5).playWhenReady);
    // An empty User-Agent header is ignored, and with no userAgent argument o stays null.
    call("open", "id", 6, "headers", Map.of("User-Agent", ""));
    assertNull(source(6).dataSourceFactory.o);
  }

  @Test
  public void playAndPauseSetPlayWhenReady() {
    attach();
    call("create", "id", 1);
    call("play", "id", 1);
    assertTrue(player(1).playWhenReady);
    call("pause", "id", 1);
    assertFalse(player(1).playWhenReady);
  }

  @Test
  public void everyPlayerCallOnAnUnknownIdAnswersNoInstance() {
    attach();
    // Each of these methods answers no_instance when no player has the id; create, open and
    // dispose are not in the list.
    for (String method : List.of("play", "pause", "setSubtitleTrack", "setAudioTrack", "setVolume", "seek", "setRate", "stop")) {
      RecordedResult result = call(method, "id", 9);
      assertEquals(method, "no_instance", result.errorCode);
      assertEquals("Lecteur 9 introuvable", result.errorMessage);
    }
  }

  @Test
  public void seekGoesToThePositionOrToZero() {
    attach();
    call("create", "id", 1);
    call("seek", "id", 1, "positionMs", 42000L);
    assertEquals(42000L, player(1).l0.s);
    // Without positionMs, the seek goes to 0.
    call("seek", "id", 1);
    assertEquals(0L, player(1).l0.s);
  }

  @Test
  public void setVolumeIsClampedAndDefaultsToOne() {
    attach();
    call("create", "id", 1);
    // The volume is clamped to 0..1: 1.5 gives 1.0, -0.2 gives 0.0, and a missing volume gives
    // 1.0.
    call("setVolume", "id", 1, "volume", 1.5);
    assertEquals(1.0f, player(1).volume, 0f);
    call("setVolume", "id", 1, "volume", -0.2);
    assertEquals(0.0f, player(1).volume, 0f);
    call("setVolume", "id", 1);
    assertEquals(1.0f, player(1).volume, 0f);
  }

  @Test
  public void setRateHasAFloorAndKeepsThePitch() {
    attach();
    call("create", "id", 1);
    // Pitch is set to 0.8 first, to show that setRate changes only the speed and keeps this pitch.
    player(1).N(new Q.I_2(1.0f, 0.8f));
    call("setRate", "id", 1, "rate", 3.0);
    assertEquals(3.0f, player(1).l0.o.a, 0f);
    // A rate of 0 is raised to the floor of 0.1.
    call("setRate", "id", 1, "rate", 0);
    assertEquals(0.1f, player(1).l0.o.a, 0f);
    assertEquals(0.8f, player(1).l0.o.b, 0f);
  }

  @Test
  public void setSubtitleTrackSelectsDisablesAndEnables() {
    attach();
    call("create", "id", 1);
    S_2 secondText = new S_2(3, 2);
    // The groups are audio, text, audio, text, so the second text group is subtitle group 1, and
    // its track 1 exists because the group has 2 tracks.
    tracks(1, new S_2(1, 1), new S_2(3, 1), new S_2(1, 1), secondText);
    assertTrue(call("setSubtitleTrack", "id", 1, "trackId", "subtitle:1:1").answered);
    q0.k_2 selected = player(1).trackSelectionParameters;
    assertSame(secondText, selected.overrides.get(3).mediaTrackGroup);
    assertEquals(1, selected.overrides.get(3).trackIndex);
    // Track 2 is out of range for a 2-track group: a new parameters object is set, but its
    // overrides equal the old ones.
    call("setSubtitleTrack", "id", 1, "trackId", "subtitle:1:2");
    assertEquals(selected.overrides, player(1).trackSelectionParameters.overrides);
    assertFalse(selected == player(1).trackSelectionParameters);
    // The id no disables track type 3, and auto then clears both that disabled type and the
    // overrides.
    call("setSubtitleTrack", "id", 1, "trackId", "no");
    assertEquals(Set.of(3), player(1).trackSelectionParameters.disabledTrackTypes);
    call("setSubtitleTrack", "id", 1, "trackId", "auto");
    assertTrue(player(1).trackSelectionParameters.disabledTrackTypes.isEmpty());
    assertTrue(player(1).trackSelectionParameters.overrides.isEmpty());
  }

  @Test
  public void setAudioTrackSelectsAMatchingTrackOnly() {
    attach();
    call("create", "id", 1);
    S_2 secondAudio = new S_2(1, 3);
    tracks(1, new S_2(1, 1), new S_2(3, 1), secondAudio);
    q0.k_2 before = player(1).trackSelectionParameters;
    // There is no third audio group, subtitle:0:0 fails the audio pattern, and a missing trackId
    // selects nothing; each call still answers and leaves the parameters object as it was.
    assertTrue(call("setAudioTrack", "id", 1, "trackId", "audio:2:0").answered);
    assertTrue(call("setAudioTrack", "id", 1, "trackId", "subtitle:0:0").answered);
    assertTrue(call("setAudioTrack", "id", 1).answered);
    assertSame(before, player(1).trackSelectionParameters);
    // This is the third track of the second audio group.
    call("setAudioTrack", "id", 1, "trackId", "audio:1:2");
    assertSame(secondAudio, player(1).trackSelectionParameters.overrides.get(1).mediaTrackGroup);
    assertEquals(2, player(1).trackSelectionParameters.overrides.get(1).trackIndex);
  }

  @Test
  public void stopStopsThePlayer() {
    attach();
    call("open", "id", 1, "url", "https://example.com/v.mp4");
    assertTrue(call("stop", "id", 1).answered);
    // Stop returns the stub to state 1, idle.
    assertEquals(1, player(1).playbackState);
  }

  @Test
  public void disposeReleasesThePlayerAndAnUnknownIdStillSucceeds() {
    attach();
    call("create", "id", 1);
    C_2 player = player(1);
    assertTrue(call("dispose", "id", 1).answered);
    assertTrue(player.released);
    // Dispose also unregisters the player's event channel.
    assertNull(streamHandler(1));
    // A second dispose, now on an unknown id, still answers success with no error.
    RecordedResult unknown = call("dispose", "id", 1);
    assertTrue(unknown.answered);
    assertNull(unknown.errorCode);
  }

  @Test
  public void callsWithoutIdOrOfUnknownMethodsAreRefused() {
    attach();
    // A call without an id is refused with no_id before the method is looked at, so an unknown
    // method gets no_id too; with an id, an unknown method answers notImplemented.
    RecordedResult noId = call("play");
    assertEquals("no_id", noId.errorCode);
    assertEquals("Appel play sans id", noId.errorMessage);
    assertEquals("no_id", call("unknown").errorCode);
    assertTrue(call("unknown", "id", 1).notImplemented);
  }
}
