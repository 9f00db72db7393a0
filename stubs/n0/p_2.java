package n0;

/** Stand-in for Media3's DefaultMediaSourceFactory. */
public final class p_2 {
  private final Q0.e_2 dataSourceFactory;

  public p_2(Q0.e_2 dataSourceFactory) {
    this.dataSourceFactory = dataSourceFactory;
  }

  /**
   * Unlike Media3, this stub does no content-type detection.
   */
  public a_2 d(Q.z_2 mediaItem) {
    return new a_2(mediaItem, dataSourceFactory);
  }
}
