/*
 * Class load builds a local table mapping ImageRotation ordinals 1 and 3 to cases 1 and 2.
 */
package com.bribetra.dot.convert;

import com.bribetra.dot.image.ImageRotation;

public abstract class RotationSwitch {
   static {
      int[] rotationMap = new int[ImageRotation.values().length];
      try {
         rotationMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         rotationMap[3] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
