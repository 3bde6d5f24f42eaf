/*
 * Restarts the subscription detail content composable with captured arguments. The constructor
 * stores the UI state, ten callbacks and two Compose bit masks. invoke is called with a Composer
 * and a changed value and forwards all of them to SubscriptionDetailContent. Both variant branches
 * make the same call, so variant does not affect the outcome.
 */
package sk.o2.mojeo2.subscription.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionDetailScreenBinder implements Function2 {
    public final int variant;
    public final UiState uiState;
    /**
     * The ten callbacks from here on are passed unchanged to SubscriptionDetailContent, in this
     * order.
     */
    public final Function1 onToggleExpandSubscription;
    public final Function0 onPriceLevelsFaq;
    public final Function2 onPriceLevel;
    public final Function0 onSubscriptionFaq;
    public final Function0 onPartnerActivation;
    public final Function0 onPartnerActivationDetails;
    public final Function0 onMediaTvBox;
    public final Function0 onNetflixRecovery;
    public final Function0 onDeactivation;
    public final Function1 onCopyButton;
    /**
     * Compose changed-parameter bit mask from the original call; invoke sets its lowest bit before
     * passing it on.
     */
    public final int changed;
    /**
     * Defaults bit mask from the original call, passed through unchanged.
     */
    public final int defaults;

    /**
     * variant comes last; every other argument is stored as given.
     */
    public SubscriptionDetailScreenBinder(UiState uiState, Function1 onToggleExpandSubscription, Function0 onPriceLevelsFaq, Function2 onPriceLevel, Function0 onSubscriptionFaq, Function0 onPartnerActivation, Function0 onPartnerActivationDetails, Function0 onMediaTvBox, Function0 onNetflixRecovery, Function0 onDeactivation, Function1 onCopyButton, int changed, int defaults, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onToggleExpandSubscription = onToggleExpandSubscription;
        this.onPriceLevelsFaq = onPriceLevelsFaq;
        this.onPriceLevel = onPriceLevel;
        this.onSubscriptionFaq = onSubscriptionFaq;
        this.onPartnerActivation = onPartnerActivation;
        this.onPartnerActivationDetails = onPartnerActivationDetails;
        this.onMediaTvBox = onMediaTvBox;
        this.onNetflixRecovery = onNetflixRecovery;
        this.onDeactivation = onDeactivation;
        this.onCopyButton = onCopyButton;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Example: a stored changed of 4 becomes 4 | 1 = 5, so the mask handed to
                // updateChangedFlags always has bit 0 set.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedDefaults = this.defaults;
                // Arguments keep constructor order, with the Composer from invoke placed after the
                // callbacks and before the two masks.
                SubscriptionDetailScreenKt.SubscriptionDetailContent(this.uiState, this.onToggleExpandSubscription, this.onPriceLevelsFaq, this.onPriceLevel, this.onSubscriptionFaq, this.onPartnerActivation, this.onPartnerActivationDetails, this.onMediaTvBox, this.onNetflixRecovery, this.onDeactivation, this.onCopyButton, composer, updatedChanged, updatedDefaults);
                break;
            default:
                ((Integer) changedArg).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedDefaults2 = this.defaults;
                SubscriptionDetailScreenKt.SubscriptionDetailContent(this.uiState, this.onToggleExpandSubscription, this.onPriceLevelsFaq, this.onPriceLevel, this.onSubscriptionFaq, this.onPartnerActivation, this.onPartnerActivationDetails, this.onMediaTvBox, this.onNetflixRecovery, this.onDeactivation, this.onCopyButton, composer, updatedChanged2, updatedDefaults2);
                break;
        }
        // Function2 must return an Object, so invoke returns Unit.INSTANCE in every case.
        return Unit.INSTANCE;
    }
}
