package exoplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel.StreamHandler;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;

import org.robolectric.RuntimeEnvironment;

/** Attaches the plugin as the Flutter engine would, and talks to it through its channels. */
abstract class PluginHost {
  final ExoPlayerPlugin plugin = new ExoPlayerPlugin();
  final BinaryMessenger messenger = new BinaryMessenger();
  final PlatformViewRegistryImpl views = new PlatformViewRegistryImpl();
  final FlutterPluginBinding binding = new FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger, views);

  void attach() {
    plugin.onAttachedToEngine(binding);
  }

  /** Sends a call on the method channel; args alternate keys and values. */
  RecordedResult call(String method, Object... args) {
    Map arguments = new HashMap();
    for (int i = 0; i < args.length; i += 2) {
      arguments.put(args[i], args[i + 1]);
    }
    return call(method, arguments);
  }

  RecordedResult call(String method, Map arguments) {
    RecordedResult result = new RecordedResult();
    ((MethodCallHandler) messenger.handlers.get("com.example.player/exoplayer")).onMethodCall(new MethodCall(method, arguments), result);
    return result;
  }

  /** Asks the registered view factory for a view. */
  NativePlayerView view(Map args) {
    PlayerViewFactory factory = (PlayerViewFactory) views.viewFactories.get("com.example.player/exoplayer/view");
    return (NativePlayerView) factory.createView(RuntimeEnvironment.getApplication(), args);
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

  StreamHandler streamHandler(int id) {
    return (StreamHandler) messenger.handlers.get("com.example.player/exoplayer/events/" + id);
  }

  /** Listens on the player's event channel. */
  List<Map> listen(int id) {
    List<Map> events = new ArrayList<>();
    streamHandler(id).onListen(null, event -> events.add((Map) event));
    return events;
  }
}
