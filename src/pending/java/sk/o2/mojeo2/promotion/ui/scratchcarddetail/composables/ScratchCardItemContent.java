/*
 * Draws one scratch card as a composable Function2 taking a Composer and an int of flags. It emits
 * a Box whose modifier comes from size and aspect-ratio helpers, puts ScratchCardContent inside
 * it, and adds an animated-visibility child tied to the card's status. The six fields are read
 * only inside invoke. onScratch goes to the card body, while onClick and onReveal reach only the
 * overlay lambda.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem;

public final class ScratchCardItemContent implements Function2 {
    public final Function0 onClick;
    public final Function1 onReveal;
    public final Function0 onScratch;
    public final ScratchCardItem scratchCardItem;
    public final boolean isLocked;
    public final boolean isSelected;

    public ScratchCardItemContent(ScratchCardItem scratchCardItem, boolean isLocked, boolean isSelected, Function0 onScratch, Function0 onClick, Function1 onReveal) {
        this.scratchCardItem = scratchCardItem;
        this.isLocked = isLocked;
        this.isSelected = isSelected;
        this.onScratch = onScratch;
        this.onClick = onClick;
        this.onReveal = onReveal;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Only bits 0 and 1 of the flags are tested here. When composer.p returns false, only
        // composer.E runs and nothing below is emitted.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = AspectRatioKt.a(SizeKt.d(SizeKt.r(Modifier.Companion.v, 0.0f, 0.0f, 440, 11), 1.0f), 0.98f);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            // The hash of composer.l(), the composer.n() map and the materialized modifier are all
            // gathered before the node calls, because the Updater calls below use each of them.
            int hashCode = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
            // Emit the Box layout node
            ComposeUiNode.b.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null from composer.j() never falls through: the branch throws after
            // ComposablesKt.a(), so emission below needs a non-null result.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.C();
            // The node constructor reaches composer.D only when composer.f() is true; the other
            // branch calls composer.o() and uses no constructor.
            if (composer.f()) {
                composer.D(constructor);
            } else {
                composer.o();
            }
            // The five Updater calls pass, in order, the measure policy, the local map, the hash,
            // the Companion.h entry and the modifier, each with its own ComposeUiNode.Companion
            // member.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            ScratchCardItem scratchCardItem = this.scratchCardItem;
            boolean isLocked = this.isLocked;
            boolean isSelected = this.isSelected;
            Function0 onScratch = this.onScratch;
            // The card body gets the lock and selection flags plus onScratch. It is emitted before
            // the overlay, so in the Box the overlay is drawn on top of it.
            ScratchCardKt.ScratchCardContent(scratchCardItem, isLocked, isSelected, onScratch, composer, 0);
            // Overlay shown only while the card is still unscratched
            AnimatedVisibilityKt.c(scratchCardItem.status.equals(ScratchCardItem.Status.Unscratched.INSTANCE), null, EnterExitTransitionKt.d(3, null), EnterExitTransitionKt.e(3, null), null, ComposableLambdaKt.b(548703289, new kotlinx.coroutines.channels.b_2(scratchCardItem, this.onClick, this.onReveal, 10), composer), composer, 200064, 18);
            composer.r();
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
