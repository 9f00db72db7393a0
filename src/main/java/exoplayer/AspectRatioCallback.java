package exoplayer;

import q4.l_2;

/**
 * Rappel à plusieurs usages : ajuste le ratio d'aspect du cadre de la vue native (kind 0) ou
 * formate un élément de collection (autres valeurs).
 */
public final class AspectRatioCallback implements l_2 {
  public final int kind;
  public final Object target;

  public AspectRatioCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object a(Object obj) {
    // Kind 0 expects a Float and a NativePlayerView target. Other kinds print the target
    // collection itself as "(this Collection)" instead of recursing into it.
    switch (this.kind) {
      case 0:
        float aspectRatio = ((Float) obj).floatValue();
        ((NativePlayerView) this.target).aspectRatioLayout.setAspectRatio(aspectRatio);
        return h4.h_2.a;
      default:
        return obj == ((i4.d_2) this.target) ? "(this Collection)" : String.valueOf(obj);
    }
  }
}
