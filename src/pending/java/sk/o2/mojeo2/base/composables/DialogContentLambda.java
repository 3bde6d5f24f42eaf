/*
 * Draws a dialog body as a vertical column wired to nested scrolling. It shows an optional header,
 * the title, the caller's body, then up to three full-width buttons in fixed order. All the work
 * is in invoke. When the flag check passes, it starts the column node, writes its properties,
 * emits the children and ends with composer.r(); otherwise only composer.E() runs. Each button's
 * click handler is wrapped in a c_2 object, and a new wrapper is built only under the conditions
 * checked at each site. Gaps between buttons appear only when there is a button both above and
 * below the gap.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.NestedScrollInteropConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.facereco.facecapture.StateSetterLambda;
import sk.o2.mojeo2.base.theme.DimensKt;

/**
 * A null headerContent, primaryLabel, secondaryLabel or tertiaryLabel drops that part of the
 * dialog. title and bodyContent are used on every pass, so bodyContent must not be null.
 */
public final class DialogContentLambda implements Function2 {
    public final Function3 headerContent;
    public final String title;
    public final Function3 bodyContent;
    public final String primaryLabel;
    /**
     * Chooses PrimaryButton when true and OutlinedPrimaryButton when false. Both receive
     * primaryEnabled, while the secondary and tertiary buttons get a fixed false in their third
     * argument.
     */
    public final boolean primaryFilled;
    public final boolean primaryEnabled;
    public final Function0 onPrimaryClick;
    public final String secondaryLabel;
    public final Function0 onSecondaryClick;
    public final String tertiaryLabel;
    public final Function0 onTertiaryClick;

    public DialogContentLambda(Function3 headerContent, String title, Function3 bodyContent, String primaryLabel, boolean primaryFilled, boolean primaryEnabled, Function0 onPrimaryClick, String secondaryLabel, Function0 onSecondaryClick, String tertiaryLabel, Function0 onTertiaryClick) {
        this.headerContent = headerContent;
        this.title = title;
        this.bodyContent = bodyContent;
        this.primaryLabel = primaryLabel;
        this.primaryFilled = primaryFilled;
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryLabel = secondaryLabel;
        this.onSecondaryClick = onSecondaryClick;
        this.tertiaryLabel = tertiaryLabel;
        this.onTertiaryClick = onTertiaryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        float dialogPadding = DialogContainerKt.dialogPadding;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so the check gets false; changed = 3 gives 3, so it gets
        // true.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            NestedScrollInteropConnection connection = NestedScrollInteropConnectionKt.d(composer);
            Modifier.Companion companion = Modifier.Companion.v;
            Modifier scrollModifier = ScrollKt.b(NestedScrollModifierKt.a(companion, connection, null), ScrollKt.a(composer), true);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, scrollModifier);
            ComposeUiNode.b.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.j() returns null, the method ends in a NullPointerException from throw
            // null, unless ComposablesKt.a() throws first. The node steps below therefore run only
            // with a non-null result.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.C();
            // Either composer.D(nodeFactory) or composer.o() runs. In both cases the Updater calls
            // that follow write the measure policy, local map, key hash and materialized modifier,
            // and every child is emitted before the closing composer.r().
            if (composer.f()) {
                composer.D(nodeFactory);
            } else {
                composer.o();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // With a header, the header is drawn and followed by a contentPadding-high spacer.
            // Without one, the spacer is left out too, so the title is the first child.
            if (this.headerContent != null) {
                composer.M(-550008449);
                this.headerContent.invoke(columnScopeInstance, composer, 6);
                ApprovalsUtils.verticalSpacer(companion, DimensKt.contentPadding, composer);
            } else {
                composer.M(-549926764);
                composer.G();
            }
            Modifier paddedModifier = PaddingKt.h(SizeKt.d(companion, 1.0f), DimensKt.contentPadding, 0.0f, 2);
            Object semanticsBlock = composer.x();
            Object empty = Composer.Companion.a;
            // A new StateSetterLambda(26) is built and written back only when the value read back
            // is the empty marker. On later passes the stored instance is reused for the title's
            // semantics.
            if (semanticsBlock == empty) {
                semanticsBlock = new StateSetterLambda(26);
                composer.q(semanticsBlock);
            }
            androidx.compose.material.TextKt.b(this.title, SemanticsModifierKt.b(paddedModifier, false, (Function1) semanticsBlock), 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).b, composer, 0, 0, 65020);
            // The vertical rhythm is fixed: contentPadding between title and body, then
            // sectionSpacing between the body and whichever button comes first.
            SpacerKt.a(composer, SizeKt.f(companion, DimensKt.contentPadding));
            this.bodyContent.invoke(columnScopeInstance, composer, 6);
            SpacerKt.a(composer, SizeKt.f(companion, DimensKt.sectionSpacing));
            String primaryLabel = this.primaryLabel;
            if (primaryLabel != null) {
                composer.M(-549375243);
                Function0 onPrimaryClick = this.onPrimaryClick;
                boolean primaryFilled = this.primaryFilled;
                boolean primaryEnabled = this.primaryEnabled;
                if (primaryFilled) {
                    composer.M(-549330727);
                    Modifier buttonModifier = SizeKt.d(companion, 1.0f);
                    // A new c_2 wrapper with tag 2 is built and written back when clickChanged is
                    // true or the value read back is the empty marker. Otherwise the value read
                    // back is used as the click handler.
                    boolean clickChanged = composer.L(onPrimaryClick);
                    Object onClick = composer.x();
                    if (clickChanged || onClick == empty) {
                        onClick = new androidx.work.impl.constraints.c_2(2, onPrimaryClick);
                        composer.q(onClick);
                    }
                    ButtonsKt.PrimaryButton(buttonModifier, primaryLabel, primaryEnabled, (Function0) onClick, composer, 6, 8);
                    composer.G();
                } else {
                    composer.M(-549004328);
                    Modifier buttonModifier = SizeKt.d(companion, 1.0f);
                    boolean clickChanged = composer.L(onPrimaryClick);
                    Object onClick = composer.x();
                    if (clickChanged || onClick == empty) {
                        // The same rule as the filled arm, with tag 3. The four wrap sites pass 2,
                        // 3, 4 and 5 respectively.
                        onClick = new androidx.work.impl.constraints.c_2(3, onPrimaryClick);
                        composer.q(onClick);
                    }
                    ButtonsKt.OutlinedPrimaryButton(buttonModifier, primaryLabel, primaryEnabled, false, null, (Function0) onClick, composer, 6, 24);
                    composer.G();
                }
                composer.G();
            } else {
                composer.M(-548699660);
                composer.G();
            }
            String secondaryLabel = this.secondaryLabel;
            // An itemSpacing gap goes between primary and secondary only when both labels are set.
            // For example, a null primaryLabel with a secondaryLabel set puts the secondary button
            // straight after the sectionSpacing spacer.
            if (primaryLabel == null || secondaryLabel == null) {
                composer.M(-548559788);
                composer.G();
            } else {
                composer.M(-548620331);
                ApprovalsUtils.verticalSpacer(companion, DimensKt.itemSpacing, composer);
            }
            if (secondaryLabel != null) {
                composer.M(-548503399);
                Modifier buttonModifier = SizeKt.d(companion, 1.0f);
                Function0 onSecondaryClick = this.onSecondaryClick;
                // As with the primary button, a new c_2 wrapper with tag 4 is built only when
                // clickChanged is true or nothing was stored yet.
                boolean clickChanged = composer.L(onSecondaryClick);
                Object onClick = composer.x();
                if (clickChanged || onClick == empty) {
                    onClick = new androidx.work.impl.constraints.c_2(4, onSecondaryClick);
                    composer.q(onClick);
                }
                ButtonsKt.SecondaryButton(buttonModifier, secondaryLabel, false, (Function0) onClick, composer, 6, 12);
                composer.G();
            } else {
                composer.M(-548262188);
                composer.G();
            }
            String tertiaryLabel = this.tertiaryLabel;
            // The tertiary button gets an itemSpacing gap above it when at least one earlier
            // button exists. If only tertiaryLabel is set, it follows the sectionSpacing spacer
            // directly.
            if ((primaryLabel != null || secondaryLabel != null) && tertiaryLabel != null) {
                composer.M(-548150123);
                ApprovalsUtils.verticalSpacer(companion, DimensKt.itemSpacing, composer);
            } else {
                composer.M(-548089580);
                composer.G();
            }
            if (tertiaryLabel != null) {
                composer.M(-548035361);
                Modifier buttonModifier = SizeKt.d(companion, 1.0f);
                Function0 onTertiaryClick = this.onTertiaryClick;
                // Same reuse rule as the other buttons, with tag 5 for the tertiary wrapper.
                boolean clickChanged = composer.L(onTertiaryClick);
                Object onClick = composer.x();
                if (clickChanged || onClick == empty) {
                    onClick = new androidx.work.impl.constraints.c_2(5, onTertiaryClick);
                    composer.q(onClick);
                }
                ButtonsKt.TertiaryButton(buttonModifier, tertiaryLabel, false, (Function0) onClick, composer, 6, 12);
                composer.G();
            } else {
                composer.M(-547799916);
                composer.G();
            }
            // Pairs with composer.C() above. Nothing after the last button is added to the column.
            composer.r();
        } else {
            // Reached when the flag check is false, in which case no column or child is emitted on
            // this pass.
            composer.E();
        }
        return Unit.a;
    }
}
