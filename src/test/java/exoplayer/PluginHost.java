package exoplayer;

import R3.h_2;
import S3.f_2;
import S3.n_2;
import S3.o_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Attaches the plugin as the Flutter engine would, and talks to it through its channels. */
abstract class PluginHost {
  final ExoPlayerPlugin plugin = new ExoPlayerPlugin();
  final f_2 messenger = new f_2();
  final io.flutter.plugin.platform.j_2 views = new io.flutter.plugin.platform.j_2();
  final O3.a_2 binding = new O3.a_2(RuntimeEnvironment.getApplication(), messenger, views);

  PluginHost attach() {
    plugin.onAttachedToEngine(binding);
    return this;
  }

  /** Sends a call on the method channel; args alternate keys and values. */
  h_2 call(String method, Object... args) {
    Map arguments = new HashMap();
    for (int i = 0; i < args.length; i += 2) {
      arguments.put(args[i], args[i + 1]);
    }
    h_2 result = new h_2();
    ((o_2) messenger.handlers.get("com.example.player/exoplayer")).onMethodCall(new n_2(method, arguments), result);
    return result;
  }

  X.C_2 player(int id) {
    return ((PlayerBridge) plugin.players.get(id)).exoPlayer;
  }

  /** Reports the media's track groups, as the player's renderers would. */
  void tracks(int id, Q.S_2... groups) {
    List<Q.X_2> list = new ArrayList<>();
    for (Q.S_2 group : groups) {
      list.add(new Q.X_2(group));
    }
    player(id).onTracksChanged(new Q.Y_2(new s2.a0_2(list)));
  }

  n0.a_2 source(int id) {
    return (n0.a_2) player(id).mediaSources.get(0);
  }

  S3.h_2 streamHandler(int id) {
    return (S3.h_2) messenger.handlers.get("com.example.player/exoplayer/events/" + id);
  }

  /** Listens on the player's event channel. */
  List<Map> listen(int id) {
    List<Map> events = new ArrayList<>();
    streamHandler(id).onListen(null, event -> events.add((Map) event));
    return events;
  }
}
