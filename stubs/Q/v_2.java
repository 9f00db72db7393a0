package Q;

/** Stand-in for Media3's MediaItem.LiveConfiguration. */
public final class v_2 {
  public v_2(u_2 builder) {}
}
