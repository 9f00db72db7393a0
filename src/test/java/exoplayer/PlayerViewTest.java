/*
 * Checks the platform views built by the plugin's factory. A view must wrap its player's surface
 * in an AspectRatioFrameLayout kept at the video's ratio, a view for an unknown id must make a
 * player with default buffers, and disposing an older view must leave the newer view attached. It
 * also checks a PlayerViewFactory built over a separate controller, and a collection's toString.
 */
package exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import Q.c0_2;

import X.C_2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest extends PluginHost {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void nativeViewShowsThePlayerSurfaceAtTheVideoRatio() {
    attach();
    call("create", "id", 1);
    player(1).onVideoSizeChanged(new c0_2(1920, 1080, 1.0f));
    NativePlayerView view = view(Map.of("id", 1, "resizeMode", 4));
    AspectRatioFrameLayout layout = (AspectRatioFrameLayout) view.getView();
    assertEquals(4, layout.resizeMode);
    // The ratio is width times pixel ratio over height: 1920·1.0/1080 ≈ 1.778, and then
    // 640·1.5/480 = 2.0.
    assertEquals(1920f / 1080f, layout.videoAspectRatio, 1e-6f);
    assertSame(view.surfaceView, layout.getChildAt(0));
    // The view hands its own surface's holder to the player.
    assertSame(view.surfaceView.getHolder(), player(1).X_3);
    player(1).onVideoSizeChanged(new c0_2(640, 480, 1.5f));
    assertEquals(2.0f, layout.videoAspectRatio, 1e-6f);
    player(1).onVideoSizeChanged(new c0_2(0, 480, 1.0f));
    // A zero width is ignored, so the ratio stays at 2.0.
    assertEquals(2.0f, layout.videoAspectRatio, 1e-6f);
  }

  @Test
  public void viewsMakeAMissingPlayerAndOnlyTheCurrentOneDetachesOnDispose() {
    attach();
    NativePlayerView older = view(Map.of("id", 1));
    assertEquals(List.of(15000, 50000, 1500, 3000), List.of(player(1).minBufferMs, player(1).maxBufferMs,
        player(1).bufferForPlaybackMs, player(1).bufferForPlaybackAfterRebufferMs));
    // No video size has been reported yet, so the ratio stays 0.
    assertEquals(0f, older.aspectRatioLayout.videoAspectRatio, 0f);
    NativePlayerView newer = view(Map.of("id", 1));
    older.dispose();
    // Disposing the older view must not detach the surface that the newer view set.
    assertSame(newer.surfaceView.getHolder(), player(1).X_3);
    newer.dispose();
    // Only the current view's dispose clears the player's holder and the bridge's surfaceView.
    assertNull(player(1).X_3);
    assertNull(((PlayerBridge) plugin.players.get(1)).surfaceView);
  }

  @Test
  public void videoPlayerViewShowsThatPlayersVideo() {
    A0.a_2 controller = new A0.a_2();
    C_2 exoPlayer = new C_2(context, 1, 2, 3, 4);
    controller.l.put(5L, new c4.w(exoPlayer));
    // The id 5 in the argument matches the key the player was put under, and the view shown is a
    // SurfaceView whose holder that player takes.
    View view = new PlayerViewFactory(controller).createView(context, new c4.r_2(5L)).getView();
    assertSame(((SurfaceView) view).getHolder(), exoPlayer.X_3);
  }

  @Test
  public void collectionTextNamesItselfAndPrintsItsElements() {
    List<Object> items = new ArrayList<>();
    i4.d_2 collection = new i4.d_2() {
      @Override
      public java.util.Iterator iterator() {
        return items.iterator();
      }

      @Override
      public int size() {
        return items.size();
      }
    };
    items.add(1);
    items.add(null);
    items.add(collection);
    // The collection contains itself, and toString prints that element as (this Collection)
    // instead of recursing.
    assertEquals("[1, null, (this Collection)]", collection.toString());
  }
}
