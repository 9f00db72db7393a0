package S3;

/** Stand-in for Flutter's EventChannel.EventSink, given by the host. */
public interface g_2 {
  void success(Object event);
}
