package Q0;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Media3's DefaultHttpDataSource.Factory. */
public final class e_2 {
  public boolean m;
  public int k = 8000;
  public int l = 8000;
  public String o;
  public final Map<String, String> defaultRequestProperties = new HashMap<>();

  public e_2(int unused) {}

  public void c(Map<String, String> properties) {
    defaultRequestProperties.clear();
    defaultRequestProperties.putAll(properties);
  }
}
