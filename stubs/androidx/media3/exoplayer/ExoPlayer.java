package androidx.media3.exoplayer;

import android.view.SurfaceView;

/** Stand-in for Media3's ExoPlayer interface. */
public interface ExoPlayer extends androidx.media3.common.Player {
  void setVideoSurfaceView(SurfaceView surfaceView);
}
