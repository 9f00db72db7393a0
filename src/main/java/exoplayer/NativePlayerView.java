/*
 * Places a SurfaceView inside an AspectRatioFrameLayout and gives that layout to Flutter as the
 * platform view. The constructor registers the surface and an AspectRatioCallback of kind 0 on the
 * PlayerBridge, so the bridge can later push ratios to the layout. dispose undoes this
 * registration only when this view's surface is still the one the bridge holds.
 */
package exoplayer;

import Q.c0_2;

import X.C_2;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;

import io.flutter.plugin.platform.PlatformView;

/**
 * Vue native exposant la surface vidéo d'un lecteur ExoPlayer.
 *
 * <p>L'instance d'ExoPlayer est partagée et gérée par le [PlayerBridge] correspondant.
 */
public final class NativePlayerView implements PlatformView {
  public final PlayerBridge player;
  public final AspectRatioFrameLayout aspectRatioLayout;
  public final SurfaceView surfaceView;

  /**
   * resizeMode is passed to the layout without validation.
   */
  public NativePlayerView(Context context, PlayerBridge player, int resizeMode) {
    r4.g_2.e(context, "context");
    this.player = player;
    this.aspectRatioLayout = new AspectRatioFrameLayout(context, null);
    SurfaceView surfaceView = new SurfaceView(context);
    this.surfaceView = surfaceView;
    this.aspectRatioLayout.setResizeMode(resizeMode);
    surfaceView.setZOrderMediaOverlay(true);
    // A size of -1 in both directions is MATCH_PARENT, so the surface fills the layout.
    this.aspectRatioLayout.addView(surfaceView, new FrameLayout.LayoutParams(-1, -1));
    AspectRatioCallback aspectRatioCallback = new AspectRatioCallback(0, this);
    Log.d("EXODBG", "attachSurface id=" + player.id);
    // Any surface registered by an earlier view for the same player is overwritten, so the most
    // recently created view wins.
    player.surfaceView = surfaceView;
    player.aspectRatioListener = aspectRatioCallback;
    C_2 exoPlayer = player.exoPlayer;
    exoPlayer.R(surfaceView);
    exoPlayer.Y();
    c0_2 videoSize = exoPlayer.j0;
    r4.g_2.d(videoSize, "getVideoSize(...)");
    int height = videoSize.b;
    int width;
    // The ratio is width times c divided by height, or 0 when either dimension is not positive.
    // Example: 1920 × 1.0 / 1080 ≈ 1.78.
    float aspectRatio = height <= 0 || (width = videoSize.a) <= 0 ? 0.0f : (width * videoSize.c) / height;
    // Before the video size is known, the layout keeps its current ratio.
    if (aspectRatio > 0.0f) {
      aspectRatioCallback.a(Float.valueOf(aspectRatio));
    }
  }

  /** Détache la surface du lecteur si elle lui est encore attachée. */
  @Override
  public final void dispose() {
    SurfaceView surfaceView = this.surfaceView;
    PlayerBridge player = this.player;
    r4.g_2.e(surfaceView, "surfaceView");
    // This identity check leaves alone a newer view that has since taken over the player.
    if (player.surfaceView == surfaceView) {
      C_2 exoPlayer = player.exoPlayer;
      exoPlayer.Y();
      SurfaceHolder holder = surfaceView.getHolder();
      exoPlayer.Y();
      if (holder != null && holder == exoPlayer.X_3) {
        exoPlayer.Y();
        exoPlayer.K();
        exoPlayer.P(null);
        exoPlayer.G(0, 0);
      }
      player.surfaceView = null;
      player.aspectRatioListener = null;
    }
  }

  @Override
  public final View getView() {
    return this.aspectRatioLayout;
  }
}
