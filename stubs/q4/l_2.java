package q4;

/** Stand-in for Kotlin's Function1 (shrunk name q4.l_2). */
public interface l_2 {
  Object a(Object value);
}
