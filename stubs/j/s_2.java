package j;

import java.util.regex.Pattern;

/** Stand-in for Kotlin's Regex: field k is its Pattern. */
public final class s_2 {
  public final Pattern k;

  public s_2(String pattern) {
    this.k = Pattern.compile(pattern);
  }
}
