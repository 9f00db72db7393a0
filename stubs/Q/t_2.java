package Q;

/** Stand-in for Media3's MediaItem.ClippingConfiguration. */
public final class t_2 {
  public t_2(r_2 builder) {}
}
