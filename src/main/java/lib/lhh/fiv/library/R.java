package lib.lhh.fiv.library;

public final class R
{
  public static final class attr
  {
    public static final int actualImageScaleType = 2130772267;
    public static final int backgroundImage = 2130772268;
    public static final int fadeDuration = 2130772256;
    public static final int failureImage = 2130772262;
    public static final int failureImageScaleType = 2130772263;
    public static final int overlayImage = 2130772269;
    public static final int placeholderImage = 2130772258;
    public static final int placeholderImageScaleType = 2130772259;
    public static final int pressedStateOverlayImage = 2130772270;
    public static final int progressBarAutoRotateInterval = 2130772266;
    public static final int progressBarImage = 2130772264;
    public static final int progressBarImageScaleType = 2130772265;
    public static final int retryImage = 2130772260;
    public static final int retryImageScaleType = 2130772261;
    public static final int roundAsCircle = 2130772271;
    public static final int roundBottomLeft = 2130772276;
    public static final int roundBottomRight = 2130772275;
    public static final int roundTopLeft = 2130772273;
    public static final int roundTopRight = 2130772274;
    public static final int roundWithOverlayColor = 2130772277;
    public static final int roundedCornerRadius = 2130772272;
    public static final int roundingBorderColor = 2130772279;
    public static final int roundingBorderPadding = 2130772280;
    public static final int roundingBorderWidth = 2130772278;
    public static final int viewAspectRatio = 2130772257;
  }

  public static final class id
  {
    public static final int center = 2131623973;
    public static final int centerCrop = 2131623993;
    public static final int centerInside = 2131623994;
    public static final int fitCenter = 2131623995;
    public static final int fitEnd = 2131623996;
    public static final int fitStart = 2131623997;
    public static final int fitXY = 2131623998;
    public static final int focusCrop = 2131623999;
    public static final int none = 2131623953;
  }

  public static final class styleable
  {
    public static final int[] GenericDraweeView = { 2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267, 2130772268, 2130772269, 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280 };
    public static final int GenericDraweeView_actualImageScaleType = 11;
    public static final int GenericDraweeView_backgroundImage = 12;
    public static final int GenericDraweeView_fadeDuration = 0;
    public static final int GenericDraweeView_failureImage = 6;
    public static final int GenericDraweeView_failureImageScaleType = 7;
    public static final int GenericDraweeView_overlayImage = 13;
    public static final int GenericDraweeView_placeholderImage = 2;
    public static final int GenericDraweeView_placeholderImageScaleType = 3;
    public static final int GenericDraweeView_pressedStateOverlayImage = 14;
    public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
    public static final int GenericDraweeView_progressBarImage = 8;
    public static final int GenericDraweeView_progressBarImageScaleType = 9;
    public static final int GenericDraweeView_retryImage = 4;
    public static final int GenericDraweeView_retryImageScaleType = 5;
    public static final int GenericDraweeView_roundAsCircle = 15;
    public static final int GenericDraweeView_roundBottomLeft = 20;
    public static final int GenericDraweeView_roundBottomRight = 19;
    public static final int GenericDraweeView_roundTopLeft = 17;
    public static final int GenericDraweeView_roundTopRight = 18;
    public static final int GenericDraweeView_roundWithOverlayColor = 21;
    public static final int GenericDraweeView_roundedCornerRadius = 16;
    public static final int GenericDraweeView_roundingBorderColor = 23;
    public static final int GenericDraweeView_roundingBorderPadding = 24;
    public static final int GenericDraweeView_roundingBorderWidth = 22;
    public static final int GenericDraweeView_viewAspectRatio = 1;
  }
}
