package X;

/** Stand-in for Media3's PlaybackInfo: o the playback parameters, s the position in ms. */
public final class b0_2 {
  public Q.I_2 o = new Q.I_2(1.0f, 1.0f);
  public long s;
}
