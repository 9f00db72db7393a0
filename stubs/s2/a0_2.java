package s2;

import java.util.List;

/** Stand-in for Guava's ImmutableList. */
public final class a0_2 {
  public static final a0_2 o = new a0_2(List.of());
  /**
   * Unlike Guava's ImmutableList, this class is not a List.
   */
  private final List items;

  public a0_2(List items) {
    this.items = List.copyOf(items);
  }

  public G_2 listIterator(int index) {
    return new G_2(items.listIterator(index));
  }
}
