/*
 * Applies a boolean consent value to the tracker's analytics object, in one of two ways chosen by
 * variant.
 */
package sk.o2.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsConsentListener implements Function1 {

    public final int variant;

    public final FirebaseAnalyticsTracker tracker;

    public AnalyticsConsentListener(FirebaseAnalyticsTracker firebaseAnalyticsTracker, int i) {
        this.variant = i;
        this.tracker = firebaseAnalyticsTracker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 stores the value in the tracker's enabled field before making two calls. Any
        // other variant leaves that field as it is and makes one different call.
        switch (this.variant) {
            case 0:
                FirebaseAnalyticsTracker firebaseAnalyticsTracker = this.tracker;
                // The unboxing throws if obj is null or not a Boolean, before any state changes.
                boolean enabled = ((Boolean) obj).booleanValue();
                firebaseAnalyticsTracker.enabled = enabled;
                firebaseAnalyticsTracker.firebaseAnalytics.e(enabled);
                firebaseAnalyticsTracker.firebaseAnalytics.c(enabled);
                break;
            default:
                FirebaseAnalyticsTracker firebaseAnalyticsTracker2 = this.tracker;
                boolean enabled2 = ((Boolean) obj).booleanValue();
                firebaseAnalyticsTracker2.firebaseAnalytics.b(enabled2);
                break;
        }
        return Unit.a;
    }
}
