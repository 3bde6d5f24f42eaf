/*
 * At class load, fills two switch lookup tables: Orientation ordinals map LANDSCAPE to 1 and
 * PORTRAIT to 2, and ImageRotation ordinals 1 and 3 map to cases 1 and 2; every other slot stays
 * 0.
 */
package com.bribetra.dot.convert;

import com.bribetra.dot.image.ImageRotation;

public abstract class RotationMaps {
   public static final int[] $SwitchMap$com$bribetra$dot$convert$Orientation;
   public static final int[] $SwitchMap$com$bribetra$dot$image$ImageRotation;

   static {
      int[] orientationMap = new int[Orientation.values().length];
      try {
         orientationMap[Orientation.LANDSCAPE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orientationMap[Orientation.PORTRAIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$bribetra$dot$convert$Orientation = orientationMap;
      int[] rotationMap = new int[ImageRotation.values().length];
      try {
         // Slots are set by fixed index, not by constant, so they follow ImageRotation's
         // declaration order.
         rotationMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         rotationMap[3] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$bribetra$dot$image$ImageRotation = rotationMap;
   }
}
