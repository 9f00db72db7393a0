package c4;

/** Stand-in for video_player's message codec holder. */
public final class b_2 {
  public static S3.m a() {
    return S3.w.a;
  }
}
