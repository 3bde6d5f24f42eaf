/*
 * Holds the arguments of one of two composable calls and replays that call whenever it is invoked
 * with a composer and a mask. The constructor used sets kind, and invoke reads kind to call either
 * BadgeKtKt.infoBadge or SubscriptionsFaqScreenKt.FaqItemCard. The shared fields hold different
 * arguments in each case, so their names fit only one of the two calls. Each path returns
 * Unit.INSTANCE.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt;

public final class BadgeOrFaqScreen implements Function2 {
    /**
     * Set only by the constructors: 0 for the badge arguments and 1 for the FAQ card arguments.
     * invoke treats any value other than 0 as the FAQ card.
     */
    public final int kind;
    public final Object firstArg;
    public final boolean enabled;
    public final Object secondArg;
    public final int count;
    public final int flags;
    public final int extraFlags;

    public BadgeOrFaqScreen(Modifier modifier, boolean enabled, String text, int count, int flags, int extraFlags) {
        this.kind = 0;
        this.firstArg = modifier;
        this.enabled = enabled;
        this.secondArg = text;
        this.count = count;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * In this case flags carries a plain argument to FaqItemCard and extraFlags is the mask that
     * gets its low bit set. That is the reverse of the badge case.
     */
    public BadgeOrFaqScreen(int count, int flags, boolean enabled, Function0 onClick, ComposableLambdaImpl content, int extraFlags) {
        this.kind = 1;
        this.count = count;
        this.flags = flags;
        this.enabled = enabled;
        this.firstArg = onClick;
        this.secondArg = content;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 turns a stored flags of 6 into 7 before updateChangedFlags sees
                // it. A value that already has bit 0 set, such as 7, stays the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BadgeKtKt.infoBadge((Modifier) this.firstArg, this.enabled, (String) this.secondArg, this.count, composer, changedFlags, this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer faqComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int faqChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                // firstArg is cast back to Function0 and secondArg to Function2, so they must be
                // the onClick and content given to the second constructor.
                SubscriptionsFaqScreenKt.FaqItemCard(this.count, this.flags, this.enabled, (Function0) this.firstArg, (Function2) this.secondArg, faqComposer, faqChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
