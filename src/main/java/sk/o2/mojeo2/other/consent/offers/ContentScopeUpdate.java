/*
 * Stores the arguments of a screen-content call for a ConsentManagementOffer and replays that call
 * on invoke, with kind choosing the screen. Kind 0 calls
 * ConsentManagementOffersScreenKt.ScreenContent, and any other value calls
 * ConsentManagementPartnersOffersScreenKt.Content. Both receive the same offer, onClick, onChange,
 * content and Composer.
 */
package sk.o2.mojeo2.other.consent.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import sk.o2.mojeo2.other.consent.ConsentManagementOffer;
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersScreenKt;

public final class ContentScopeUpdate implements Function2 {
    // 0 targets the offers screen, otherwise the partners offers screen
    public final int kind;
    /**
     * Changed mask captured at construction. Each replay passes updateChangedFlags(changedBits |
     * 1), so a changedBits of 6 is handed over as updateChangedFlags(7).
     */
    public final int changedBits;
    public final Function4 content;
    public final ConsentManagementOffer offer;
    public final Function1 onChange;
    public final Function0 onClick;

    public ContentScopeUpdate(ConsentManagementOffer consentManagementOffer, Function0 onClick, Function1 onChange, Function4 content, int changedBits, int kind) {
        this.kind = kind;
        this.offer = consentManagementOffer;
        this.onClick = onClick;
        this.onChange = onChange;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0:
                ((Integer) p1).intValue();
                ConsentManagementOffersScreenKt.ScreenContent(this.offer, this.onClick, this.onChange, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                ConsentManagementPartnersOffersScreenKt.Content(this.offer, this.onClick, this.onChange, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
