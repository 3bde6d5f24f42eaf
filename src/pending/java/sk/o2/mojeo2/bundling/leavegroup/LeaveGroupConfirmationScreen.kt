/*
 * Compose UI for the leave-group confirmation dialog. The view model's state is collected into a
 * DialogContainer whose buttons call leaveGroupClick and closeClick. The container is marked
 * dangerous. Its body lists the benefits the user would lose, plus the anti-fraud end date while
 * that period is active.
 */
package sk.o2.mojeo2.bundling.leavegroup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.collectAsState
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.textHighContrast
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.text.Texts

@Composable
internal fun LeaveGroupConfirmationScreen(model: LeaveGroupConfirmationViewModel) {
    // Collected as state, so each new state recomposes the dialog body.
    val state by model.state.collectAsState()

    // Title, description and confirm button texts
    DialogContainer(
        title = Texts.string(2131886411),
        description = Texts.string(2131886409),
        positiveButtonText = Texts.string(2131886491),
        onPositiveButtonClick = model::leaveGroupClick,
        onNegativeButtonClick = model::closeClick,
        isConsideredDangerous = true,
    ) {
        LeaveConfirmationDialogContent(
            benefitNames = state.benefitNames,
            antiFraudPeriod = state.antiFraudPeriod,
        )
    }
}

/**
 * Each section appears only when its data applies, so the body can be empty.
 */
@Composable
internal fun LeaveConfirmationDialogContent(
    benefitNames: List<String>?,
    antiFraudPeriod: Bundling.AntiFraudPeriod,
) {
    // A null list hides the text entirely, while an empty list still shows the template with a
    // blank insert; for example, ["Data", "Calls"] is inserted as "Data\nCalls".
    if (benefitNames != null) {
        Text(
            text = Texts.format(
                2131886410,
                benefitNames.joinToString("\n"),
            ),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.textHighContrast,
            textAlign = TextAlign.Center,
        )
    }

    // Only the Active variant shows the divider and end date; any other period adds nothing.
    if (antiFraudPeriod is Bundling.AntiFraudPeriod.Active) {
        Spacer(modifier = Modifier.height(spacingLarge))

        Divider()

        Spacer(modifier = Modifier.height(spacingLarge))

        Text(
            text = Texts.format(2131886408, formatDate(antiFraudPeriod.endDate)),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}
