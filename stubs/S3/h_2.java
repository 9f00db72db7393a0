package S3;

/** Stand-in for Flutter's EventChannel.StreamHandler, called by the host. */
public interface h_2 {
  void onListen(Object arguments, g_2 events);

  void onCancel(Object arguments);
}
