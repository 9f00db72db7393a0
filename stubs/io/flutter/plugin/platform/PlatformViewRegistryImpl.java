package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Flutter's platform view registry: view type -> factory, read by the host. */
public final class PlatformViewRegistryImpl {
  public final Map viewFactories = new HashMap();
}
