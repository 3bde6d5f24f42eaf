/*
 * Stores the arguments of a ClickableIconRow call and replays them on invoke with the Composer it
 * is given. These are two ints, three long colour values, a flag and a click callback.
 */
package sk.o2.mojeo2.bundling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BundlingComposablesLambda implements Function2 {
   public final int intA;
   public final int intB;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final boolean flag;
   public final Function0 onClick;
   public final int changed;

   /**
    * bits is accepted but not kept; only changed is stored, and invoke sends it as the second flag
    * word.
    */
   public BundlingComposablesLambda(int intA, int intB, long colorA, long colorB, long colorC, boolean flag, Function0 onClick, int bits, int changed) {
      super();
      this.intA = intA;
      this.intB = intB;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.flag = flag;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The first flag word is always updateChangedFlags(1), independent of any constructor
      // argument.
      ComposablesKt.ClickableIconRow(this.intA, this.intB, this.colorA, this.colorB, this.colorC, this.flag, this.onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
      return Unit.INSTANCE;
   }
}
