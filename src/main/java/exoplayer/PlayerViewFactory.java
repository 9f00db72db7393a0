/*
 * Builds native player views in one of two modes, chosen by the constructor that was used. Kind 0
 * is owned by ExoPlayerPlugin, and kind 1 by the A0.a_2 passed in. For kind 0, createView reads
 * "id" and "resizeMode" from a map argument and asks the plugin for that player. The plugin
 * creates the player with the default buffers if the Dart side has not created it yet.
 */
package exoplayer;

import android.content.Context;
import android.util.LongSparseArray;

import androidx.media3.exoplayer.ExoPlayer;

import c4.r_2;
import c4.w;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Fabrique des vues natives de lecteur à partir des arguments de création transmis par Flutter.
 */
public final class PlayerViewFactory {
  public int kind;
  public Object owner;
  public final MessageCodec createArgsCodec;

  public PlayerViewFactory(MessageCodec createArgsCodec) {
    this.createArgsCodec = createArgsCodec;
  }

  public final PlatformView createView(Context context, Object args) {
    switch (this.kind) {
      case 0: {
        r4.g_2.e(context, "context");
        Map params;
        if (args instanceof Map) {
          params = (Map) args;
        } else {
          params = null;
        }
        // Arguments that are not a map, and missing or non-numeric values, fall back to 0 for both
        // the player id and the resize mode.
        if (params == null) {
          params = Collections.EMPTY_MAP;
        }
        Object idArg = params.get("id");
        Number idNumber = idArg instanceof Number ? (Number) idArg : null;
        int playerId;
        if (idNumber != null) {
          playerId = idNumber.intValue();
        } else {
          playerId = 0;
        }
        Object resizeArg = params.get("resizeMode");
        Number resizeNumber = resizeArg instanceof Number ? (Number) resizeArg : null;
        int resizeMode;
        if (resizeNumber != null) {
          resizeMode = resizeNumber.intValue();
        } else {
          resizeMode = 0;
        }
        // The same default buffer sizes are used as in the plugin's "open" call.
        PlayerBridge player = ((ExoPlayerPlugin) this.owner).getOrCreatePlayer(playerId, 15000, 50000, 1500, 3000);
        return new NativePlayerView(context, player, resizeMode);
      }
      default: {
        r_2 creationArgs = (r_2) args;
        // A null args throws NullPointerException here, before the lookup.
        Objects.requireNonNull(creationArgs);
        ExoPlayer exoPlayer = ((w) ((LongSparseArray) ((A0.a_2) this.owner).l).get(creationArgs.a)).e;
        return new d4.a_2(context, exoPlayer);
      }
    }
  }

  /**
   * The StandardMessageCodec is set by the delegating constructor, and kind and owner are assigned
   * after it.
   */
  public PlayerViewFactory(ExoPlayerPlugin exoPlayerPlugin) {
    this(StandardMessageCodec.INSTANCE);
    this.kind = 0;
    r4.g_2.e(exoPlayerPlugin, "plugin");
    this.owner = exoPlayerPlugin;
  }

  public PlayerViewFactory(A0.a_2 playerNewController) {
    this(c4.b_2.a());
    this.kind = 1;
    this.owner = playerNewController;
  }
}
