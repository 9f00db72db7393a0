/*
 * Drives the plugin from a JSON list of entries in a single Robolectric test. An entry with a view
 * object asks the registered factory for a view; any other entry is sent as a method call, and its
 * recorded answer is printed. After each entry, every stream handler that has newly appeared on
 * the messenger is subscribed to once, so events from players made by that entry reach the console
 * from then on. At the end it disposes the views it made, detaches the plugin and prints the
 * channels still registered.
 */
package exoplayer;

import io.flutter.plugin.common.EventChannel.StreamHandler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example host, standing in for the Flutter engine: it attaches ExoPlayerPlugin, sends the
 * calls of a JSON file (-Dcalls, example/calls.json by default), makes the views it asks for,
 * listens on each player's event channel and prints it all.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost extends PluginHost {
  @Test
  public void run() throws Exception {
    attach();
    System.out.println("attached: " + messenger.handlers.keySet() + ", views " + views.viewFactories.keySet());
    List<Object> listened = new ArrayList<>();
    List<NativePlayerView> shown = new ArrayList<>();
    // The file must hold a JSON array whose objects carry either a view key or a method key, with
    // optional args.
    JSONArray entries = new JSONArray(Files.readString(Path.of(System.getProperty("calls", "example/calls.json"))));
    for (int i = 0; i < entries.length(); i++) {
      JSONObject entry = entries.getJSONObject(i);
      if (entry.has("view")) {
        Map args = toMap(entry.getJSONObject("view"));
        NativePlayerView view = view(args);
        shown.add(view);
        System.out.println("view " + args + ": AspectRatioFrameLayout resizeMode="
            + view.aspectRatioLayout.resizeMode + " aspectRatio=" + view.aspectRatioLayout.videoAspectRatio);
      } else {
        // optJSONObject gives null when args is absent, and toMap turns that null into an empty
        // map.
        Map args = toMap(entry.optJSONObject("args"));
        System.out.println("-> " + entry.getString("method") + " " + args);
        RecordedResult result = call(entry.getString("method"), args);
        // An error code takes precedence over notImplemented, and a call that was never answered
        // prints as success null.
        System.out.println("<- " + (result.errorCode != null ? "error " + result.errorCode + ": "
            + result.errorMessage : result.notImplemented ? "not implemented" : "success " + result.result));
      }
      for (Map.Entry<String, Object> channel : messenger.handlers.entrySet()) {
        // The listened list keeps a handler from being subscribed to a second time when a later
        // entry scans the same channels again.
        if (channel.getValue() instanceof StreamHandler && !listened.contains(channel.getValue())) {
          listened.add(channel.getValue());
          System.out.println("listening on " + channel.getKey());
          ((StreamHandler) channel.getValue()).onListen(null, event -> System.out.println("   event: " + event));
        }
      }
    }
    shown.forEach(NativePlayerView::dispose);
    plugin.onDetachedFromEngine(binding);
    System.out.println("views disposed; detached, handlers left: " + messenger.handlers.keySet());
  }

  /**
   * Nested objects become nested maps, but arrays stay JSONArray values and JSON null stays
   * JSONObject.NULL rather than Java null.
   */
  private static Map toMap(JSONObject object) throws Exception {
    Map map = new HashMap();
    for (Iterator<String> keys = object != null ? object.keys() : List.<String>of().iterator(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, object.get(key) instanceof JSONObject ? toMap(object.getJSONObject(key)) : object.get(key));
    }
    return map;
  }
}
