package Q;

/** Stand-in for Media3's TrackSelectionOverride. */
public final class T_2 {
  public final S_2 mediaTrackGroup;
  /**
   * Holds one index, unlike Media3's override, which keeps a list, trackIndices.
   */
  public final int trackIndex;

  public T_2(S_2 mediaTrackGroup, int trackIndex) {
    this.mediaTrackGroup = mediaTrackGroup;
    this.trackIndex = trackIndex;
  }
}
