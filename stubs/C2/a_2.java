package C2;

/** Stand-in for a Kotlin string concatenation helper. */
public final class a_2 {
  public static String k(int number, String prefix, String suffix) {
    return prefix + number + suffix;
  }
}
