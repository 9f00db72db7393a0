package exoplayer;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

/**
 * Gestionnaire du canal d'événements d'un lecteur : transmet au [PlayerBridge] le puits
 * d'événements tant qu'un auditeur écoute.
 */
public final class PlayerStreamHandler implements StreamHandler {
  public final int kind;
  public final PlayerBridge player;

  public PlayerStreamHandler(int kind, PlayerBridge player) {
    this.kind = kind;
    this.player = player;
  }

  @Override
  public void onListen(Object arguments, EventSink events) {
    player.eventSink = events;
  }

  @Override
  public void onCancel(Object arguments) {
    player.eventSink = null;
  }
}
