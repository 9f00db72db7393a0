package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's BinaryMessenger: channels set their handlers here by channel name, and
 * the host finds them in {@code handlers}.
 */
public final class BinaryMessenger {
  public final Map<String, Object> handlers = new HashMap<>();

  public void setMessageHandler(String channel, Object handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }
}
