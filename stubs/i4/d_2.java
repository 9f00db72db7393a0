package i4;

import java.util.StringJoiner;

/**
 * Stand-in for Kotlin's AbstractCollection: its text joins the elements,
 * each given by the shrunk build's element callback, {@code exoplayer.AspectRatioCallback} kind 1.
 */
public abstract class d_2 extends java.util.AbstractCollection {
  @Override
  public String toString() {
    q4.l_2 elementText = new exoplayer.AspectRatioCallback(1, this);
    StringJoiner text = new StringJoiner(", ", "[", "]");
    for (Object element : this) {
      text.add((String) elementText.a(element));
    }
    return text.toString();
  }
}
