package i4;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Kotlin's EmptyMap. */
public final class q_2 {
  public static final Map k = Collections.emptyMap();
}
