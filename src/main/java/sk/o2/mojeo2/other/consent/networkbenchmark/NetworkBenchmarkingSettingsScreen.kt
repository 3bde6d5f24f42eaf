/*
 * Draws the network benchmarking settings page: a toolbar with a back action above a scrolling
 * column that holds a caption and one expandable consent card with a switch. The screen function
 * collects the view model's state flow and passes only a State value and callbacks to the content
 * function, so the content can be rendered from a State object without a view model. The switch
 * shows and reports the benchmarking flag through the view model, while the card's expansion is
 * kept as local UI state.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.ConsentCard
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.spacingLarge as spacing3Large
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel.State
import sk.o2.text.Texts

@Composable
fun NetworkBenchmarkingSettingsScreen(model: NetworkBenchmarkingSettingsViewModel) {
  ScreenRoot {
    // Each new State emitted by the view model recomposes the content. The toggle's Boolean goes
    // straight to onNetworkBenchmarkingChanged, and back navigation goes to pop.
    NetworkBenchmarkingSettingsContent(
        state = model.state.collectAsState().value,
        popBackStack = model::pop,
        onToggleClicked = model::onNetworkBenchmarkingChanged,
    )
  }
}

@Composable
fun NetworkBenchmarkingSettingsContent(
    state: State,
    popBackStack: () -> Unit,
    onToggleClicked: (Boolean) -> Unit,
) {
  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    ToolbarAppBar(
        title = Texts.getText(2131888349),
        onBackClick = popBackStack,
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Expansion lives only in the composition. It starts expanded, and remember keeps it across
      // recompositions but not across configuration changes or after the screen leaves
      // composition.
      val networkBenchmarkToggleUseCase = remember { mutableStateOf(true) }
      Text(
          text = Texts.getText(2131888344),
          modifier = Modifier
              .fillMaxWidth(
                  fraction = 1f,
              )
              .background(
                  color = MaterialTheme.colors.surface,
                  shape = RectangleShape,
              ).padding(24.dp),
          style = MaterialTheme.typography.captionText,
      )
      // checked is read from the view model state and not from the click, so the displayed value
      // follows the isNetworkBenchmarkingEnabled that the view model publishes. onToggleExpand
      // only flips the local expansion flag, for example from expanded true to false.
      ConsentCard(
          modifier = Modifier.padding(
              horizontal = spacing3Large,
              vertical = spacingMedium,
          ),
          title = Texts.getText(2131888347),
          subtitle = Texts.getText(2131888346),
          body = Texts.getText(2131888345),
          enabled = true,
          expanded = networkBenchmarkToggleUseCase.value,
          checked = state.isNetworkBenchmarkingEnabled,
          onToggleExpand = {
            networkBenchmarkToggleUseCase.value = !networkBenchmarkToggleUseCase.value
          },
          onCheckedChange = onToggleClicked,
      )
    }
  }
}
