/*
 * Renders the anti-fraud restriction body by passing BundlingRestriction the locked image, fixed
 * title and text, a badge built from dateMillis, and the caller's conditions tap handler.
 */
package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.runtime.Composable

import sk.o2.formatter.formatDate as formatToDayMonthYear
import sk.o2.mojeo2.bundling.bundling.composables.BundlingRestriction
import sk.o2.text.Texts

@Composable
fun IneligibleAntiFraudBody(dateMillis: Long, conditionsClick: () -> Unit) {
    // formatDate, imported under an alias, turns dateMillis into the text that fills the badge
    // string's one argument.
    val formattedDate = formatToDayMonthYear(dateMillis)
    BundlingRestriction(
        iconRes = R.drawable.bundling_locked_image,
        title = Texts.getText(R.string.group_anti_fraud_restriction_title),
        description = Texts.getText(R.string.group_anti_fraud_restriction_text),
        badge = Texts.formatOneArg(R.string.group_anti_fraud_restriction_time, formattedDate),
        conditionsClick = conditionsClick
    )
}
