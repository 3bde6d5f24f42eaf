/*
 * Compose UI for the tariff-change confirmation dialog. The screen collects the view model's state
 * and forwards only the change type and processing flag to a stateless dialog. The dialog picks
 * its primary label and bullet messages by change type and disables both buttons while global
 * processing runs.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.verticalPadding as defaultVerticalPadding
import sk.o2.text.Texts

@Composable
fun TariffChangeConfirmationDialogScreen(model: TariffChangeConfirmationDialogViewModel) {
  val view = model.state.collectAsState()

  // Keying remember on the model keeps the same function references across recompositions instead
  // of handing the dialog new ones each time.
  val onConfirmClick = remember(model) { model::confirmClicked }

  val onCloseClick = remember(model) { model::closeClicked }

  TariffChangeConfirmationDialog(
    type = view.value.changeType,
    isGlobalProcessing = view.value.isGlobalProcessing,
    onConfirmClick = onConfirmClick,
    onCloseClick = onCloseClick)
}

@Composable
fun TariffChangeConfirmationDialog(
  type: TariffChangeType?,
  isGlobalProcessing: Boolean,
  onConfirmClick: () -> Unit,
  onCloseClick: () -> Unit,
) {
  // The title takes the target tariff name as its argument, and orEmpty lets it format before a
  // change type is present.
  DialogContainer(
    title =
      Texts.formatOneArg(
        2131888911,
        type?.targetTariffName.orEmpty()),
    subtitle = "",
    primaryLabel =
      Texts.getText(
        when {
          // Processing takes precedence over the change type: while it runs, the primary button
          // shows the processing label whatever the type.
          isGlobalProcessing -> 2131888502
          // E-shop migrations get their own confirm label, and every other type, including null,
          // falls through to the default label.
          type is TariffChangeType.EShopMigration -> 2131886730
          else -> 2131888910
        }),
    onPrimaryClick = onConfirmClick,
    secondaryLabel = Texts.getText(2131888909),
    onSecondaryClick = onCloseClick,
    primaryEnabled = !isGlobalProcessing,
    secondaryEnabled = !isGlobalProcessing,
    content = { TariffChangeTypeMessages(type) },
  )
}

@Composable
fun TariffChangeTypeMessages(type: TariffChangeType?) {
  // Each change type maps to its own fixed set of bullet texts, and postpaid voice-and-data also
  // branches on when the change takes effect.
  return when (type) {
    is TariffChangeType.EShopMigration ->
      bulletList(
        listOf(
          Texts.getText(2131888923),
          Texts.getText(2131888924),
        ))

    is TariffChangeType.Direct.PostpaidVoiceAndData ->
      bulletList(
        when (val validFrom = type.validFrom) {
          // An immediate change uses three static texts, whereas a dated change formats its
          // effective timestamp into the first bullet.
          TariffChangeType.Direct.PostpaidVoiceAndData.ValidFrom.Immediately -> listOf(
            Texts.getText(2131888925),
            Texts.getText(2131888926),
            Texts.getText(2131888927),
          )
          is TariffChangeType.Direct.PostpaidVoiceAndData.ValidFrom.Date -> listOf(
            resolveTextWithArg(2131888928, formatDateWithFlags(7, validFrom.timestamp)),
            Texts.getText(2131888929),
            Texts.getText(2131888930),
          )
        })

    is TariffChangeType.Direct.Prepaid ->
      bulletList(
        listOf(
          Texts.getText(2131888931),
          Texts.getText(2131888932),
        ))

    is TariffChangeType.Direct.PostpaidTv ->
      bulletList(
        listOf(
          Texts.getText(2131888967),
          Texts.getText(2131888968),
        ))

    // With no change type, no messages are drawn and the dialog body stays empty.
    null -> return
  }
}

@Composable
fun bulletList(items: List<CharSequence>) {
  // Each CharSequence is turned into a plain String, which drops any span styling, and is then
  // rendered in body1 text with the theme's default vertical padding.
  BulletList(
    list = items.map { it.toString() },
    textStyle = MaterialTheme.typography.body1,
    padding = PaddingValues(vertical = defaultVerticalPadding),
  )
}
