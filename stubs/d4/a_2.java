package d4;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/** Stand-in for video_player's platform view: a SurfaceView the player draws on. */
public final class a_2 implements io.flutter.plugin.platform.e_2 {
  private final SurfaceView surfaceView;

  public a_2(Context context, ExoPlayer exoPlayer) {
    surfaceView = new SurfaceView(context);
    exoPlayer.setVideoSurfaceView(surfaceView);
  }

  @Override
  public void b() {
    surfaceView.getHolder().getSurface().release();
  }

  @Override
  public View c() {
    return surfaceView;
  }
}
