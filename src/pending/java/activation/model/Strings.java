package activation.model;

import unnamed.CommonHelpers;

public abstract class Strings {

  /**
   * Passes the three arguments in order to CommonHelpers.concatThreeStrings.
   */
  public static String concat(String start, String s2, String s3)
  {
    return CommonHelpers.concatThreeStrings(start, s2, s3);
  }
}
