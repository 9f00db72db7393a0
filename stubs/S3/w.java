package S3;

/** Stand-in for Flutter's StandardMessageCodec (shrunk name S3.w). */
public final class w implements m {
  public static final w a = new w();
}
