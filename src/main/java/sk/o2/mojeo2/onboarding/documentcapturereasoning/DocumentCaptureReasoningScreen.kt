/*
 * Renders the dialog that explains why the document capture is needed.
 * DocumentCaptureReasoningScreen collects the view model's state and passes its showAllSections
 * flag and its close handler to the stateless ScreenBody. The previews call ScreenBody directly
 * with each flag value. Texts are looked up by numeric resource ids through Texts and HtmlText.
 */
package sk.o2.mojeo2.onboarding.documentcapturereasoning

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.text.Texts

@Composable
fun DocumentCaptureReasoningScreen(vm: DocumentCaptureReasoningViewModel) {
    // collectAsState recomposes the screen whenever the view model's state changes.
    val state by vm.state.collectAsState()

    ScreenBody(
        showPost2000Section = state.showAllSections,
        onClose = vm::closeClicked,
    )
}

@Composable
fun ScreenBody(
    showPost2000Section: Boolean,
    onClose: () -> Unit,
) {
    // The container receives onClose, so its close action ends in the view model's closeClicked.
    InfoDialogContainer(onClose) {
        // The first heading and body are always shown, whatever the flag.
        Text(Texts.getText(2131886993), style = MaterialTheme.typography.h3)
        Spacer(Modifier.height(20.dp))
        HtmlText(2131886992, style = MaterialTheme.typography.body1)

        // When the flag is true, two more heading-and-body pairs follow. When it is false, the
        // dialog ends after the first body, as in the short preview.
        if (showPost2000Section) {
            Spacer(Modifier.height(24.dp))
            Text(Texts.getText(2131886996), style = MaterialTheme.typography.h3)
            Spacer(Modifier.height(20.dp))
            HtmlText(2131886995, style = MaterialTheme.typography.body1)

            Spacer(Modifier.height(20.dp))
            HtmlText(2131886998, style = MaterialTheme.typography.h3)
            Spacer(Modifier.height(20.dp))
            HtmlText(2131886997, style = MaterialTheme.typography.body1)
        }
    }
}

@Preview
@Composable
fun DocumentCaptureReasoningScreenPreview() {
    ScreenBody(true, {})
}

@Preview
@Composable
fun DocumentCaptureReasoningScreenPreviewShort() {
    ScreenBody(false, {})
}
