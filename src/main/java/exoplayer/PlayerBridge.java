package exoplayer;

import Q.X_2;
import Q.Y_2;
import Q.c0_2;

import X.C_2;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.common.Player;

import io.flutter.plugin.common.EventChannel.EventSink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q4.l_2;

import s2.G_2;

/**
 * Passerelle entre un lecteur ExoPlayer et Flutter : crée le lecteur avec ses tampons et envoie
 * ses événements sur le canal d'événements du lecteur.
 */
public final class PlayerBridge implements Player.Listener {
  /** Track ids: the index of the group among the groups of its type, then the track index. */
  public static final j.s_2 subtitleTrackIdRegex = new j.s_2("subtitle:(\\d+):(\\d+)");
  public static final j.s_2 audioTrackIdRegex = new j.s_2("audio:(\\d+):(\\d+)");

  public final int id;
  public final C_2 exoPlayer;
  public SurfaceView surfaceView;
  public l_2 aspectRatioListener;
  /** Set by the event channel's [PlayerStreamHandler] while someone listens. */
  public EventSink eventSink;

  public PlayerBridge(Context context, int id, int minBufferMs, int maxBufferMs,
      int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
    this.id = id;
    this.exoPlayer = new C_2(
        context, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
    exoPlayer.addListener(this);
  }

  public final void release() {
    eventSink = null;
    aspectRatioListener = null;
    surfaceView = null;
    exoPlayer.release();
  }

  public final void onMediaOpened() {
    send("opened", new HashMap());
  }

  @Override
  public void onPlaybackStateChanged(int playbackState) {
    sendState();
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    sendState();
  }

  @Override
  public void onTracksChanged(Y_2 tracks) {
    Map event = new HashMap();
    event.put("audioTracks", trackIds(tracks, 1, "audio"));
    event.put("subtitleTracks", trackIds(tracks, 3, "subtitle"));
    send("tracks", event);
  }

  @Override
  public void onVideoSizeChanged(c0_2 videoSize) {
    l_2 listener = aspectRatioListener;
    if (listener != null && videoSize.a > 0 && videoSize.b > 0) {
      listener.a(Float.valueOf((videoSize.a * videoSize.c) / videoSize.b));
    }
  }

  private void sendState() {
    Map event = new HashMap();
    event.put("state", exoPlayer.playbackState);
    event.put("playWhenReady", exoPlayer.playWhenReady);
    send("playbackState", event);
  }

  /** The ids of every track of the groups of that type, in the form of the type's regex. */
  private static List<String> trackIds(Y_2 tracks, int trackType, String prefix) {
    List<String> ids = new ArrayList<>();
    G_2 groupIterator = tracks.a.listIterator(0);
    int groupIndex = 0;
    while (groupIterator.hasNext()) {
      X_2 group = (X_2) groupIterator.next();
      if (group.b.c == trackType) {
        for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
          ids.add(prefix + ":" + groupIndex + ":" + trackIndex);
        }
        groupIndex++;
      }
    }
    return ids;
  }

  private void send(String type, Map event) {
    EventSink sink = eventSink;
    if (sink != null) {
      event.put("event", type);
      event.put("id", id);
      sink.success(event);
    }
  }
}
