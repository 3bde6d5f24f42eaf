/*
 * Holds a composable lambda that draws RestrictedManagementDisclaimerRow with fixed inputs, so the
 * row can be shown without live data.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.bundling.Item

object RestrictedManagementDisclaimerContent {
    val content = @Composable {
        // The headline and text are string resource ids, so the wording comes from resources, and
        // the FAQ click does nothing.
        RestrictedManagementDisclaimerRow(
            modifier = Modifier,
            item = Item.RestrictedAccessDisclaimer(
                headlineResId = R.string.bundling2_restricted_management_disclaimer_headline,
                textResId = R.string.bundling2_restricted_management_disclaimer_text,
            ),
            onFaqClick = {},
        )
    }
}
