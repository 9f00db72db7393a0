package Q;

/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder. */
public final class r_2 {}
