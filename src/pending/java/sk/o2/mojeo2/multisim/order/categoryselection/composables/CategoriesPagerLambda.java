/*
 * Holds the arguments for one of two composable bodies and runs the body that mode selects when
 * invoked with a Composer and a changed-flags Integer. Mode 0 passes its stored values straight to
 * CategoriesPagerKt.CategoriesPager. Mode 1 emits a padded column with a title, a badge showing
 * the subtitle, and a slider over an integer range. The slider's value lives in a remembered
 * MutableFloatState, and its changes go to a ServiceUiCategoryBlock built around the caller's
 * callback. The two constructors store different arguments in the same fields, so each field's
 * meaning depends on mode.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderDefaults;
import androidx.compose.material.SliderKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.ComposableSlotContent;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.services.uicategory.ServiceUiCategoryBlock;

public final class CategoriesPagerLambda implements Function2 {
    /**
     * The pager constructor sets 0 and the slider constructor sets 1. invoke treats any non-zero
     * value like 1.
     */
    public final int mode;
    public final Object modifierOrText;
    public final Object itemsOrOnClick;
    public final int minValue;
    public final Object stateOrSubtitle;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final int maxValue;
    public final int initialPage;

    /**
     * In this form, minValue holds the initial page, maxValue holds the caller's changed flags and
     * initialPage holds the defaults value. In mode 1 the same fields carry slider bounds and the
     * starting value.
     */
    public CategoriesPagerLambda(Modifier modifier, List categoriesWithFeatures, int initialPage, PagerState pagerState, boolean enabled, Function1 onValueChanged, int changed, int defaults) {
        this.mode = 0;
        this.modifierOrText = modifier;
        this.itemsOrOnClick = categoriesWithFeatures;
        this.minValue = initialPage;
        this.stateOrSubtitle = pagerState;
        this.enabled = enabled;
        this.onValueChange = onValueChanged;
        this.maxValue = changed;
        this.initialPage = defaults;
    }

    /**
     * The title and subtitle travel as Strings in the two Object fields, and the badge click
     * action goes in itemsOrOnClick. initialValue lands in initialPage.
     */
    public CategoriesPagerLambda(String title, Function0 onBadgeClick, int minValue, int maxValue, Function1 onValueChange, boolean enabled, String subtitle, int initialValue) {
        this.mode = 1;
        this.modifierOrText = title;
        this.itemsOrOnClick = onBadgeClick;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.stateOrSubtitle = subtitle;
        this.initialPage = initialValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed value has its low bit set and goes through
                // RecomposeScopeImplKt.a, and the defaults value is passed as stored. The incoming
                // changedArg is unboxed but its value is not used.
                CategoriesPagerKt.CategoriesPager((Modifier) this.modifierOrText, (List) this.itemsOrOnClick, this.minValue, (PagerState) this.stateOrSubtitle, this.enabled, this.onValueChange, composer, RecomposeScopeImplKt.a(this.maxValue | 1), this.initialPage);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.p accepts changed & 1 together with whether
                // changed & 3 differs from 2. Otherwise the else branch only calls composer.E.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Padded column: title, spacer, badge and a stepped slider
                    Modifier.Companion companion = Modifier.Companion.v;
                    float padding = DimensKt.contentPadding;
                    Modifier paddedModifier = PaddingKt.f(companion, padding);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // When composer.j() is null, ComposablesKt.a() runs and then throw null raises
                    // a NullPointerException, so no column is built.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() chooses between passing the ComposeUiNode factory to composer.D
                    // and calling composer.o(). Both paths then share the same Updater calls.
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // Each Updater call pairs a value computed above with a
                    // ComposeUiNode.Companion entry: the measure policy, the local map, the key
                    // hash and finally the materialized modifier. The entry at h is passed without
                    // a value.
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setCompositeKeyHash);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The title String is the only content argument, and its style is read from
                    // MaterialTheme.c(composer).
                    TextKt.b((String) this.modifierOrText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).a, composer, 0, 0, 65534);
                    SpacerKt.a(composer, SizeKt.f(companion, DimensKt.itemSpacing));
                    // The badge receives onBadgeClick as its action. The subtitle reaches it
                    // wrapped in a ComposableSlotContent inside a composable lambda.
                    BadgeKt.customBadge(null, 0L, 0L, null, (Function0) this.itemsOrOnClick, ComposableLambdaKt.b(1798654624, new ComposableSlotContent((String) this.stateOrSubtitle, 16), composer), composer, 196608, 15);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A MutableFloatState seeded from initialPage is built only when the value
                    // read back equals the Composer.Companion.a sentinel. Otherwise whatever
                    // composer.x returned is cast and used, so initialPage only seeds a state
                    // built on this branch.
                    if (remembered == empty) {
                        float initialValue = this.initialPage;
                        MutableFloatState newState = PrimitiveSnapshotStateKt.a(initialValue);
                        composer.q(newState);
                        remembered = newState;
                    }
                    MutableFloatState sliderState = (MutableFloatState) remembered;
                    Modifier modifierSpacerWithSize = ApprovalsUtils.spacerThenFillMaxWidth(companion, DimensKt.sectionSpacing, composer, companion, 1.0f);
                    float sliderValue = sliderState.a();
                    int min = this.minValue;
                    int max = this.maxValue;
                    // RangesKt.h receives min and max as ints, and the result is used as a float
                    // range. In the steps line below, min 3 and max 3 give max(-1, 0) = 0, and a
                    // max below min also gives 0.
                    ClosedFloatingPointRange range = RangesKt.h(min, max);
                    // This is one less than the span, and never below 0. For example, min 1 and
                    // max 5 give the range 1..5 and steps 3.
                    int steps = Math.max((max - min) - 1, 0);
                    long firstColor = MaterialTheme.a(composer).j();
                    long secondColor = MaterialTheme.a(composer).j();
                    long fixedColor = Color.h;
                    // Both themed colors come from the same MaterialTheme.a(composer).j() call,
                    // and the other four color slots all receive Color.h.
                    SliderColors colors = SliderDefaults.a(firstColor, secondColor, fixedColor, fixedColor, fixedColor, fixedColor, composer, 920125440, 58);
                    Function1 onValueChange = this.onValueChange;
                    boolean callbackChanged = composer.L(onValueChange);
                    Object onChange = composer.x();
                    // The handler is rebuilt when composer.L(onValueChange) returns true or the
                    // read value is the sentinel. Each new handler is given both the current
                    // callback and sliderState.
                    if (callbackChanged || onChange == empty) {
                        onChange = new ServiceUiCategoryBlock(10, onValueChange, sliderState);
                        composer.q(onChange);
                    }
                    // The slider shows sliderState's current value rather than initialPage, and
                    // this.enabled is passed through unchanged.
                    SliderKt.b(sliderValue, (Function1) onChange, modifierSpacerWithSize, this.enabled, range, steps, null, colors, composer, 384);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.a;
            }
        }
    }
}
