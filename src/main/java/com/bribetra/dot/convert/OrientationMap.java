/*
 * At class load, builds a lookup table from Orientation ordinals to switch case numbers: LANDSCAPE
 * maps to 1, PORTRAIT to 2, and any other slot stays 0.
 */
package com.bribetra.dot.convert;

public abstract class OrientationMap {
   public static final int[] $SwitchMap$com$bribetra$dot$convert$Orientation;

   static {
      int[] orientationMap = new int[Orientation.values().length];
      try {
         orientationMap[Orientation.LANDSCAPE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[Orientation.PORTRAIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$bribetra$dot$convert$Orientation = orientationMap;
   }
}
