package activation.model;

public abstract class Strings {

  /**
   * Joins the three arguments in order.
   */
  public static String concat(String start, String s2, String s3)
  {
    return start + s2 + s3;
  }
}
