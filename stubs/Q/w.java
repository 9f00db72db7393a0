package Q;

import android.net.Uri;

import java.util.List;

/** Stand-in for Media3's MediaItem.LocalConfiguration. */
public final class w {
  public final Uri uri;

  /**
   * Only uri is kept, unlike Media3, which stores every argument.
   */
  public w(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
      s2.a0_2 subtitleConfigurations, long imageDurationMs) {
    this.uri = uri;
  }
}
