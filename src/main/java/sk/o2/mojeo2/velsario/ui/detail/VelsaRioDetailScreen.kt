/*
 * Jetpack Compose UI for one insurance detail. The entry composable collects the view model's
 * state and passes it to a stateless content composable, together with the back and activate
 * actions. The content draws a toolbar and, once a detail is present, a scrollable header and info
 * cards. For insurance that is not active, an activation button sits under the cards. The header,
 * status badge and info list read only from the VelsaRioDetail passed down, so the content can
 * render from any State value without a view model.
 */
package sk.o2.mojeo2.velsario.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.mojeo2.base.composables.ExpandableHtmlText
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts
import sk.o2.mojeo2.velsario.ui.detail.R

@Composable
fun VelsaRioDetailScreen(viewModel: VelsaRioDetailViewModel) {
  ScreenRoot(edgeToEdge = true) {
    // collectAsState recomposes the content each time the view model's state emits a new value.
    val state by viewModel.state.collectAsState()
    VelsaRioDetailScreenContent(
        state = state,
        onBackClick = CloseDetailAction(viewModel),
        onActivateClick = ConfirmDetailAction(viewModel),
    )
  }
}

/**
 * The callbacks are passed in instead of the view model, so this layout depends only on the State
 * it receives.
 */
@Composable
internal fun VelsaRioDetailScreenContent(
    state: VelsaRioDetailViewModel.State,
    onBackClick: () -> Unit,
    onActivateClick: () -> Unit,
) {
  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    ToolbarWithStringRes(titleRes = R.string.title_velsaRioDetail, onBackClick = onBackClick)

    // Only the toolbar is shown until the detail is loaded
    val detail = state.detail ?: return@Column

    // This one flag decides both whether the gradient overlay is applied and whether the activate
    // button is shown.
    val isActive = detail.isActive

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // weight(1f, fill = true) gives the scrolling body all the height the button leaves, so the
      // button stays below it rather than scrolling with the cards; the overlay is applied exactly
      // when that button is present.
      Column(
          modifier = Modifier
              .weight(weight = 1f, fill = true)
              .let { if (!isActive) it.drawGradientBottomOverlay() else it }
              .verticalScroll(rememberScrollState())
              .safeDrawingPadding(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        DetailHeader(detail = detail)
        DetailInfoList(detail = detail)
      }
      // Active insurance gets no button and the body fills the whole column.
      if (!isActive) {
        // The button is disabled while either activation or the email-verification URL is
        // processing, so it cannot be tapped again mid-request.
        iconTextButton(
            text = Texts.getText(R.string.velsaRio_detail_btn_activate),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .safeDrawingPadding(),
            enabled = !(state.isActivationProcessing || state.isEmailVerificationUrlProcessing),
            onClick = onActivateClick,
        )
      }
    }
  }
}

/**
 * Surface-coloured block with the status badge, name, price, optional change-fee note, a divider
 * and the expandable HTML description.
 */
@Composable
internal fun DetailHeader(detail: VelsaRioDetail) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .background(MaterialTheme.colors.surface, shape = RectangleShape)
          .padding(20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    StatusBadge(detail = detail)
    Spacer(Modifier.height(16.dp))
    Text(
        text = detail.insuranceName,
        style = MaterialTheme.typography.h6
    )
    Spacer(Modifier.height(4.dp))
    Text(
        color = resolveContentColor(LocalContentColor.current),
        text = detail.price,
        style = MaterialTheme.typography.body1
    )
    // When changeFeeInfo is null, its spacer is skipped as well, so no empty gap is left above the
    // divider.
    if (detail.changeFeeInfo != null) {
      Spacer(Modifier.height(16.dp))
      infoBadge(text = detail.changeFeeInfo)
    }
    Divider(modifier = Modifier.padding(vertical = 16.dp))
    ExpandableHtmlText(
        text = detail.insuranceDescription,
        style = MaterialTheme.typography.body1
    )
  }
}

/**
 * Stack of two-pair cards, spaced 16dp apart by the arrangement rather than by spacers.
 */
@Composable
internal fun DetailInfoList(detail: VelsaRioDetail) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
  ) {

    // A card appears only when both of its values are non-null; if one is missing, the whole card
    // is dropped rather than shown half empty.
    if (detail.insuranceContractId != null && detail.insuranceDeductibleAmount != null) {
      InfoCard(
          label = Texts.getText(R.string.velsaRio_detail_info_contract),
          value = detail.insuranceContractId,
          secondLabel = Texts.getText(R.string.velsaRio_detail_info_deductible),
          secondValue = detail.insuranceDeductibleAmount,
      )
    }
    // The device/IMEI card is the only one drawn unconditionally; imei is a wrapper, and its value
    // gives the shown text.
    InfoCard(
        label = Texts.getText(R.string.velsaRio_detail_info_device),
        value = detail.deviceName,
        secondLabel = Texts.getText(R.string.velsaRio_detail_info_imei),
        secondValue = detail.imei.value,
    )

    // Purchase date is paired with the latest insurable date and needs both to appear.
    if (detail.devicePurchaseDate != null && detail.insuranceEligibleTo != null) {
      InfoCard(
          label = Texts.getText(R.string.velsaRio_detail_info_purchaseDate),
          value = detail.devicePurchaseDate,
          secondLabel = Texts.getText(R.string.velsaRio_detail_info_maxInsuranceDate),
          secondValue = detail.insuranceEligibleTo,
      )
    }

    // The insured period shows only with both its start and its end.
    if (detail.insuranceActiveFrom != null && detail.insuranceActiveTo != null) {
      InfoCard(
          label = Texts.getText(R.string.velsaRio_detail_info_insuredFrom),
          value = detail.insuranceActiveFrom,
          secondLabel = Texts.getText(R.string.velsaRio_detail_info_insuredTo),
          secondValue = detail.insuranceActiveTo,
      )
    }
  }
}

@Composable
internal fun StatusBadge(detail: VelsaRioDetail) {
  // Processing is checked first, so a detail that is both processing and active still shows the
  // attention badge; e.g. isProcessing = true, isActive = false gives the in-processing label, not
  // the not-active one.
  if (detail.isProcessing) {
    attentionBadge(text = Texts.getText(R.string.label_a6s1_status_in_processing))
  } else if (!detail.isActive) {
    noteBadge(text = Texts.getText(R.string.velsaRio_detail_notActive))
  } else {
    TextBadge(text = Texts.getText(R.string.velsaRio_detail_active))
  }
}

/**
 * Card with two label/value pairs, each label in caption style with the resolved content colour
 * and each value in bold subtitle.
 */
@Composable
private fun InfoCard(
    label: String,
    value: String,
    secondLabel: String,
    secondValue: String,
) {
  Card(elevation = cardElevation) {
    // Caption label above its bold value, a divider, then the second pair.
    Column(modifier = Modifier.padding(20.dp)) {
      Text(text = label, color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.captionText)
      Spacer(Modifier.height(4.dp))
      Text(text = value, style = MaterialTheme.typography.subtitleBold)
      Divider(modifier = Modifier.padding(vertical = 16.dp))
      Text(text = secondLabel, color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.captionText)
      Spacer(Modifier.height(4.dp))
      Text(text = secondValue, style = MaterialTheme.typography.subtitleBold)
    }
  }
}
