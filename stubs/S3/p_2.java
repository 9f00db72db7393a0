package S3;

/** Stand-in for Flutter's MethodChannel.Result (shrunk name S3.p_2). */
public interface p_2 {}
