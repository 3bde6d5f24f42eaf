/*
 * Renders the shared-data usage screen with Compose. The public entry collects the view model's
 * state and passes it, with three view-model callbacks, to a body that holds no state of its own.
 * The body stacks a toolbar over a scrolling column: a usage-progress card, an optional
 * evaluation-period line, a card of member rows when there are any, and an about button. Each
 * member row shows a person icon, a title, an optional subtitle and, when set, a usage value. One
 * scroll state is shared by scrollAware and verticalScroll, so both work from the same offset.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import sk.o2.compose.IfNotNull
import sk.o2.compose.collectState
import sk.o2.compose.composables.textResource
import sk.o2.formatter.DataSize
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.scrollAware
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.InlineSpacing
import sk.o2.mojeo2.base.theme.ListItemVerticalPadding
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.secondaryText
import sk.o2.mojeo2.bundling2.uicomponents.DataUsageProgress
import sk.o2.text.Texts

@Composable
fun Bundling2SharedDataUsageScreen(viewModel: Bundling2SharedDataUsageViewModel) {
  ScreenRoot {
    val state by viewModel.state.collectState()
    // The callbacks are bound view-model references, so ScreenBody never touches the view model
    // directly.
    ScreenBody(
      state = state,
      onBack = viewModel::backClicked,
      onEligibilityInfo = viewModel::eligibilityInfoClicked,
      onAboutSharedData = viewModel::aboutSharedDataClicked,
    )
  }
}

@Composable
private fun HeaderContent(
  usage: DataSize?,
  total: DataSize?,
  usageProgress: Float,
  resetDate: Long?,
  onClick: () -> Unit,
) {
  PartialBackgroundContainer(
    modifier = Modifier.fillMaxWidth(),
    backgroundHeightFraction = 0.5f,
  ) {
    Card(
      modifier = Modifier.padding(horizontal = ScreenPadding),
      elevation = CardElevation,
    ) {
      // This screen always passes true for bundleHasNoSeparateUsageCounters. The help action is
      // the onClick that ScreenBody wires to eligibilityInfoClicked.
      DataUsageProgress(
        modifier = Modifier
          .fillMaxWidth()
          .padding(ScreenPadding),
        usage = usage,
        total = total,
        usageProgress = usageProgress,
        resetDate = resetDate,
        bundleHasNoSeparateUsageCounters = true,
        onHelpClick = onClick,
      )
    }
  }
}

@Composable
private fun MemberUsageContent(items: List<MemberUsageItem>) {
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = ScreenPadding),
    elevation = CardElevation,
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .animateContentSize()
    ) {
      // Adds one row per item, in list order. An empty list would leave an empty card, which is
      // why ScreenBody checks isNotEmpty first.
      for (item in items) {
        MemberUsage(item)
      }
    }
  }
}

@Composable
private fun MemberUsage(item: MemberUsageItem) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = ScreenPadding, vertical = ListItemVerticalPadding)
      .semantics(mergeDescendants = true) {},
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_person),
      contentDescription = null,
    )
    Spacer(modifier = Modifier.size(10.dp))
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = item.title,
        style = MaterialTheme.typography.body1,
      )
      item.subtitle?.let {
        Text(
          text = it,
          color = mediumEmphasis(LocalContentColor.current),
          style = MaterialTheme.typography.secondaryText(),
        )
      }
    }
    item.usage.IfNotNull {
      Spacer(modifier = Modifier.size(InlineSpacing))
      // The usage text comes from the value's toString, so its format is whatever DataSize
      // produces.
      Text(
        text = item.usage.toString(),
        style = MaterialTheme.typography.body1,
      )
    }
  }
}

@Composable
private fun ScreenBody(
  state: Bundling2SharedDataUsageViewModel.State,
  onBack: () -> Unit,
  onEligibilityInfo: () -> Unit,
  onAboutSharedData: () -> Unit,
) {
  Column(Modifier.fillMaxSize()) {
    Toolbar(onBack = onBack, title = R.string.toolbar_title_shared_bundle)
    val scroll = rememberScrollState()
    Column(
      modifier = Modifier
        .fillMaxSize()
        .scrollAware(scroll)
        .verticalScroll(scroll)
    ) {
      // The progress component's usage argument receives state.remaining, not an amount used.
      // usageProgress and resetTimestamp are passed through unchanged.
      HeaderContent(
        usage = state.remaining,
        total = state.total,
        usageProgress = state.usageProgress,
        resetDate = state.resetTimestamp,
        onClick = onEligibilityInfo,
      )
      // This section appears only when an evaluation period exists. Both dates use the same
      // formatDate argument, so they are formatted alike, and the line is marked as a heading for
      // accessibility navigation.
      state.featuresEvaluationPeriod?.let { period ->
        Spacer(Modifier.height(ScreenPadding))
        Text(
          text = textResource(
            R.string.bundling_evaluation_text,
            formatDate(7, period.start),
            formatDate(7, period.end),
          ),
          modifier = Modifier
            .padding(horizontal = ScreenPadding)
            .semantics { heading() },
          style = MaterialTheme.typography.body1,
        )
      }
      // When there are no members, both the card and the spacer above it are left out, so no empty
      // gap appears.
      if (state.memberUsageItems.isNotEmpty()) {
        Spacer(Modifier.height(ScreenPadding))
        MemberUsageContent(state.memberUsageItems)
      }
      // The about button is always shown as the last item in the scrolling column, padded on every
      // side.
      PrimaryButton(
        modifier = Modifier.padding(ScreenPadding),
        text = Texts.resource(R.string.shared_data_usage_about),
        onClick = onAboutSharedData,
      )
    }
  }
}

/**
 * Shows one member whose usage is null, so the row renders without a usage value or its spacer.
 */
@Composable
private fun Bundling2SharedDataUsagePreview() {
  Theme {
    MemberUsageContent(
      listOf(
        MemberUsageItem(
          title = "Member",
          subtitle = "Owner",
          usage = null,
        ),
      )
    )
  }
}
