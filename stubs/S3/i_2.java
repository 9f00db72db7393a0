package S3;

/** Stand-in for Flutter's EventChannel. */
public final class i_2 {
  private final f_2 messenger;
  private final String name;

  public i_2(f_2 messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /** Sets the stream handler, or clears it when null. */
  public void a(h_2 handler) {
    messenger.setMessageHandler(name, handler);
  }
}
