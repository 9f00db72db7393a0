package X;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Media3's ExoPlayerImpl, an engine that decodes and renders. It
 * keeps what it is told and tells its listeners, but loads and renders nothing: the media's
 * tracks and video size come from {@link #onTracksChanged} and {@link #onVideoSizeChanged}, as its
 * renderers would report them.
 */
public final class C_2 implements ExoPlayer {
  public final int minBufferMs;
  public final int maxBufferMs;
  public final int bufferForPlaybackMs;
  public final int bufferForPlaybackAfterRebufferMs;
  public final List<Listener> listeners = new ArrayList<>();
  public List mediaSources = List.of();
  public int playbackState = 1;
  public boolean playWhenReady;
  public boolean released;
  public float volume = 1.0f;
  public int currentMediaItemIndex;
  public q0.k_2 trackSelectionParameters = new q0.k_2(new q0.j_2(null));
  public Q.Y_2 tracks = new Q.Y_2(s2.a0_2.o);
  public final b0_2 l0 = new b0_2();
  public Q.c0_2 j0 = new Q.c0_2(0, 0, 1.0f);
  public SurfaceHolder X_3;

  public C_2(Context context, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
      int bufferForPlaybackAfterRebufferMs) {
    this.minBufferMs = minBufferMs;
    this.maxBufferMs = maxBufferMs;
    this.bufferForPlaybackMs = bufferForPlaybackMs;
    this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
  }

  @Override
  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  /** Thread check: the stand-in runs on the caller's thread. */
  public void Y() {}

  public void M(List sources) {
    mediaSources = List.copyOf(sources);
  }

  public void V(int reason, boolean playWhenReady) {
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      tell(listener -> listener.onPlayWhenReadyChanged(playWhenReady, reason));
    }
  }

  /** Prepares: buffering with media to load, ended without. */
  public void H() {
    if (playbackState == 1) {
      setPlaybackState(mediaSources.isEmpty() ? 4 : 2);
    }
  }

  /** Stops: back to idle. */
  public void T(Object error) {
    setPlaybackState(1);
  }

  private void setPlaybackState(int state) {
    if (playbackState != state) {
      playbackState = state;
      tell(listener -> listener.onPlaybackStateChanged(state));
    }
  }

  public q0.k_2 B() {
    return trackSelectionParameters;
  }

  public void O(q0.k_2 parameters) {
    trackSelectionParameters = parameters;
  }

  public Q.Y_2 v() {
    return tracks;
  }

  public void S(float volume) {
    this.volume = volume;
  }

  public void j(long positionMs, int mediaItemIndex) {
    currentMediaItemIndex = mediaItemIndex;
    l0.s = positionMs;
  }

  public int q() {
    return currentMediaItemIndex;
  }

  public void N(Q.I_2 parameters) {
    l0.o = parameters;
  }

  @Override
  public void setVideoSurfaceView(SurfaceView surfaceView) {
    R(surfaceView);
  }

  public void R(SurfaceView surfaceView) {
    X_3 = surfaceView != null ? surfaceView.getHolder() : null;
  }

  /** Drops the surface holder that it drew on. */
  public void K() {
    X_3 = null;
  }

  /** Clears the video output: nothing is rendered here. */
  public void P(Object output) {}

  /** The surface size: nothing is rendered here. */
  public void G(int width, int height) {}

  private void tell(Consumer<Listener> event) {
    List.copyOf(listeners).forEach(event);
  }

  public void release() {
    released = true;
    playbackState = 1;
    listeners.clear();
  }

  /** The media's tracks, as the renderers report them. */
  public void onTracksChanged(Q.Y_2 tracks) {
    this.tracks = tracks;
    tell(listener -> listener.onTracksChanged(tracks));
  }

  /** The video size, as the video renderer reports it. */
  public void onVideoSizeChanged(Q.c0_2 videoSize) {
    j0 = videoSize;
    tell(listener -> listener.onVideoSizeChanged(videoSize));
  }
}
