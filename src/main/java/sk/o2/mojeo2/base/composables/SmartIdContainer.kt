/*
 * Shows a centered, horizontally padded column containing the launcher logo, an instruction text
 * and a button. The button hands its click straight to `onSmartIdClick`, and the composable keeps
 * no state of its own.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

@Composable
fun SmartIdContainer(
    modifier: Modifier = Modifier,
    onSmartIdClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the logo as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.launcher_logo),
            contentDescription = null,
        )
        Spacer(Modifier.height(40.dp))
        // Fills the width with extra side padding and centers the text, so long instructions wrap
        // evenly under the logo.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = Texts.getText(R.string.pin_credentials_cusid_instructions),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.height(sectionSpacing))
        // The button spans the full width, and its click is passed through unchanged. Any reaction
        // to it is left to the caller.
        iconTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.pin_credentials_cusid_smart_button),
            onClick = onSmartIdClick,
        )
    }
}
