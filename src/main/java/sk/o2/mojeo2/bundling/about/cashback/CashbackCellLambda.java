/*
 * Holds the arguments of one CashbackTableCell call so Compose can run it again later. invoke
 * casts its first argument to Composer, unboxes and drops the second, and calls CashbackTableCell
 * with the stored cell, index and count.
 */
package sk.o2.mojeo2.bundling.about.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackCellLambda implements Function2 {
   public final CellData cell;
   public final int index;
   public final int count;
   public final int changed;

   public CashbackCellLambda(CellData cell, int index, int count, int changed) {
      super();
      this.cell = cell;
      this.index = index;
      this.count = count;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 of the stored flags is set before updateChangedFlags, so a stored 4 is sent as
      // updateChangedFlags(5). The value given at construction is reused unchanged on every
      // invoke.
      BundlingAboutCashbackScreenKt.CashbackTableCell(this.cell, this.index, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
