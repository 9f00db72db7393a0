package c4;

import androidx.media3.exoplayer.ExoPlayer;

/** Stand-in for video_player's VideoPlayer: e, its ExoPlayer. */
public final class w {
  public final ExoPlayer e;

  public w(ExoPlayer exoPlayer) {
    this.e = exoPlayer;
  }
}
