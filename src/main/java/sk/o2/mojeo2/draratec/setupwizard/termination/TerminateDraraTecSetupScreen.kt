/*
 * Draws the termination dialog with a title, a decorative header image and two buttons. The
 * primary button calls confirmTerminationClick. The secondary button is always enabled and calls
 * closeClick, which dismisses the dialog. The subtitle is empty and the body lambda adds nothing.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun TerminateDraraTecSetupScreen(model: TerminateDraraTecSetupViewModel) {
    DialogContainer(
        title = Texts.getText(R.string.terminate_kid_sim_setup_title),
        headerContent = {
            Image(
                painter = painterResource(R.drawable.img_kid_sim_terminate),
                contentDescription = null
            )
        },
        subtitle = "",
        primaryLabel = Texts.getText(R.string.terminate_kid_sim_setup_terminate_button),
        secondaryLabel = Texts.getText(R.string.kid_sim_setup_continue_button),
        onPrimaryClick = model::confirmTerminationClick,
        onSecondaryClick = model::closeClick,
        secondaryEnabled = true,
    ) {}
}
