package S;

/** Stand-in for Media3's CueGroup. */
public final class c_2 {
  public static final c_2 b = new c_2(s2.a0_2.o);

  public c_2(s2.a0_2 cues) {}
}
