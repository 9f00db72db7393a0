package d4;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.plugin.platform.PlatformView;

/** Stand-in for video_player's platform view: a SurfaceView the player draws on. */
public final class a_2 implements PlatformView {
  private final SurfaceView surfaceView;

  public a_2(Context context, ExoPlayer exoPlayer) {
    surfaceView = new SurfaceView(context);
    exoPlayer.setVideoSurfaceView(surfaceView);
  }

  @Override
  public void dispose() {
    surfaceView.getHolder().getSurface().release();
  }

  @Override
  public View getView() {
    return surfaceView;
  }
}
