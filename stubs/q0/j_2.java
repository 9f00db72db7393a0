package q0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Media3's DefaultTrackSelector.Parameters.Builder. */
public final class j_2 {
  final Set<Integer> disabledTrackTypes = new HashSet<>();
  final Map<Integer, Q.T_2> overrides = new HashMap<>();

  /** Starts from those parameters, or from the defaults when null. */
  public j_2(k_2 parameters) {
    if (parameters != null) {
      disabledTrackTypes.addAll(parameters.disabledTrackTypes);
      overrides.putAll(parameters.overrides);
    }
  }

  public void e(int trackType, boolean disabled) {
    if (disabled) {
      disabledTrackTypes.add(trackType);
    } else {
      disabledTrackTypes.remove(trackType);
    }
  }

  /** Clears the overrides of that track type. */
  public void b(int trackType) {
    overrides.remove(trackType);
  }

  /** Sets the override for its group's track type. */
  public void d(Q.T_2 override) {
    overrides.put(override.mediaTrackGroup.c, override);
  }

  public k_2 a() {
    return new k_2(this);
  }
}
