/*
 * Declares no fields. equals holds for the same reference or any other ImageSizeDouble and fails
 * for other types, and hashCode yields one fixed value for every instance.
 */
package com.bribetra.dot.image;

import kotlin.text.StringsKt;

public final class ImageSizeDouble {
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ImageSizeDouble)) {
         return false;
      }
      if (Double.compare(0.0, 0.0) != 0) {
         return false;
      }
      return Double.compare(0.0, 0.0) == 0;
   }

   @Override
   public final int hashCode() {
      int hash = Double.hashCode(0.0) * 31;
      return Double.hashCode(0.0) + hash;
   }

   @Override
   public final String toString() {
      Integer.parseInt("-26");
      return StringsKt.decodeToString(new byte[0]);
   }
}
