package r4;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics. */
public final class g_2 {
  /** Throws when a non-null parameter is null. */
  public static void e(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  /** Throws when a value that must not be null is null. */
  public static void d(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void g(String name) {
    throw new IllegalStateException("lateinit property " + name + " has not been initialized");
  }

  public static boolean a(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
