package S3;

/** Stand-in for Flutter's MethodCallHandler (shrunk name S3.o_2). */
public interface o_2 {
  void onMethodCall(n_2 call, p_2 result);
}
