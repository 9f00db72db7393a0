package c4;

/** Stand-in for video_player's platform view creation params: a, the id. */
public final class r_2 {
  public final long a;

  public r_2(long playerId) {
    this.a = playerId;
  }
}
