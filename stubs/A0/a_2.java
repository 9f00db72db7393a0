package A0;

import android.util.LongSparseArray;

/** Stand-in for video_player's controller: l, its players by id. */
public final class a_2 {
  public final LongSparseArray<c4.w> l = new LongSparseArray<>();
}
