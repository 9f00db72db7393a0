package s2;

import java.util.Iterator;

/** Stand-in for Guava's UnmodifiableListIterator. */
public final class G_2 implements Iterator {
  /**
   * Unlike Guava's iterator, this one cannot go backward.
   */
  private final Iterator items;

  G_2(Iterator items) {
    this.items = items;
  }

  @Override
  public boolean hasNext() {
    return items.hasNext();
  }

  @Override
  public Object next() {
    return items.next();
  }
}
