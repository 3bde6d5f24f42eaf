/*
 * Shows a dialog that lists document countries with radio buttons. DocumentCountrySelectionScreen
 * reads the view model's current state and sends row clicks to countrySelected and the close
 * action to closeClicked. ScreenBody takes only plain state and lambdas, so the preview can render
 * it with fixed data. Each row shows its radio button as selected when its country equals
 * state.selectedCountry.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sk.o2.compose.collectAsState
import sk.o2.facereco.DocumentCountry
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.composables.RadioButton
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.onboarding.documenttypeselection.countryName

@Composable
internal fun DocumentCountrySelectionScreen(
    model: DocumentCountrySelectionViewModel,
) {
    // The method references send events straight to the view model, so this screen keeps no
    // selection state of its own.
    ScreenBody(
        state = model.state.collectAsState().value,
        onCountrySelected = model::countrySelected,
        onClose = model::closeClicked,
    )
}

@Composable
internal fun ScreenBody(
    state: DocumentCountrySelectionViewModel.State,
    onCountrySelected: (DocumentCountry) -> Unit,
    onClose: () -> Unit,
) {
    InfoDialogContainer(onCloseClick = onClose) {
        // Only the title uses this modifier, so it gets the theme's horizontal inset while the
        // rows span the full width.
        val paddingModifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)

        Text(
            text = "Výber štátu",
            style = MaterialTheme.typography.subtitle1,
            modifier = paddingModifier,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(16.dp))

        // Rows follow the order of state.countries, and a null selectedCountry leaves every radio
        // button unselected.
        state.countries.forEachIndexed { index, country ->
            Item(
                country = country,
                isSelected = country == state.selectedCountry,
                onSelect = onCountrySelected,
            )

            // A divider goes only between rows: with three countries, indices 0 and 1 get one and
            // index 2 does not. An empty list draws neither rows nor dividers.
            if (index < state.countries.size - 1) {
                Divider()
            }
        }
    }
}

@Composable
private fun Item(
    country: DocumentCountry,
    isSelected: Boolean,
    onSelect: (DocumentCountry) -> Unit,
) {
    // The whole row is clickable, not just the radio button, and clicking an already selected row
    // still reports its country.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(country) }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 makes the name take the free width, which pushes the radio button to the end of
        // the row.
        Text(
            text = country.countryName,
            style = MaterialTheme.typography.subtitleBold,
            modifier = Modifier.weight(1f),
        )

        // This RadioButton gets no click handler, so the row's clickable handles selection. Its
        // minimum height is the platform touch target height, so rows are never shorter than that.
        RadioButton(
            selected = isSelected,
            modifier = Modifier.defaultMinSize(minHeight = LocalViewConfiguration.current.minimumTouchTargetSize.height),
        )
    }
}

@Preview
@Composable
private fun DocumentCountryScreenPreview() {
    Theme({ MaterialTheme.colors.background }) {
        // The preview lists every DocumentCountry entry with nothing selected and uses no-op
        // callbacks.
        ScreenBody(state = DocumentCountrySelectionViewModel.State(DocumentCountry.entries, null), {}, {})
    }
}
