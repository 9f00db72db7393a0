package Q;

/** Stand-in for Media3's PlaybackParameters: a speed, b pitch. */
public final class I_2 {
  public final float a;
  public final float b;

  public I_2(float speed, float pitch) {
    this.a = speed;
    this.b = pitch;
  }
}
