package c4;

/** Stand-in for video_player's message codec holder. */
public final class b_2 {
  public static io.flutter.plugin.common.MessageCodec a() {
    return io.flutter.plugin.common.StandardMessageCodec.INSTANCE;
  }
}
