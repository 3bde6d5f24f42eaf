package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.bundling2.bundling.Item

/**
 * The sample rows cover a header, a restricted-access disclaimer, and a settings section whose
 * title has no eligibility.
 */
@Composable
fun ManagementBodyPreview() {
    // The fifteen empty lambdas are passed by position after the named arguments, so their order
    // must match ManagementBody's remaining parameters.
    ManagementBody(
        rows = listOf(
            Item.Header(title = "Vasa skupina", approximateValue = "Uroven 1"),
            Item.RestrictedAccessDisclaimer(
                textResId = R.string.branded_favourites_eligibility_restricted_disclaimer_text,
                eligibleFromNextBillingCycleTextResId = R.string.branded_favourites_eligibility_restricted_disclaimer_next_billing_cycle_text,
            ),
            Item.SectionTitle(
                title = "Settings",
                eligibility = null,
            ),
            Item.Settings(
                showSharedDataDetailLink = true,
            )
        ),
        isRefreshing = true,
        onSettingsEvent = StateEvent.Consumed,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
