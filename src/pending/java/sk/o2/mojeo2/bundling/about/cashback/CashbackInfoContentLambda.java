/*
 * Supplies cashback info content in two modes. Mode 0 calls SectionTitle with imageResId, passing
 * textResId with bit 0 set as the flags argument. Any other mode emits a column holding an image
 * from imageResId and a box with the text Texts.getText returns for textResId. Column and box go
 * through the same steps: policy, key hash, locals and modifier are computed, composer.j() is
 * checked and C() is called. Then D(nodeFactory) or o() runs depending on f(), the stored setters
 * are applied through Updater, and children are emitted.
 */
package sk.o2.mojeo2.bundling.about.cashback;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.text.Texts;

public final class CashbackInfoContentLambda implements Function2 {
   public final int mode;
   public final int imageResId;
   public final int textResId;

   /**
    * What textResId means depends on mode: with mode 0 it feeds the flags argument, otherwise it
    * is a string resource id.
    */
   public CashbackInfoContentLambda(int imageResId, int textResId, int mode) {
      super();
      this.mode = mode;
      this.imageResId = imageResId;
      this.textResId = textResId;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            BundlingAboutCashbackScreenKt.SectionTitle(this.imageResId, composer, RecomposeScopeImplKt.updateChangedFlags(this.textResId | 1));
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Both values come from changed: 2 gives p(0, false), 3 gives p(1, true) and 0 gives
            // p(0, true). A false result skips all emission and calls E().
            if (composer.p(changed & 1, (changed & 3) != 2)) {
               // Column holding the image and, below it, a box with the caption text
               Modifier.Companion companion = Modifier.Companion.v;
               Modifier fillModifier = SizeKt.d(companion, 1.0F);
               // padding is reused for three of the four values passed to PaddingKt.i; the
               // remaining value is 16.
               float padding = 8;
               Modifier paddedModifier = PaddingKt.i(fillModifier, padding, 16, padding, padding);
               ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
               // The hash is read from composer.l() before the node starts; Long.hashCode folds
               // the 64-bit value into an int, so 5 stays 5.
               int columnKeyHash = Long.hashCode(composer.l());
               PersistentCompositionLocalMap columnLocals = composer.n();
               Modifier columnModifier = ComposedModifierKt.d(composer, paddedModifier);
               ComposeUiNode.b.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.b;
               // If j() returns null, ComposablesKt.a() runs and throw null then raises
               // NullPointerException should a() return.
               if (composer.j() == null) {
                  ComposablesKt.a();
                  throw null;
               }

               composer.C();
               if (composer.f()) {
                  composer.D(nodeFactory);
               } else {
                  composer.o();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
               // The setters fetched into locals here are reused for the box, so both nodes get
               // policy, locals, key hash, init and modifier in the same order.
               Updater.c(composer, columnPolicy, setMeasurePolicy);
               Function2 setLocals = ComposeUiNode.Companion.e;
               Updater.c(composer, columnLocals, setLocals);
               Integer boxedColumnKeyHash = columnKeyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.g;
               Updater.a(composer, boxedColumnKeyHash, setKeyHash);
               Function1 initNode = ComposeUiNode.Companion.h;
               Updater.b(composer, initNode);
               Function2 setModifier = ComposeUiNode.Companion.d;
               Updater.c(composer, columnModifier, setModifier);
               ImageKt.a(PainterResources_androidKt.a(this.imageResId, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
               // Starts from companion rather than paddedModifier, so the box does not carry the
               // column's padding values.
               Modifier boxSizeModifier = SizeKt.r(companion, 0.0F, 40, 0.0F, 13);
               MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
               int boxKeyHash = Long.hashCode(composer.l());
               PersistentCompositionLocalMap boxLocals = composer.n();
               Modifier boxModifier = ComposedModifierKt.d(composer, boxSizeModifier);
               if (composer.j() == null) {
                  ComposablesKt.a();
                  throw null;
               }

               composer.C();
               if (composer.f()) {
                  composer.D(nodeFactory);
               } else {
                  composer.o();
               }

               Updater.c(composer, boxPolicy, setMeasurePolicy);
               Updater.c(composer, boxLocals, setLocals);
               // For the box this call takes the place of the column's Updater.a plus Updater.b
               // pair, using the box hash, setKeyHash and initNode.
               ApprovalsUtils.updateComposable(boxKeyHash, composer, setKeyHash, composer, initNode);
               Updater.c(composer, boxModifier, setModifier);
               String text = Texts.getText(this.textResId);
               TextStyle style = MaterialTheme.c(composer).l;
               TextKt.b(text, null, MaterialTheme.a(composer).i(), 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018);
               // Called twice, matching the two C() calls above, and only after the text so the
               // text is emitted before both.
               composer.r();
               composer.r();
            } else {
               // Runs only when p returned false, so no column, image or text is emitted on this
               // call.
               composer.E();
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
