package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Media3's AspectRatioFrameLayout: a FrameLayout that sizes itself to the video's
 * aspect ratio when measured, as its resize mode says (0 fit, 1 fixed width, 2 fixed height,
 * 3 fill, 4 zoom).
 */
public class AspectRatioFrameLayout extends FrameLayout {
  public int resizeMode;
  public float videoAspectRatio;

  public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setResizeMode(int resizeMode) {
    if (this.resizeMode != resizeMode) {
      this.resizeMode = resizeMode;
      requestLayout();
    }
  }

  public void setAspectRatio(float widthHeightRatio) {
    if (videoAspectRatio != widthHeightRatio) {
      videoAspectRatio = widthHeightRatio;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    if (videoAspectRatio <= 0 || width <= 0 || height <= 0 || resizeMode == 3) {
      return;
    }
    // Above 0 the video is wider than the view, below 0 taller.
    float difference = videoAspectRatio / ((float) width / height) - 1;
    if (resizeMode == 1 || (resizeMode == 0 && difference > 0) || (resizeMode == 4 && difference < 0)) {
      height = (int) (width / videoAspectRatio);
    } else {
      width = (int) (height * videoAspectRatio);
    }
    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }
}
