import androidx.media3.ui.AspectRatioFrameLayout;

import exoplayer.ExoPlayerPlugin;
import exoplayer.PlayerViewFactory;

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
import org.robolectric.RuntimeEnvironment;

/**
 * The example host, standing in for the Flutter engine: it attaches ExoPlayerPlugin, sends the
 * calls of a JSON file (-Dcalls, example/calls.json by default), makes the views it asks for,
 * listens on each player's event channel and prints it all.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
  @Test
  public void run() throws Exception {
    S3.f_2 messenger = new S3.f_2();
    io.flutter.plugin.platform.j_2 registry = new io.flutter.plugin.platform.j_2();
    O3.a_2 binding = new O3.a_2(RuntimeEnvironment.getApplication(), messenger, registry);
    ExoPlayerPlugin plugin = new ExoPlayerPlugin();
    plugin.onAttachedToEngine(binding);
    System.out.println("attached: " + messenger.handlers.keySet() + ", views " + registry.b.keySet());
    List<Object> listened = new ArrayList<>();
    List<io.flutter.plugin.platform.e_2> views = new ArrayList<>();
    JSONArray entries = new JSONArray(Files.readString(Path.of(System.getProperty("calls", "example/calls.json"))));
    for (int i = 0; i < entries.length(); i++) {
      JSONObject entry = entries.getJSONObject(i);
      if (entry.has("view")) {
        Map args = toMap(entry.getJSONObject("view"));
        views.add(((PlayerViewFactory) registry.b.get("com.example.player/exoplayer/view"))
            .createView(RuntimeEnvironment.getApplication(), args));
        AspectRatioFrameLayout layout = (AspectRatioFrameLayout) views.get(views.size() - 1).c();
        System.out.println("view " + args + ": " + layout.getClass().getSimpleName() + " resizeMode="
            + layout.resizeMode + " aspectRatio=" + layout.videoAspectRatio);
      } else {
        Map args = toMap(entry.optJSONObject("args"));
        R3.h_2 result = new R3.h_2();
        System.out.println("-> " + entry.getString("method") + " " + args);
        ((S3.o_2) messenger.handlers.get("com.example.player/exoplayer"))
            .onMethodCall(new S3.n_2(entry.getString("method"), args), result);
        System.out.println("<- " + (result.errorCode != null ? "error " + result.errorCode + ": "
            + result.errorMessage : result.notImplemented ? "not implemented" : "success " + result.result));
      }
      for (Map.Entry<String, Object> channel : messenger.handlers.entrySet()) {
        if (channel.getValue() instanceof S3.h_2 && !listened.contains(channel.getValue())) {
          listened.add(channel.getValue());
          System.out.println("listening on " + channel.getKey());
          ((S3.h_2) channel.getValue()).onListen(null, event -> System.out.println("   event: " + event));
        }
      }
    }
    views.forEach(io.flutter.plugin.platform.e_2::b);
    plugin.onDetachedFromEngine(binding);
    System.out.println("views disposed; detached, handlers left: " + messenger.handlers.keySet());
  }

  private static Map toMap(JSONObject object) throws Exception {
    Map map = new HashMap();
    for (Iterator<String> keys = object != null ? object.keys() : List.<String>of().iterator(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, object.get(key) instanceof JSONObject ? toMap(object.getJSONObject(key)) : object.get(key));
    }
    return map;
  }
}
