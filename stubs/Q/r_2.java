package Q;

/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (shrunk name Q.r_2). */
public final class r_2 {}
