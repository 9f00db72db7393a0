package exoplayer;

import S3.g_2;
import S3.h_2;

/**
 * Gestionnaire du canal d'événements d'un lecteur : transmet au [PlayerBridge] le puits
 * d'événements tant qu'un auditeur écoute.
 */
public final class PlayerStreamHandler implements h_2 {
  public final int kind;
  public final PlayerBridge player;

  public PlayerStreamHandler(int kind, PlayerBridge player) {
    this.kind = kind;
    this.player = player;
  }

  @Override
  public void onListen(Object arguments, g_2 events) {
    player.eventSink = events;
  }

  @Override
  public void onCancel(Object arguments) {
    player.eventSink = null;
  }
}
