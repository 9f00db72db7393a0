package j;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatcherMatchResult. */
public final class r_2 {
  private final Matcher matcher;

  public r_2(Matcher matcher, CharSequence input) {
    this.matcher = matcher;
  }

  /** The group values. */
  public w4.b_2 n() {
    return new w4.b_2(matcher);
  }
}
