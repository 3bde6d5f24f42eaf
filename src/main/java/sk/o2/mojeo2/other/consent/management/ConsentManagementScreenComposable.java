/*
 * Holds the arguments of one ConsentCards call and repeats that call each time it is invoked with
 * a Composer, so the cards can be drawn again from the same values. Only the Composer argument is
 * used; the Integer is unboxed and then dropped.
 */
package sk.o2.mojeo2.other.consent.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentManagementScreenComposable implements Function2 {
    public final boolean analyticsEnabled;
    public final boolean marketingEnabled;
    /**
     * Changed mask captured at construction. invoke ORs in 1 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before handing it on.
     */
    public final int changedBits;
    public final Function2 onAnalyticsChanged;
    public final Function2 onMarketingChanged;
    public final Function0 onTrackingLinkClicked;
    public final boolean trackingEnabled;

    public ConsentManagementScreenComposable(boolean analyticsEnabled, boolean marketingEnabled, Function2 onAnalyticsChanged, boolean trackingEnabled, Function2 onMarketingChanged, Function0 onTrackingLinkClicked, int changedBits) {
        this.analyticsEnabled = analyticsEnabled;
        this.marketingEnabled = marketingEnabled;
        this.onAnalyticsChanged = onAnalyticsChanged;
        this.trackingEnabled = trackingEnabled;
        this.onMarketingChanged = onMarketingChanged;
        this.onTrackingLinkClicked = onTrackingLinkClicked;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Arguments are passed in constructor order rather than field order: analytics, marketing,
        // onAnalyticsChanged, tracking, onMarketingChanged, onTrackingLinkClicked.
        ConsentManagementScreenKt.ConsentCards(this.analyticsEnabled, this.marketingEnabled, this.onAnalyticsChanged, this.trackingEnabled, this.onMarketingChanged, this.onTrackingLinkClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
