/*
 * Renders the multi-SIM order step where the user picks a SIM type and reads facts about it before
 * moving on. The public screen collects the view model's state flow as Compose state and passes
 * the selection and the view-model callbacks to a stateless content composable. A tap on a radio
 * card goes back through onSimTypeChange. The view model then emits new state, and the
 * recomposition re-marks the cards, fades in the matching FAQ bullets and enables the next-step
 * button. Proceeding reaches the view model only once a type is selected.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryButton as MainIconButton
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.RadioSelectableCard
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.horizontalPadding as spacingSmall
import sk.o2.mojeo2.base.theme.verticalPadding as spacingXSmall
import sk.o2.mojeo2.base.theme.smallSpacing as spacingXXSmall
import sk.o2.mojeo2.base.theme.itemSpacing as spacingXXXSmall
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.text.Texts

/**
 * Collects state here so the content composable below stays stateless and takes only plain values
 * and lambdas.
 */
@Composable
fun MultiSimOrderSimTypeSelectionScreen(model: MultiSimOrderSimTypeSelectionViewModel) {
  val state by model.state.collectAsState()

  ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
    // The proceed lambda reads the selection from the state of the current composition and calls
    // proceedClicked only when that selection is non-null, so a click with nothing chosen does
    // nothing.
    MultiSimOrderSimTypeSelectionContent(
      selectedSimType = state.selectedSimType,
      onBackClick = model::onPrevStepClick,
      onExitClick = model::onExitOrderClick,
      onSimTypeChange = model::onSimTypeChange,
      onTextButtonClick = model::onTextButtonClick,
      onProceedClick = { state.selectedSimType?.let(model::proceedClicked) }
    )
  }
}

/**
 * Lays out a toolbar, a scrollable middle section and a bottom next-step button in one full-size
 * column.
 */
@Composable
private fun MultiSimOrderSimTypeSelectionContent(
  selectedSimType: MultiSim.SimType?,
  onBackClick: () -> Unit,
  onExitClick: () -> Unit,
  onSimTypeChange: (MultiSim.SimType) -> Unit,
  onTextButtonClick: () -> Unit,
  onProceedClick: () -> Unit,
) {
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = Modifier.fillMaxSize(),
  ) {
    ToolbarAppBar(
      title = Texts.getText(R.string.multi_sim_order_sim_type_selection_title),
      onBackClick = onBackClick,
      action = exitToolbarAction(onExitClick)
    )

    // weight(1f) gives this column all the height left after the toolbar, the spacers and the
    // bottom button. The button therefore stays at the bottom while only the middle scrolls. The
    // padding comes after verticalScroll, so it applies inside the scrolled content.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .drawVerticalScrollFade(MaterialTheme.colors.background)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = spacingSmall, vertical = spacingXSmall),
    ) {
      // Intro text
      Text(
        text = Texts.getText(R.string.multi_sim_order_sim_type_selection_intro),
        style = MaterialTheme.typography.h4,
        textAlign = TextAlign.Center,
        modifier = Modifier.semantics { heading() },
      )

      Spacer(modifier = Modifier.height(spacingSmall))
      SimTypeRadioList(
        modifier = Modifier.fillMaxWidth(),
        simType = selectedSimType,
        onSimTypeChange = onSimTypeChange,
      )

      Spacer(modifier = Modifier.height(spacingXXXSmall))

      // Opens the about eSIM dialog
      TextButton(
        text = Texts.getText(R.string.multi_sim_order_sim_type_doesnt_support_any),
        onClick = onTextButtonClick,
        modifier = Modifier.align(Alignment.CenterHorizontally),
      )

      // FAQ about SIM type
      Spacer(modifier = Modifier.height(40.dp))
      // Receives the same selection as the radio list, so the FAQ bullets always belong to the
      // checked card, and none are shown while nothing is checked.
      SimTypeFaqSection(
        modifier = Modifier.fillMaxWidth(),
        type = selectedSimType,
      )
    }

    Spacer(modifier = Modifier.height(spacingSmall))

    // Enabled only when a type is selected. Together with the null check in the screen's proceed
    // lambda, this means proceedClicked is never called without a type.
    MainIconButton(
      text = Texts.getText(R.string.base_next_step),
      onClick = onProceedClick,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacingSmall),
      enabled = selectedSimType != null,
    )

    Spacer(modifier = Modifier.height(spacingSmall))
  }
}

/**
 * Only the bullets sit inside AnimatedContent, so the header stays in place while the bullets fade
 * between types.
 */
@Composable
private fun SimTypeFaqSection(
  modifier: Modifier,
  type: MultiSim.SimType?,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(spacingXXXSmall),
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
  ) {
    SimTypeFaqHeader()

    // Bullets change with the selected SIM type
    AnimatedContent(
      targetState = type,
      transitionSpec = { fadeIn() togetherWith fadeOut() },
      label = "AnimatedSimTypeFaqBullets",
    ) { simType ->
      SimTypeFaqBullets(simType)
    }
  }
}

/**
 * The FAQ bullets of the chosen SIM type; nothing is listed before a type is picked.
 */
@Composable
private fun SimTypeFaqBullets(simType: MultiSim.SimType?) {
  // The when covers null and each SIM type. Null yields an empty list, and each type yields five
  // string resource IDs. These are resolved to text in order, so the bullet order follows the list
  // order.
  val items = when (simType) {
    null -> emptyList()
    MultiSim.SimType.PHYSICAL_SIM -> listOf(2131888271, 2131888272, 2131888273, 2131888274, 2131888275)
    MultiSim.SimType.ESIM -> listOf(2131888259, 2131888260, 2131888261, 2131888262, 2131888263)
  }.map { Texts.getText(it) }
  BulletList(
    list = items,
    color = resolveContentColor(LocalContentColor.current),
    textStyle = MaterialTheme.typography.body1,
  )
}

/**
 * The icon has a null content description, so screen readers announce only the heading text next
 * to it.
 */
@Composable
private fun SimTypeFaqHeader(modifier: Modifier = Modifier) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(spacingXXSmall),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier,
  ) {
    Icon(
      painter = painterResource(2131165499),
      contentDescription = null,
      tint = resolveContentColor(LocalContentColor.current),
    )
    Text(
      text = Texts.getText(2131888269),
      style = MaterialTheme.typography.subtitleBold,
      modifier = Modifier.semantics { heading() },
    )
  }
}

/**
 * selectableGroup marks the cards as one group of choices for accessibility services.
 */
@Composable
private fun SimTypeRadioList(
  modifier: Modifier,
  simType: MultiSim.SimType?,
  onSimTypeChange: (MultiSim.SimType) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(spacingXXXSmall),
    horizontalAlignment = Alignment.Start,
    modifier = modifier.semantics { selectableGroup() },
  ) {
    // Builds one card per enum entry in declaration order. PHYSICAL_SIM gets its own title and
    // description resources, and every other entry gets the second pair.
    for (type in MultiSim.SimType.entries) {
      val title = Texts.getText(
        when (type) {
          MultiSim.SimType.PHYSICAL_SIM -> 2131888268
          else -> 2131888277
        }
      )
      val description = Texts.getText(
        when (type) {
          MultiSim.SimType.PHYSICAL_SIM -> 2131888267
          else -> 2131888276
        }
      )
      // A card is selected only when its type equals the current selection, so with a null
      // selection no card is selected. A click reports the card's type even when that card is
      // already selected.
      RadioSelectableCard(
        title = title,
        description = description,
        selected = type == simType,
        onClick = { onSimTypeChange(type) },
      )
    }
  }
}
