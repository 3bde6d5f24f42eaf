/*
 * Renders a destructive confirmation dialog for removing either a pending invitation or a member
 * from a bundling, driven by the view model's state. The screen collects state, picks title and
 * message by the view-state variant, routes confirm and cancel clicks to the model, and hands the
 * body to a per-variant composable. A last member with an active anti-fraud period also gets a
 * section showing the formatted end date.
 */
package sk.o2.mojeo2.bundling.bundling.remove

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.collectState
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.Badge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.resolveColor
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.text.Texts

@Composable
fun RemoveSlaveConfirmationDialogScreen(model: RemoveSlaveConfirmationDialogViewModel) {
  val state by model.state.collectState()

  // While viewState is null the composable returns early and draws no dialog at all.
  val viewState = state.viewState ?: return

  val title = Texts[when (viewState) {
    is RemoveConfirmationViewState.Invitation -> R.string.bundling_removeSlaveDialog_invitation_title
    is RemoveConfirmationViewState.Slave -> R.string.bundling_removeSlaveDialog_slave_title
  }]

  val message = Texts[when (viewState) {
    is RemoveConfirmationViewState.Invitation -> R.string.bundling_removeSlaveDialog_invitation_message
    is RemoveConfirmationViewState.Slave -> R.string.bundling_removeSlaveDialog_slave_message
  }]

  DialogContainer(
    title = title,
    message = message,
    confirmButtonLabel = Texts[R.string.general_delete],
    onConfirmButtonClick = remember(model) { model::confirmClick },
    onCancelButtonClick = remember(model) { model::closeClick },
    isDestructive = true,
  ) {
    when (viewState) {
      is RemoveConfirmationViewState.Invitation -> RemoveInvitationContent(viewState)
      is RemoveConfirmationViewState.Slave -> RemoveSlaveContent(viewState)
    }
  }
}

@Composable
fun RemoveInvitationContent(
  invitation: RemoveConfirmationViewState.Invitation,
) {
  // A null, empty or whitespace-only badgeText skips both the badge and its spacer.
  if (!invitation.badgeText.isNullOrBlank()) {
    Badge(
      text = invitation.badgeText,
    )
    Spacer(Modifier.height(ItemSpacing))
  }
}

@Composable
fun RemoveSlaveContent(
  slave: RemoveConfirmationViewState.Slave,
) {
  if (!slave.badgeText.isNullOrBlank()) {
    Badge(
      text = slave.badgeText,
    )
    Spacer(Modifier.height(ItemSpacing))
  }

  // isLast selects between the two member messages, and only the last-member branch looks at the
  // anti-fraud period.
  if (slave.isLast) {
    Text(
      text = Texts[R.string.bundling_removeSlaveDialog_slave_lastMember],
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center,
      color = resolveColor(LocalContentColor.current),
    )

    // Only the Active variant carries untilMillis; any other period adds nothing to the dialog.
    when (val antiFraudPeriod = slave.antiFraudPeriod) {
      is Bundling.AntiFraudPeriod.Active -> RemoveSlaveAntiFraudDialogContent(
        untilMillis = antiFraudPeriod.untilMillis
      )

      else -> Unit
    }
  } else {
    Text(
      text = Texts[R.string.bundling_removeSlaveDialog_slave_notLastMember],
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center,
      color = resolveColor(LocalContentColor.current),
    )
  }
}

@Composable
fun RemoveSlaveAntiFraudDialogContent(
  untilMillis: Long,
) {
  // Spacer, divider, spacer separate the anti-fraud notice from the member message above it.
  Spacer(Modifier.height(SectionSpacing))

  Divider()

  Spacer(Modifier.height(SectionSpacing))

  // The formatted untilMillis is passed as the argument of the anti-fraud string resource.
  val formattedDate = formatDate(millis = untilMillis)
  Text(
    text = Texts[R.string.bundling_removeSlaveDialog_antiFraudPeriodActive_message, formattedDate],
    style = MaterialTheme.typography.body1,
    textAlign = TextAlign.Center,
  )

  Spacer(Modifier.height(SectionSpacing))
}
