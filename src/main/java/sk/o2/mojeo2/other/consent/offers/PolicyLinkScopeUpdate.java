/*
 * Replays a call that takes a Url and a one-argument callback, for either consent offers screen.
 * Kind 0 calls ConsentManagementOffersScreenKt.Header, and any other value calls
 * ConsentManagementPartnersOffersScreenKt.PolicyLink. Both receive the same url, onChange,
 * Composer and updateChangedFlags(changedBits | 1).
 */
package sk.o2.mojeo2.other.consent.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersScreenKt;
import sk.o2.url.Url;

public final class PolicyLinkScopeUpdate implements Function2 {
    // 0 targets the offers screen, otherwise the partners offers screen
    public final int kind;
    public final int changedBits;
    /**
     * Passed untouched to the selected function; invoke never calls it itself.
     */
    public final Function1 onChange;
    public final Url url;

    public PolicyLinkScopeUpdate(Url url, Function1 onChange, int changedBits, int kind) {
        this.kind = kind;
        this.url = url;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the Composer is used. The Integer is unboxed and discarded, and it throws on null.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                ConsentManagementOffersScreenKt.Header(this.url, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ConsentManagementPartnersOffersScreenKt.PolicyLink(this.url, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
