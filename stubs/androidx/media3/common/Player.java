package androidx.media3.common;

/** Stand-in for Media3's Player: the listener that a player tells. */
public interface Player {
  void addListener(Listener listener);

  /** Stand-in for Player.Listener. */
  interface Listener {
    default void onPlaybackStateChanged(int playbackState) {}

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    default void onTracksChanged(Q.Y_2 tracks) {}

    default void onVideoSizeChanged(Q.c0_2 videoSize) {}
  }
}
