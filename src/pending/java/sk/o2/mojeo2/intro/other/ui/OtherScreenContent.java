/*
 * Wraps one call to a composable screen body as a Function2 that takes a Composer, so the captured
 * title, item list and click callbacks can be rendered again later. The variant picks the body: 0
 * calls the IntroOtherScreenKt one, 1 the TariffSelectionScreenKt one, and any other value the
 * ProspectOtherScreenKt one. All three receive the same arguments.
 */
package sk.o2.mojeo2.intro.other.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionScreenKt;
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherScreenKt;

public final class OtherScreenContent implements Function2 {
    // Selects which screen body this lambda renders.
    public final int variant;
    public final String title;
    public final List items;
    public final Function1 onItemClicked;
    public final Function0 onBackClicked;
    /**
     * Changed flags captured from the caller; invoke ORs in 1 before calling updateChangedFlags,
     * so 4 becomes 5 and 5 stays 5.
     */
    public final int changedFlags;

    /**
     * Always selects variant 1, the tariff selection body; its parameter order differs from the
     * other constructor's.
     */
    public OtherScreenContent(int changedFlags, String title, List items, Function0 onBackClicked, Function1 onItemClicked) {
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.onItemClicked = onItemClicked;
        this.onBackClicked = onBackClicked;
        this.changedFlags = changedFlags;
    }

    public OtherScreenContent(List items, String title, Function0 onBackClicked, Function1 onItemClicked, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.title = title;
        this.onBackClicked = onBackClicked;
        this.onItemClicked = onItemClicked;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is read here; the second argument is not passed on, and the flags come
        // from changedFlags instead.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                IntroOtherScreenKt.ScreenBody(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.title, this.items, this.onBackClicked, this.onItemClicked);
                return Unit.INSTANCE;
            case 1:
                TariffSelectionScreenKt.ScreenBody(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.title, this.items, this.onBackClicked, this.onItemClicked);
                return Unit.INSTANCE;
            default:
                ProspectOtherScreenKt.ScreenBody(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.title, this.items, this.onBackClicked, this.onItemClicked);
                return Unit.INSTANCE;
        }
    }
}
