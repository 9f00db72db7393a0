package S3;

/** Stand-in for Flutter's MethodChannel. */
public final class q_2 {
  private final f_2 messenger;
  private final String name;

  public q_2(f_2 messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /** Sets the call handler, or clears it when null. */
  public void b(o_2 handler) {
    messenger.setMessageHandler(name, handler);
  }
}
