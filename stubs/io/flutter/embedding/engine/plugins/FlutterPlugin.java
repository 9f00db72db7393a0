package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;

/** Stand-in for Flutter's FlutterPlugin, and its binding, which the host makes. */
public interface FlutterPlugin {
  void onAttachedToEngine(FlutterPluginBinding binding);

  void onDetachedFromEngine(FlutterPluginBinding binding);

  /**
   * Flutter's binding offers getters and more members, but this stub holds just three public
   * fields.
   */
  final class FlutterPluginBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final PlatformViewRegistryImpl platformViewRegistry;

    public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger,
        PlatformViewRegistryImpl platformViewRegistry) {
      this.applicationContext = applicationContext;
      this.binaryMessenger = binaryMessenger;
      this.platformViewRegistry = platformViewRegistry;
    }
  }
}
