package Q;

/** Stand-in for Media3's MediaItem.LiveConfiguration.Builder. */
public final class u_2 {}
