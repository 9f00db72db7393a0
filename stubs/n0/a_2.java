package n0;

/** Stand-in for Media3's MediaSource: its item and data source factory. */
public final class a_2 {
  public final Q.z_2 mediaItem;
  public final Q0.e_2 dataSourceFactory;

  public a_2(Q.z_2 mediaItem, Q0.e_2 dataSourceFactory) {
    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
  }
}
