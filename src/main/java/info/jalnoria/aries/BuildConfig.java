package info.jalnoria.aries;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "info.xinfugz.aries";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guangzhounew";
  public static final int VERSION_CODE = 173;
  public static final String VERSION_NAME = "4.7.9";
  public static final boolean LOG_DEBUG = true;
  public static final String customer = "guangdong";
}
