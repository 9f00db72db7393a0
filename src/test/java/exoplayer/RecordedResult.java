package exoplayer;

import io.flutter.plugin.common.MethodChannel;

/** The engine's side of a method call's result, as the hosts play it: keeps the answer. */
public final class RecordedResult implements MethodChannel.Result {
  public boolean answered;
  public boolean notImplemented;
  public Object result;
  public String errorCode;
  public String errorMessage;

  @Override
  public void error(String code, String message, Object details) {
    answered = true;
    errorCode = code;
    errorMessage = message;
  }

  @Override
  public void success(Object value) {
    answered = true;
    result = value;
  }

  @Override
  public void notImplemented() {
    answered = true;
    notImplemented = true;
  }
}
