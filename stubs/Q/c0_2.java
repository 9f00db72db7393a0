package Q;

/** Stand-in for Media3's VideoSize: a width, b height, c pixel ratio. */
public final class c0_2 {
  public final int a;
  public final int b;
  public final float c;

  public c0_2(int width, int height, float pixelWidthHeightRatio) {
    this.a = width;
    this.b = height;
    this.c = pixelWidthHeightRatio;
  }
}
