package Q;

/** Stand-in for Media3's Tracks.Group: a its track count, b its group. */
public final class X_2 {
  public final int a;
  public final S_2 b;

  public X_2(S_2 group) {
    this.a = group.a;
    this.b = group;
  }
}
