package R3;

/** Stand-in for the Flutter engine's method call Result: keeps the answer. */
public final class h_2 implements S3.p_2 {
  public boolean answered;
  public boolean notImplemented;
  public Object result;
  public String errorCode;
  public String errorMessage;
  public Object errorDetails;

  public void a(String code, String message, Object details) {
    answered = true;
    errorCode = code;
    errorMessage = message;
    errorDetails = details;
  }

  public void b(Object value) {
    answered = true;
    result = value;
  }

  public void c() {
    answered = true;
    notImplemented = true;
  }
}
