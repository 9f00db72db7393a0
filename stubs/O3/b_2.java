package O3;

/** Stand-in for Flutter's FlutterPlugin. */
public interface b_2 {
  void onAttachedToEngine(a_2 binding);

  void onDetachedFromEngine(a_2 binding);
}
