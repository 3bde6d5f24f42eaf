/*
 * Renders the general ineligibility body through BundlingRestriction with the locked illustration,
 * a fixed title and description, and the caller's conditions tap handler passed straight through.
 */
package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.runtime.Composable

import sk.o2.mojeo2.bundling.bundling.composables.BundlingRestriction
import sk.o2.text.Texts

@Composable
fun IneligibleBody(conditionsClick: () -> Unit) {
    // Unlike the anti-fraud body, no badge argument is given here.
    BundlingRestriction(
        iconRes = R.drawable.bundling_locked_illustration,
        title = Texts.getText(R.string.bundling_ineligible_screen_title),
        description = Texts.getText(R.string.bundling_ineligible_screen_description),
        conditionsClick = conditionsClick
    )
}
