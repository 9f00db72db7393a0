package Q;

/** Stand-in for Media3's MediaItem. */
public final class z_2 {
  public final w localConfiguration;

  /**
   * Only localConfiguration is kept, unlike Media3, which stores every argument.
   */
  public z_2(String mediaId, t_2 clipping, w localConfiguration, v_2 live, C_2 mediaMetadata,
      x_2 requestMetadata) {
    this.localConfiguration = localConfiguration;
  }
}
