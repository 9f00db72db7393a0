package q4;

/** Stand-in for Kotlin's Function1. */
public interface l_2 {
  Object a(Object value);
}
