/*
 * Renders one of five small clickable sections from a shared enabled flag and click handler,
 * chosen by variant when invoked with a Composer and an Integer. Variant 0 delegates to
 * dimmedContent, 2 to UsageTitleRow, 3 to mediaTvBoxRow and any other value to FaqDividerItem.
 * Variant 1 builds its section inline from a section modifier, a clickable wrapper and a surface
 * whose content is a shared singleton lambda. There is no stored changed field, so the delegates
 * receive fixed flag constants.
 */
package sk.o2.mojeo2.bundling.bundling.composables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.dashboard.rows.UsageRowKt;
import sk.o2.mojeo2.subscription.ui.detail.rows.ActivationRowKt;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt;

public final class BundlingSectionsLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The two-argument form fixes variant to 1, the inline surface section.
     */
    public BundlingSectionsLambda(Function0 onClick, boolean enabled) {
        variant = 1;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        Unit unit = Unit.a;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Each delegating branch passes a constant to RecomposeScopeImplKt.a: 1 here
                    // and in variant 2, 7 for variant 3 and 49 for the default.
                    HeaderAndSectionTitleKt.dimmedContent(enabled, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    float headerHeight = HeaderAndSectionTitleKt.headerHeight;
                    // composer.p receives the caller's low flag bit and whether the low two bits
                    // differ from 2. For changedArg 2 that is 0 and false; for 3 it is 1 and true.
                    // When p returns false, nothing is built and composer.E runs instead.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = HeaderAndSectionTitleKt.sectionModifier(0, MaterialTheme.a(composer).e());
                        // The clickable wrapper is given the stored enabled flag and onClick
                        // together with this Role.
                        Role role = new Role(0);
                        SurfaceKt.a(ClickableKt.b(modifier, this.enabled, null, role, this.onClick, 10), null,
                                MaterialTheme.a(composer).h(), 0L, null, 0.0F,
                                ComposableSingletons$HeaderAndSectionTitleKt.a, composer, 1572864, 58);
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    UsageRowKt.UsageTitleRow(enabled, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ActivationRowKt.mediaTvBoxRow(enabled, onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SubscriptionsFaqScreenKt.FaqDividerItem(enabled, onClick, composer, RecomposeScopeImplKt.a(49));
                    return unit;
                }
        }
    }

    /**
     * Lets the caller pick any variant; z becomes enabled and function becomes onClick.
     */
    public BundlingSectionsLambda(boolean z, Function0 function, int i, int variant) {
        this.variant = variant;
        enabled = z;
        onClick = function;
    }
}
