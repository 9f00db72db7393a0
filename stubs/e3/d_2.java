package e3;

/** Stand-in for Kotlin's string concatenation helpers. */
public final class d_2 {
  public static String b(String prefix, int number) {
    return prefix + number;
  }

  public static String d(String first, String second, String third) {
    return first + second + third;
  }
}
