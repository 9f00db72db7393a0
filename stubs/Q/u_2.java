package Q;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder (shrunk name Q.u_2). */
public final class u_2 {}
