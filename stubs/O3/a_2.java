package O3;

import android.content.Context;

/** Stand-in for Flutter's FlutterPluginBinding, made by the host. */
public final class a_2 {
  public final Context a;
  public final S3.f_2 b;
  public final io.flutter.plugin.platform.j_2 d;

  public a_2(Context applicationContext, S3.f_2 messenger, io.flutter.plugin.platform.j_2 viewRegistry) {
    this.a = applicationContext;
    this.b = messenger;
    this.d = viewRegistry;
  }
}
