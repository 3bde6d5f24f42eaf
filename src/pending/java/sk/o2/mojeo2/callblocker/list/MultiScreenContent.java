/*
 * Renders one of five screen fragments chosen by variant, each receiving the stored enabled flag
 * and the composer. Variants 0 to 3 call a(1) for the flag word, while the fallback branch uses
 * a(7).
 */
package sk.o2.mojeo2.callblocker.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.evdera.list.FinDocsScreenKt;
import sk.o2.mojeo2.otp.OtpScreenKt;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeScreenKt;

public final class MultiScreenContent implements Function2 {

    // Selects which screen's composable invoke() renders.
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of whichever composable variant selects.
     */
    public final boolean enabled;

    public MultiScreenContent(int ignored, int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                HeaderContentKt.HeaderContent(this.enabled, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                FinDocsScreenKt.FinDocsContent(this.enabled, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                OtpScreenKt.OtpContent(this.enabled, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 3:
                OtpScreenKt.OtpActions(this.enabled, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 3, such as 4 or -1, so an unexpected value
            // always renders the tariff change content.
            default:
                TariffChangeScreenKt.TariffChangeContent(this.enabled, (Composer) composerArg, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
        }
    }
}
