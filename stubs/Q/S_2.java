package Q;

/** Stand-in for Media3's TrackGroup: c its track type, a its track count. */
public final class S_2 {
  public final int a;
  public final int c;

  public S_2(int type, int length) {
    this.c = type;
    this.a = length;
  }
}
