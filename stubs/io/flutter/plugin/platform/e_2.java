package io.flutter.plugin.platform;

import android.view.View;

/** Stand-in for Flutter's PlatformView: b() disposes, c() is the view. */
public interface e_2 {
  void b();

  View c();
}
