/*
 * Compose UI for the issuing-country picker: a dialog container holding a title and one radio card
 * per country in the view model's state. Taps and the close action go straight to the view model,
 * which owns all selection logic. The screen only reflects the state it receives and keeps none of
 * its own.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.facereco.DocumentCountry
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.composables.RadioSelectableCard
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.R
import sk.o2.mojeo2.onboarding.documenttypeselection.countryName
import sk.o2.text.Texts

@Composable
fun DocumentIssuingCountrySelectionScreen(viewModel: DocumentIssuingCountrySelectionViewModel) {
    // Collecting as state makes the list recompose whenever the view model emits a new State.
    val state = viewModel.state.collectAsState()

    InfoDialogContainer(onCloseClick = viewModel::close) {
        countryList(
            state = state.value,
            onCountrySelected = viewModel::countrySelected,
        )
    }
}

@Composable
fun countryList(
    state: DocumentIssuingCountrySelectionViewModel.State,
    onCountrySelected: (DocumentCountry) -> Unit,
) = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    Text(
        text = Texts.getString(R.string.document_type_selection_country_title),
        modifier = Modifier.fillMaxWidth(1f).padding(bottom = 8.dp),
        style = MaterialTheme.typography.body1,
    )

    // Cards follow the order of state.countries, so the view model's sorting is exactly what the
    // user sees.
    for (country in state.countries) {
        // A card is marked selected only when it equals state.selectedCountry, so a null selection
        // leaves every card unmarked.
        RadioSelectableCard(
            modifier = Modifier.fillMaxWidth(1f),
            title = country.countryName,
            selected = country == state.selectedCountry,
            onClick = { onCountrySelected(country) },
        )
    }
}
