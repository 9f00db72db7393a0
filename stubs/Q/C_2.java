package Q;

/** Stand-in for Media3's MediaMetadata. */
public final class C_2 {
  public static final C_2 B = new C_2();
}
