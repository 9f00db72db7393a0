package S3;

/** Stand-in for Flutter's MessageCodec (shrunk name S3.m). */
public interface m {}
