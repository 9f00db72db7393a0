package q0;

import java.util.Map;
import java.util.Set;

/** Stand-in for Media3's DefaultTrackSelector.Parameters. */
public final class k_2 {
  public final Set<Integer> disabledTrackTypes;
  /**
   * Media3 keys overrides by track group, not by track type.
   */
  public final Map<Integer, Q.T_2> overrides;

  public k_2(j_2 builder) {
    this.disabledTrackTypes = Set.copyOf(builder.disabledTrackTypes);
    this.overrides = Map.copyOf(builder.overrides);
  }
}
