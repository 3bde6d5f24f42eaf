/*
 * Wraps a callback and a hero banner into a no-argument function that, when invoked, passes the
 * banner button's action to the callback and returns Unit.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.intro.dashboard.data.IntroData;

public final class HeroBannerClickLambda implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    public final Function1 callback;

    public final IntroData.HeroBanner heroBanner;

    public HeroBannerClickLambda(Function1 callback, IntroData.HeroBanner heroBanner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.heroBanner = heroBanner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind value, 0 or otherwise, leads to the same call with heroBanner.button.action. A
        // null callback or null banner button throws NullPointerException only when invoke runs.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.heroBanner.button.action);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.heroBanner.button.action);
                return Unit.INSTANCE;
        }
    }
}
