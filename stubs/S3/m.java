package S3;

/** Stand-in for Flutter's MessageCodec. */
public interface m {}
