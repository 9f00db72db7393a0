package S3;

/** Stand-in for Flutter's MethodCallHandler. */
public interface o_2 {
  void onMethodCall(n_2 call, p_2 result);
}
