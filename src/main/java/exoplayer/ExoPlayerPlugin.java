/*
 * Keeps one PlayerBridge and one EventChannel per integer player id, in two maps that are filled
 * and emptied together. onAttachedToEngine has to run first, because it stores the context and
 * messenger that getOrCreatePlayer needs, opens the control method channel and registers the view
 * factory. onMethodCall checks the "id" argument and then dispatches on the method name. "create"
 * and "open" build a player when none exists for the id; the other commands look the player up and
 * answer "no_instance" when it is missing. "dispose" and onDetachedFromEngine release players and
 * clear stream handlers so that both maps stay in step.
 */
package exoplayer;

import Q.S_2;
import Q.T_2;
import Q.X_2;
import Q.t_2;
import Q.u_2;
import Q.v_2;
import Q.w;
import Q.x_2;
import Q.z_2;

import X.C_2;

import android.content.Context;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import j.r_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import q0.j_2;
import q0.k_2;

import s2.G_2;
import s2.a0_2;

/**
 * Plugin Flutter qui pilote des lecteurs ExoPlayer (Media3), chacun identifié par un id, via un
 * canal de méthodes, un canal d'événements par lecteur et une fabrique de vues natives.
 */
public final class ExoPlayerPlugin implements FlutterPlugin, MethodCallHandler {
  /**
   * Set in onAttachedToEngine; getOrCreatePlayer hands it to every new PlayerBridge, so it stays
   * null until the plugin is attached.
   */
  public Context context;
  /**
   * Maps a player id to its EventChannel. Entries are added only in getOrCreatePlayer and are
   * removed by "create" (replacement), "dispose" and detach.
   */
  public final HashMap eventChannels = new HashMap();
  public MethodChannel methodChannel;
  /**
   * Needed to build event channels. getOrCreatePlayer throws when this is still null.
   */
  public BinaryMessenger messenger;
  /**
   * Maps a player id to its PlayerBridge. Both maps use boxed Integer keys, so lookups with an int
   * and with an Integer reach the same entry.
   */
  public final HashMap players = new HashMap();

  /**
   * Crée une nouvelle passerelle ExoPlayer pour l'[id] donné, ou retourne l'existante.
   */
  public final PlayerBridge getOrCreatePlayer(
      int id, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
      int bufferForPlaybackAfterRebufferMs) {
    // The buffer arguments matter only when a new bridge is built. An existing player for the id
    // is returned unchanged, even if different buffer sizes are passed.
    Integer idKey = id;
    Object existing = players.get(idKey);
    if (existing == null) {
      PlayerBridge player = new PlayerBridge(
          context, id, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
      // A channel that is already registered for the id is kept as it is, and its handler is not
      // rebound to the new bridge.
      if (!eventChannels.containsKey(id)) {
        BinaryMessenger binaryMessenger = messenger;
        // Before attachment the messenger is null. The throw then ends the call before the channel
        // or the player is stored.
        if (binaryMessenger == null) {
          r4.g_2.g("messenger");
          throw null;
        }
        // Example: id 7 gives "com.example.player/exoplayer/events/7", and the Dart side must
        // listen on exactly that name.
        String channelName = "com.example.player/exoplayer/events/" + id;
        EventChannel eventChannel = new EventChannel(binaryMessenger, channelName);
        // The handler receives the bridge that was just created, which ties this channel to that
        // player instance.
        eventChannel.setStreamHandler(new PlayerStreamHandler(0, player));
        eventChannels.put(id, eventChannel);
      }
      // The player is stored only after channel setup, so a throw above leaves neither map holding
      // the new bridge.
      players.put(idKey, player);
      existing = player;
    }
    return (PlayerBridge) existing;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    // Context and messenger are stored before anything else, because getOrCreatePlayer reads both
    // of them.
    r4.g_2.e(binding, "binding");
    Context applicationContext = binding.applicationContext;
    r4.g_2.d(applicationContext, "getApplicationContext(...)");
    context = applicationContext;
    BinaryMessenger binaryMessenger = binding.binaryMessenger;
    r4.g_2.d(binaryMessenger, "getBinaryMessenger(...)");
    messenger = binaryMessenger;
    methodChannel = new MethodChannel(binaryMessenger, "com.example.player/exoplayer");
    methodChannel.setMethodCallHandler(this);
    PlayerViewFactory playerViewFactory = new PlayerViewFactory(this);
    // The registry's factory map is written to directly. The containsKey check keeps a factory
    // that is already registered under this view type, together with the plugin instance it holds.
    HashMap viewFactories = (HashMap) binding.platformViewRegistry.viewFactories;
    if (!viewFactories.containsKey("com.example.player/exoplayer/view")) {
      viewFactories.put("com.example.player/exoplayer/view", playerViewFactory);
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Each id in eventChannels gets its handler cleared and its player released; after that both
    // maps are emptied.
    r4.g_2.e(binding, "binding");
    MethodChannel channel = methodChannel;
    // When methodChannel is null, as on a detach with no prior attach, nothing is cleaned up and
    // the method ends by throwing.
    if (channel != null) {
      channel.setMethodCallHandler(null);
      for (Map.Entry entry : (Set<Map.Entry>) eventChannels.entrySet()) {
        // The key is unboxed here and reboxed by players.get, so the lookup still matches the
        // Integer key.
        int playerId = ((Number) entry.getKey()).intValue();
        ((EventChannel) entry.getValue()).setStreamHandler(null);
        PlayerBridge player = (PlayerBridge) players.get(playerId);
        if (player != null) {
          player.release();
        }
      }
      eventChannels.clear();
      players.clear();
      return;
    }
    r4.g_2.g("control");
    throw null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // The id is checked before the method name, so a call without a usable id always gets "no_id",
    // even for an unknown method. A numeric id such as 3.7 is truncated to 3 by intValue.
    r4.g_2.e(call, "call");
    Number number = (Number) call.a("id");
    Integer id = number != null ? Integer.valueOf(number.intValue()) : null;
    if (id == null) {
      // Example message for a "play" call with no id: "Appel play sans id".
      String msg = "Appel " + call.a + " sans id";
      result.error("no_id", msg, null);
      return;
    }
    String method = call.a;
    if (method == null) {
      result.notImplemented();
      return;
    }
    switch (method) {
      case "create": {
        // A player that already exists for the id is released and its channel handler cleared
        // first. The getOrCreatePlayer call below then builds a fresh bridge and channel with the
        // new buffer sizes instead of returning the old one.
        if (players.containsKey(id)) {
          PlayerBridge oldPlayer = (PlayerBridge) players.remove(id);
          if (oldPlayer != null) {
            oldPlayer.release();
          }
          EventChannel oldChannel = (EventChannel) eventChannels.remove(id);
          if (oldChannel != null) {
            oldChannel.setStreamHandler(null);
          }
        }
        Number minBufferArg = (Number) call.a("minBufferMs");
        // Each missing buffer argument falls back to 15000, 50000, 1500 or 3000 ms, the same
        // values that "open" and the view factory use.
        int minBufferMs = minBufferArg != null ? minBufferArg.intValue() : 15000;
        Number maxBufferArg = (Number) call.a("maxBufferMs");
        int maxBufferMs = maxBufferArg != null ? maxBufferArg.intValue() : 50000;
        Number playbackBufferArg = (Number) call.a("bufferForPlaybackMs");
        int bufferForPlaybackMs = playbackBufferArg != null ? playbackBufferArg.intValue() : 1500;
        Number rebufferArg = (Number) call.a("bufferForPlaybackAfterRebufferMs");
        getOrCreatePlayer(id, minBufferMs, maxBufferMs, bufferForPlaybackMs, rebufferArg != null ? rebufferArg.intValue() : 3000);
        result.success(null);
        return;
      }
      case "open": {
        // If no player exists for the id, "open" creates one with the default buffers; an existing
        // player keeps its own buffer settings.
        PlayerBridge player = getOrCreatePlayer(id, 15000, 50000, 1500, 3000);
        Map headers = (Map) call.a("headers");
        if (headers == null) {
          headers = Collections.EMPTY_MAP;
        }
        String url = (String) call.a("url");
        if (url == null) {
          // A missing URL becomes "", which is still parsed, so the media item is built with that
          // empty URI.
          url = "";
        }
        String userAgent = (String) call.a("userAgent");
        Boolean play = (Boolean) call.a("play");
        // When the "play" argument is absent, playback is requested by default.
        boolean playWhenReady = play != null ? play.booleanValue() : true;
        Q0.e_2 dataSourceFactory = new Q0.e_2(1);
        dataSourceFactory.m = true;
        dataSourceFactory.k = 15000;
        dataSourceFactory.l = 15000;
        // A "User-Agent" entry in headers overrides the userAgent argument. Example: userAgent "A"
        // together with headers {"User-Agent": "B"} gives "B". An empty or null result leaves the
        // factory field unset.
        String headerUserAgent = (String) headers.get("User-Agent");
        if (headerUserAgent != null) {
          userAgent = headerUserAgent;
        }
        if (userAgent != null && userAgent.length() != 0) {
          dataSourceFactory.o = userAgent;
        }
        // Every other header is copied in iteration order and handed to the factory only when at
        // least one remains.
        LinkedHashMap extraHeaders = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
          if (!r4.g_2.a((String) entry.getKey(), "User-Agent")) {
            extraHeaders.put(entry.getKey(), entry.getValue());
          }
        }
        if (!extraHeaders.isEmpty()) {
          dataSourceFactory.c(extraHeaders);
        }
        n0.p_2 mediaSourceFactory = new n0.p_2(dataSourceFactory);
        Uri uri = Uri.parse(url);
        Q.r_2 clippingBuilder = new Q.r_2();
        u_2 liveBuilder = new u_2();
        x_2 requestMetadata = x_2.a;
        w localConfiguration = uri != null
            ? new w(uri, null, null, Collections.EMPTY_LIST, a0_2.o, -9223372036854775807L)
            : null;
        t_2 clipping = new t_2(clippingBuilder);
        v_2 liveConfiguration = new v_2(liveBuilder);
        Q.C_2 mediaMetadata = Q.C_2.B;
        n0.a_2 mediaSource = mediaSourceFactory.d(
            new z_2("", clipping, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata));
        r4.g_2.d(mediaSource, "createMediaSource(...)");
        C_2 exoPlayer = player.exoPlayer;
        exoPlayer.Y();
        exoPlayer.M(Collections.singletonList(mediaSource));
        exoPlayer.Y();
        exoPlayer.V(1, playWhenReady);
        exoPlayer.H();
        // The bridge is notified only after the player calls above have run, and just before
        // success is returned.
        player.onMediaOpened();
        result.success(null);
        return;
      }
      case "play": {
        // "play" and "pause" never create a player. An unknown id is answered with "no_instance",
        // and the two commands differ only in the boolean passed to V.
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player != null) {
          C_2 exoPlayer = player.exoPlayer;
          exoPlayer.getClass();
          exoPlayer.Y();
          exoPlayer.V(1, true);
          result.success(null);
          return;
        }
        result.error("no_instance", "Lecteur " + id + " introuvable", null);
        return;
      }
      case "pause": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player != null) {
          C_2 exoPlayer = player.exoPlayer;
          exoPlayer.getClass();
          exoPlayer.Y();
          exoPlayer.V(1, false);
          result.success(null);
          return;
        }
        result.error("no_instance", "Lecteur " + id + " introuvable", null);
        return;
      }
      case "setSubtitleTrack": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player == null) {
          result.error("no_instance", "Lecteur " + id + " introuvable", null);
          return;
        }
        // trackId null or "no" calls e(3, true), "auto" calls e(3, false) and then b(3), and any
        // other value is matched against subtitleTrackIdRegex.
        String trackId = (String) call.a("trackId");
        C_2 exoPlayer = player.exoPlayer;
        k_2 parameters = (k_2) exoPlayer.B();
        parameters.getClass();
        j_2 parametersBuilder = new j_2(parameters);
        if (trackId == null || trackId.equals("no")) {
          parametersBuilder.e(3, true);
        } else if (trackId.equals("auto")) {
          parametersBuilder.e(3, false);
          parametersBuilder.b(3);
        } else {
          Matcher matcher = PlayerBridge.subtitleTrackIdRegex.k.matcher(trackId);
          r4.g_2.d(matcher, "matcher(...)");
          r_2 matchResult = null;
          // The whole trackId must match, because matches() is used. Groups 1 and 2 are then
          // parsed as the group index and the track index.
          if (!matcher.matches()) {
            matcher = null;
          }
          if (matcher != null) {
            matchResult = new r_2(matcher, trackId);
          }
          if (matchResult != null) {
            int groupIndex = Integer.parseInt((String) ((w4.b_2) matchResult.n()).get(1));
            int trackIndex = Integer.parseInt((String) ((w4.b_2) matchResult.n()).get(2));
            // Only groups whose b.c equals 3 are counted, so groupIndex counts among those groups
            // and not among all of them. Example: with groups of types 1, 3, 3, groupIndex 1
            // selects the third group. If trackIndex is not below group.a, the counter moves past
            // groupIndex and no later group can match.
            G_2 groupIterator = exoPlayer.v().a.listIterator(0);
            int textGroupIndex = 0;
            while (true) {
              if (!groupIterator.hasNext()) {
                break;
              } else {
                X_2 group = (X_2) groupIterator.next();
                if (group.b.c == 3) {
                  if (textGroupIndex == groupIndex && trackIndex < group.a) {
                    parametersBuilder.e(3, false);
                    S_2 trackGroup = group.b;
                    parametersBuilder.d(new T_2(trackGroup, trackIndex));
                    break;
                  }
                  textGroupIndex++;
                }
              }
            }
          }
        }
        // The parameters are applied even when the id did not match or no group was selected; in
        // that case the builder is simply unchanged.
        exoPlayer.O(new k_2(parametersBuilder));
        result.success(null);
        return;
      }
      case "setAudioTrack": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player == null) {
          result.error("no_instance", "Lecteur " + id + " introuvable", null);
          return;
        }
        String trackId = (String) call.a("trackId");
        // A null trackId becomes "", which is matched against audioTrackIdRegex like any other
        // value.
        if (trackId == null) {
          trackId = "";
        }
        Matcher matcher = PlayerBridge.audioTrackIdRegex.k.matcher(trackId);
        r4.g_2.d(matcher, "matcher(...)");
        if (!matcher.matches()) {
          matcher = null;
        }
        r_2 matchResult = matcher != null ? new r_2(matcher, trackId) : null;
        if (matchResult != null) {
          int groupIndex = Integer.parseInt((String) ((w4.b_2) matchResult.n()).get(1));
          int trackIndex = Integer.parseInt((String) ((w4.b_2) matchResult.n()).get(2));
          C_2 exoPlayer = player.exoPlayer;
          // The same index scheme as for subtitles, but counting groups whose b.c equals 1. Here
          // the new parameters are applied only when a group and track match; otherwise nothing
          // changes and success is still returned.
          G_2 groupIterator = exoPlayer.v().a.listIterator(0);
          int audioGroupIndex = 0;
          while (true) {
            if (groupIterator.hasNext()) {
              X_2 group = (X_2) groupIterator.next();
              if (group.b.c == 1) {
                if (audioGroupIndex == groupIndex && trackIndex < group.a) {
                  k_2 parameters = (k_2) exoPlayer.B();
                  parameters.getClass();
                  j_2 parametersBuilder = new j_2(parameters);
                  S_2 trackGroup = group.b;
                  parametersBuilder.d(new T_2(trackGroup, trackIndex));
                  exoPlayer.O(parametersBuilder.a());
                  break;
                }
                audioGroupIndex++;
              } else {
                continue;
              }
            } else {
              break;
            }
          }
        }
        result.success(null);
        return;
      }
      case "setVolume": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player != null) {
          Number volumeArg = (Number) call.a("volume");
          // A missing volume defaults to 1.0, and the value is clamped to [0, 1]. Example: 1.5
          // gives 1.0 and -0.2 gives 0.0.
          double volume = volumeArg != null ? volumeArg.doubleValue() : 1.0d;
          C_2 exoPlayer = player.exoPlayer;
          float clampedVolume = (float) volume;
          if (clampedVolume < 0.0f) {
            clampedVolume = 0.0f;
          } else if (clampedVolume > 1.0f) {
            clampedVolume = 1.0f;
          }
          exoPlayer.S(clampedVolume);
          result.success(null);
          return;
        }
        result.error("no_instance", "Lecteur " + id + " introuvable", null);
        return;
      }
      case "seek": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player != null) {
          Number positionArg = (Number) call.a("positionMs");
          // A missing position defaults to 0.
          long positionMs = positionArg != null ? positionArg.longValue() : 0L;
          C_2 exoPlayer = player.exoPlayer;
          exoPlayer.getClass();
          exoPlayer.j(positionMs, exoPlayer.q());
          result.success(null);
          return;
        }
        result.error("no_instance", "Lecteur " + id + " introuvable", null);
        return;
      }
      case "setRate": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player != null) {
          Number rateArg = (Number) call.a("rate");
          // The rate is only floored at 0.1 and has no upper bound. Example: 0 gives 0.1 and 4.0
          // stays 4.0.
          double rate = rateArg != null ? rateArg.doubleValue() : 1.0d;
          C_2 exoPlayer = player.exoPlayer;
          float speed = (float) rate;
          if (speed < 0.1f) {
            speed = 0.1f;
          }
          exoPlayer.getClass();
          exoPlayer.Y();
          // The second argument is read from the player's current state, so only the speed comes
          // from this call.
          exoPlayer.N(new Q.I_2(speed, exoPlayer.l0.o.b));
          result.success(null);
          return;
        }
        result.error("no_instance", "Lecteur " + id + " introuvable", null);
        return;
      }
      case "stop": {
        PlayerBridge player = (PlayerBridge) players.get(id);
        if (player != null) {
          C_2 exoPlayer = player.exoPlayer;
          exoPlayer.Y();
          exoPlayer.T(null);
          a0_2 emptyList = a0_2.o;
          new S.c_2(emptyList);
          result.success(null);
          return;
        }
        result.error("no_instance", "Lecteur " + id + " introuvable", null);
        return;
      }
      case "dispose": {
        // Both maps are cleaned even when no player exists for the id, and success is returned in
        // every case.
        PlayerBridge player = (PlayerBridge) players.remove(id);
        if (player != null) {
          player.release();
        }
        EventChannel eventChannel = (EventChannel) eventChannels.remove(id);
        if (eventChannel != null) {
          eventChannel.setStreamHandler(null);
        }
        result.success(null);
        return;
      }
      default:
        // Any other name is reported as not implemented, but only after the id check has passed.
        result.notImplemented();
        return;
    }
  }
}
