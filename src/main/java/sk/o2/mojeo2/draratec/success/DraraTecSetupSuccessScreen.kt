/*
 * Draws the success dialog with a title, a decorative header image and a primary button wired to
 * closeClick. No secondary label is given and onSecondaryClick is null. The subtitle is empty and
 * the body lambda adds nothing.
 */
package sk.o2.mojeo2.draratec.success

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun DraraTecSetupSuccessScreen(model: DraraTecSetupSuccessViewModel) {
    // One dismiss button.
    DialogContainer(
        title = Texts.getText(R.string.kid_sim_setup_request_success_message),
        headerContent = {
            Image(
                painter = painterResource(R.drawable.img_kid_sim_success),
                contentDescription = null
            )
        },
        subtitle = "",
        primaryLabel = Texts.getText(R.string.kid_sim_setup_success_dismiss_button),
        onPrimaryClick = model::closeClick,
        onSecondaryClick = null,
    ) {}
}
