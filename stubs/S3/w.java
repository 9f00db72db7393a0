package S3;

/** Stand-in for Flutter's StandardMessageCodec. */
public final class w implements m {
  public static final w a = new w();
}
