package io.flutter.plugin.common;

import java.util.Map;

/** Stand-in for Flutter's MethodCall: a method name ({@code a}) and its arguments ({@code b}). */
public final class MethodCall {
  public final String a;
  public final Object b;

  public MethodCall(String method, Object arguments) {
    this.a = method;
    this.b = arguments;
  }

  /** The argument under that key of a Map of arguments, null when absent. */
  public Object a(String key) {
    return b instanceof Map ? ((Map) b).get(key) : null;
  }
}
