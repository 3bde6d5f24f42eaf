/*
 * Turns a rectangle's size into a rectangle centred in 0 to 1 coordinates, with the image
 * orientation choosing the primary axis. mapRectangle takes the capped width fraction in
 * landscape, or the capped height fraction in portrait, as the primary extent. It derives the
 * other extent from an aspect ratio and the scale field, then centres both. Its case numbers must
 * stay in step with OrientationMap's table.
 */
package com.bribetra.dot.convert;

import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.image.ImageSize;
import com.bribetra.dot.image.ImageSizeExtKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class ScaleTransform implements Transform {
   /**
    * Multiplies only the cross-axis extent; the primary extent is never scaled.
    */
   public final double scale;

   public ScaleTransform(double scale) {
      this.scale = scale;
   }

   // Builds a rectangle centred in the image; the cross-axis extent follows the aspect ratio times scale.
   public final RectangleDouble mapRectangle(ImageSize imageSize, RectangleDouble r) {
      int base = Integer.parseInt("96");
      byte ch1 = (byte) (base + 21);
      byte ch2 = (byte) (base + 18);
      byte ch3 = (byte) (base + 9);
      byte ch4 = (byte) (base + 20);
      byte ch5 = (byte) (base + 5);
      byte ch6 = (byte) (base + 12);
      byte ch7 = (byte) (base + 1);
      byte ch8 = (byte) (base + 15);
      StringsKt.decodeToString(new byte[]{ch1, (byte) (base + 16), ch2, ch3, (byte) (base + 7), (byte) (base + 8), ch4,
              (byte) (base - 13), ch5, ch6, ch5, (byte) (base + 3), ch4, ch5, (byte) (base + 4),
              (byte) (base - 29), ch7, (byte) (base + 13), ch5, ch2, ch7, (byte) (base - 14), ch5,
              (byte) (base + 19), ch8, ch6, ch1, ch4, ch3, ch8, (byte) (base + 14)});
      int base2 = Integer.parseInt("101");
      byte ch9 = (byte) (base2 + 9);
      StringsKt.decodeToString(new byte[]{(byte) (base2 - 2), (byte) (base2 + 10), ch9, (byte) (base2 + 15),
              (byte) (base2 - 4), (byte) (base2 + 4), ch9, (byte) base2, (byte) (base2 + 13)});
      Orientation orientation = ImageSizeExtKt.getOrientation(imageSize);
      // Only r's width and height are read, never its position; capping at 1 keeps primaryStart at
      // zero or above.
      double widthFraction = Math.min(r.getWidth(), 1.0);
      double width = imageSize.getWidth();
      double scaledWidth = widthFraction * width;
      double heightFraction = Math.min(r.getHeight(), 1.0);
      double height = imageSize.getHeight();
      double scaledHeight = heightFraction * height;
      int[] cases = OrientationMap.$SwitchMap$com$bribetra$dot$convert$Orientation;
      double primary;
      // Scaling by the image size and dividing back gives the capped fraction itself, so landscape
      // uses width and portrait uses height.
      switch (cases[orientation.ordinal()]) {
         case 1:
            primary = scaledWidth / width;
            break;
         case 2:
            primary = scaledHeight / height;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      Integer.parseInt("-113");
      StringsKt.decodeToString(new byte[]{});
      Orientation currentOrientation = ImageSizeExtKt.getOrientation(imageSize);
      int ordinal = currentOrientation.ordinal();
      double ratio;
      // Keys on the raw ordinal, not OrientationMap: ordinal 1 takes the library aspect ratio,
      // ordinal 0 takes height over width, and any other ordinal throws.
      switch (ordinal) {
         case 1:
            ratio = ImageSizeExtKt.aspectRatio(imageSize);
            break;
         case 0:
            Integer.parseInt("20");
            StringsKt.decodeToString(new byte[]{});
            ratio = height / width;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      // Example: primary 0.5, ratio 0.75 and scale 1 give secondary 0.375, primaryStart 0.25 and
      // secondaryStart 0.3125. In landscape the result is (0.25, 0.3125, 0.75, 0.6875).
      double secondary = ratio * primary * scale;
      double primaryStart = (1.0 - primary) / 2.0;
      // Secondary is not capped, so past 1 this start goes negative and the rectangle extends
      // beyond 0.
      double secondaryStart = (1.0 - secondary) / 2.0;
      switch (cases[orientation.ordinal()]) {
         case 1:
            return new RectangleDouble(primaryStart, secondaryStart, primaryStart + primary, secondaryStart + secondary);
         case 2:
            // Portrait swaps the axes, putting the secondary extent in the first and third
            // coordinates.
            return new RectangleDouble(secondaryStart, primaryStart, secondaryStart + secondary, primaryStart + primary);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
