package jp.dradania.ht.devicelibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.dradania.ht.devicelibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "forDTX400";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0.8";
}
