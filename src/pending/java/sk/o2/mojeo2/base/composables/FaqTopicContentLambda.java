/*
 * Pairs a title id with a composable content lambda. Variant 0 draws an expandable FAQ block
 * itself; the other variants re-invoke one of two other composables with the same pair. Variant 0
 * builds a column holding a clickable header row, with the localized title and an expand/collapse
 * icon, followed by the content passed to AnimatedVisibilityKt.b along with a remembered boolean.
 * The header modifier gets a remembered callback built from that same state, and the icon and
 * visibility read it again, so all three follow one value. Variants 1 and 2 restart FaqTopicCard
 * and PayoutMethodSection with a fixed changed mask.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.bundling.cashback.claim.composables.SelectPayoutMethodContentKt;
import sk.o2.text.Texts;

/**
 * Composable lambda with a title and content; variant 0 renders the expandable FAQ topic body,
 * the other variants restart the FAQ topic card or the payout method section.
 */
public final class FaqTopicContentLambda implements Function2 {
    public final int variant;
    /**
     * An int passed to Texts.getString in variant 0 and forwarded unchanged by the other variants.
     */
    public final int title;
    public final ComposableLambdaImpl content;

    /**
     * Selects variant 0, the branch that draws the FAQ block directly.
     */
    public FaqTopicContentLambda(int title, ComposableLambdaImpl content) {
        variant = 0;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Unlike the restart branches, this branch reads the value. Its lowest bit,
                    // and whether its two lowest bits equal 2, go to composer.p, and a false
                    // result skips the body. For example, 2 gives 0 and false, while 3 gives 1 and
                    // true.
                    int intValue = (Integer) changedArg;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.v;
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // Computed before the node is started, then handed to the setter held in
                        // setCompositeKeyHash.
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier columnModifier = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // When composer.j() returns null, ComposablesKt.a() is called and the
                        // branch ends by throwing, so no node is started.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        // composer.f() chooses between creating the node from nodeFactory and
                        // calling composer.o(). Either way, the Updater calls below then set the
                        // measure policy, local map, key hash, initializer and modifier, in that
                        // order.
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, map, setLocalMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, integer, setCompositeKeyHash);
                        Function1 initializeNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, initializeNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, columnModifier, setModifier);
                        // If composer.x() returns Composer.Companion.a, a new MutableState holding
                        // false is created and passed to composer.q; otherwise the returned object
                        // is used as the state.
                        Object remembered = composer.x();
                        Object empty = Composer.Companion.a;
                        if (remembered == empty) {
                            remembered = SnapshotStateKt.g(Boolean.FALSE);
                            composer.q(remembered);
                        }
                        // expanded state of the topic
                        MutableState state = (MutableState) remembered;
                        Modifier headerModifier = SizeKt.d(companion, 1.0F);
                        // Read once here for the header modifier; the icon and
                        // AnimatedVisibilityKt.b read the state again further down.
                        boolean booleanValue = (Boolean) state.getValue();
                        // Follows the same check-and-store pattern as the state, producing a
                        // Function0 bound to that state that is given to expandableClickable as
                        // the click action.
                        Object rememberedToggle = composer.x();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new androidx.compose.foundation.text.contextmenu.provider.d_2(state, 2);
                            composer.q(rememberedToggle);
                        }
                        Modifier clickableModifier = sk.o2.compose.composables.ModifierExtKt.expandableClickable(
                                headerModifier, booleanValue, (Function0) rememberedToggle);
                        float verticalPadding = DimensKt.cardVerticalPadding;
                        Modifier paddedModifier = PaddingKt.g(clickableModifier, DimensKt.cardHorizontalPadding,
                                verticalPadding);
                        // The row repeats the column's node steps, except that the key hash and
                        // initializer are applied through ApprovalsUtils.updateComposable.
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
                        int rowHashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap rowMap = composer.n();
                        Modifier rowModifier = ComposedModifierKt.d(composer, paddedModifier);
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
                        Updater.c(composer, rowPolicy, setMeasurePolicy);
                        Updater.c(composer, rowMap, setLocalMap);
                        ApprovalsUtils.updateComposable(rowHashCode, composer, setCompositeKeyHash, composer,
                                initializeNode);
                        Updater.c(composer, rowModifier, setModifier);
                        Modifier textModifier = PaddingKt.j(RowScopeInstance.a.a(companion, 1.0F, true), 0.0F, 0.0F,
                                DimensKt.iconSpacing, 0.0F, 11);
                        TextStyle textStyle = MaterialTheme.c(composer).e;
                        long color = Color.i;
                        long textUnit = TextUnit.c;
                        // When composer.x() returns the Companion.a value,
                        // TextKt$LocalizedText$1$1.INSTANCE is passed to composer.q; the resulting
                        // object serves as the text transform.
                        Object rememberedTransform = composer.x();
                        if (rememberedTransform == empty) {
                            rememberedTransform = TextKt$LocalizedText$1$1.INSTANCE;
                            composer.q(rememberedTransform);
                        }
                        Function1 function = (Function1) rememberedTransform;
                        // Resolves the title int to a String through Texts.getString on every run
                        // of this branch.
                        String text = Texts.getString(title);
                        State expandedState = state;
                        androidx.compose.material.TextKt.b(text, textModifier, color, textUnit, null, textUnit, null,
                                null, textUnit, 1, true, Integer.MAX_VALUE, 0, function, textStyle, composer, 0, 0,
                                16384);
                        IconsKt.ExpandCollapseIcon(null, (Boolean) expandedState.getValue(), 0L, composer, 0, 5);
                        // The first composer.r() follows the row's children and the second follows
                        // the AnimatedVisibilityKt.b call, in reverse order of the two node starts
                        // above.
                        composer.r();
                        boolean expanded = (Boolean) expandedState.getValue();
                        // The content is wrapped in an AnimatedContentLambda with variant 3 and
                        // passed as the part that is shown or hidden.
                        ComposableLambdaImpl impl = ComposableLambdaKt.b(-597638470,
                                new AnimatedContentLambda(3, content), composer);
                        AnimatedVisibilityKt.b(ColumnScopeInstance.a, expanded, null, null, null, null, impl,
                                composer, 1572870, 30);
                        composer.r();
                    } else {
                        // Only reached when composer.p returns false; none of the nodes or
                        // remembered values above are touched on this run.
                        composer.E();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Uses a fixed mask rather than a stored one, because this class keeps no
                    // changed value.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    FaqTopicCardKt.FaqTopicCard(title, content, composer, changedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    SelectPayoutMethodContentKt.PayoutMethodSection(title, content, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not stored; only variant, title and content are kept.
     */
    public FaqTopicContentLambda(int title, ComposableLambdaImpl content, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }
}
