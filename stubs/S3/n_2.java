package S3;

import java.util.Map;

/** Stand-in for Flutter's MethodCall: a method name and its arguments. */
public final class n_2 {
  public final String a;
  public final Object b;

  public n_2(String method, Object arguments) {
    this.a = method;
    this.b = arguments;
  }

  /** The argument under that key of a Map of arguments, null when absent. */
  public Object a(String key) {
    return b instanceof Map ? ((Map) b).get(key) : null;
  }
}
