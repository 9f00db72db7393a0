package S3;

/** Stand-in for Flutter's MethodChannel.Result. */
public interface p_2 {}
