/*
 * Replays a header-style call for a ConsentManagementOffer using the stored content lambda and
 * changed mask. Kind 0 calls ConsentManagementOffersScreenKt.OfferCard, and any other value calls
 * ConsentManagementPartnersOffersScreenKt.Header. The Integer argument is unboxed before the
 * switch, so both paths fail the same way on null.
 */
package sk.o2.mojeo2.other.consent.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import sk.o2.mojeo2.other.consent.ConsentManagementOffer;
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersScreenKt;

public final class HeaderScopeUpdate implements Function2 {
    // 0 targets the offers screen, otherwise the partners offers screen
    public final int kind;
    /**
     * Changed mask from construction. invoke passes updateChangedFlags(changedBits | 1), so a mask
     * of 0 becomes updateChangedFlags(1).
     */
    public final int changedBits;
    /**
     * Function4 forwarded unchanged to whichever screen function kind selects.
     */
    public final Function4 content;
    public final ConsentManagementOffer offer;

    public HeaderScopeUpdate(ConsentManagementOffer consentManagementOffer, Function4 content, int changedBits, int kind) {
        this.kind = kind;
        this.offer = consentManagementOffer;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                ConsentManagementOffersScreenKt.OfferCard(this.offer, this.content, c, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ConsentManagementPartnersOffersScreenKt.Header(this.offer, this.content, c, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
