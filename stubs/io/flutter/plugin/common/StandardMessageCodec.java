package io.flutter.plugin.common;

/** Stand-in for Flutter's StandardMessageCodec. */
public final class StandardMessageCodec implements MessageCodec {
  /**
   * Unlike Flutter's codec, this one encodes nothing.
   */
  public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
