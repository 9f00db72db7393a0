package Q;

/** Stand-in for Media3's MediaItem.RequestMetadata. */
public final class x_2 {
  public static final x_2 a = new x_2();
}
