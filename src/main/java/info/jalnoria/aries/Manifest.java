/*
 * Holds the fully qualified name of one custom permission as a constant.
 */
package info.jalnoria.aries;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "info.xinfugz.aries.permission.JPUSH_MESSAGE";
  }
}
