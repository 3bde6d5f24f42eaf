/*
 * Renders the locked-until-sync body through BundlingRestriction with the locked image and the
 * sync title and hint texts.
 */
package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.runtime.Composable

import sk.o2.mojeo2.bundling.bundling.composables.BundlingRestriction
import sk.o2.text.Texts

@Composable
fun LockedUntilSyncBody(conditionsClick: () -> Unit) {
    // No badge is given, and conditionsClick is forwarded unchanged.
    BundlingRestriction(
        iconRes = R.drawable.bundling_locked_image,
        title = Texts.getText(R.string.group_locked_sync),
        description = Texts.getText(R.string.group_locked_sync_hint),
        conditionsClick = conditionsClick
    )
}
