package w4;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Stand-in for Kotlin's list of a match's group values. */
public final class b_2 extends AbstractList<String> {
  private final Matcher matcher;

  public b_2(Matcher matcher) {
    this.matcher = matcher;
  }

  @Override
  public String get(int index) {
    String value = matcher.group(index);
    return value != null ? value : "";
  }

  @Override
  public int size() {
    return matcher.groupCount() + 1;
  }
}
