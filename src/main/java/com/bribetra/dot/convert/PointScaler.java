/*
 * Converts a point given as image fractions into pixel coordinates by multiplying x by the image
 * width and y by its height.
 */
package com.bribetra.dot.convert;

import com.bribetra.dot.core.geometry.PointDouble;
import com.bribetra.dot.image.ImageSize;

import kotlin.text.StringsKt;

public final class PointScaler {
   public static final PointDouble scalePoint(PointDouble point, ImageSize imageSize) {
      Integer.parseInt("-37");
      StringsKt.decodeToString(new byte[]{});
      int base = Integer.parseInt("32");
      byte ch1 = (byte) (base + 73);
      byte ch2 = (byte) (base + 69);
      StringsKt.decodeToString(new byte[]{ch1, (byte) (base + 77), (byte) (base + 65), (byte) (base + 71), ch2,
              (byte) (base + 51), ch1, (byte) (base + 90), ch2});
      // For example, (0.5, 0.25) in a 640 by 480 image becomes (320.0, 120.0).
      return new PointDouble(point.getX() * imageSize.getWidth(), point.getY() * imageSize.getHeight());
   }
}
