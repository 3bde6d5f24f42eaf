/*
 * Lays out the eSIM info dialog and sends its clicks to the view model.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.text.Texts

/**
 * Connects the stateless content to the view model through method references, so AboutESimContent
 * can be drawn without a view model.
 */
@Composable
fun AboutESimScreen(model: AboutESimViewModel) {
    AboutESimContent(
        onLinkClick = model::linkClicked,
        onClose = model::closeClicked,
    )
}

@Composable
fun AboutESimContent(
    onLinkClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    // InfoDialogContainer gets onClose, so its close action reaches closeClicked.
    InfoDialogContainer(onClose) {
        Text(
            text = Texts.getText(R.string.aboutESimMessage),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
        // The whole full-width row is clickable, and the URL is read from the help-page string
        // only when it is clicked.
        Text(
            text = Texts.getText(R.string.aboutESimMoreInfoButton),
            style = MaterialTheme.typography.body2,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onLinkClick(Texts.getText(R.string.myO2helpPageESIM)) },
        )
    }
}
