package S;

/** Stand-in for Media3's CueGroup. */
public final class c_2 {
  public c_2(s2.a0_2 cues) {}
}
