/*
 * Renders the country picker as a dialog of selectable rows. The entry composable collects the
 * view model's state flow and passes it, with the view model's select and close handlers, to the
 * stateless dialog. The dialog draws one row per country and marks the row whose id matches the
 * stored selection. Taps only call back into the view model, and the UI keeps no selection of its
 * own.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import sk.o2.country.Country
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.composables.RadioButton
import sk.o2.mojeo2.base.theme.subtitleBold

@Composable
fun CountrySelectionScreen(
    model: CountrySelectionViewModel
) {
    val state by model.state.collectAsState()

    CountrySelectionDialog(
        state = state,
        onCountrySelected = model::countrySelected,
        onClose = model::closeClicked
    )
}

/**
 * A single row: the weight gives the name all the width left over, which pushes the radio button
 * to the end.
 */
@Composable
private fun CountryRow(
    country: Country,
    selected: Boolean,
    onSelect: (Country) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onSelect(country) }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = country.name,
            style = MaterialTheme.typography.subtitleBold
        )

        // The platform's minimum touch target height is used as the radio button's minimum height,
        // so each row is at least that tall even with small text.
        val itemHeight = LocalViewConfiguration.current.minimumTouchTargetSize.height
        // The row's clickable is the only handler, and a tap anywhere on the row selects the
        // country.
        RadioButton(
            modifier = Modifier.defaultMinSize(minHeight = itemHeight),
            selected = selected,
        )
    }
}

/**
 * Stateless, so any state can drive it. With an empty country list, as before the repository's
 * first emission, only the container is shown.
 */
@Composable
internal fun CountrySelectionDialog(
    state: CountrySelectionViewModel.State,
    onCountrySelected: (Country) -> Unit,
    onClose: () -> Unit
) {
    InfoDialogContainer(
        onCloseClick = onClose,
        content = {
            // The container scrolls its content, so the rows are laid out in a plain column.
            // Rows are matched by the raw id string, so a null selectedCountryId marks no row as
            // selected.
            state.countries.forEach { country ->
                CountryRow(
                    country = country,
                    selected = country.id.value == state.selectedCountryId,
                    onSelect = onCountrySelected
                )
            }
        }
    )
}
