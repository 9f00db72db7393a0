package Q;

/** Stand-in for Media3's Tracks: a, the list of its groups ({@link X_2}). */
public final class Y_2 {
  public final s2.a0_2 a;

  public Y_2(s2.a0_2 groups) {
    this.a = groups;
  }
}
