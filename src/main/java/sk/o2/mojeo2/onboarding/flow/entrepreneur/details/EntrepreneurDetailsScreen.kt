/*
 * Shows a read-only review of an entrepreneur's details, taken from the view model's state, with
 * edit and confirm actions. EntrepreneurDetailsScreen collects the state and hands it, along with
 * the model's callbacks, to the stateless ScreenBody. ScreenBody always draws the toolbar, then
 * stops if no entrepreneur is present. Otherwise it lays out a scrolling column of label/value
 * rows and a confirm button fixed below that column.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.resourceTextButton
import sk.o2.mojeo2.base.theme.spacingDefault
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun EntrepreneurDetailsScreen(model: EntrepreneurDetailsViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState recomposes the body every time the state flow emits, so the rows always
        // reflect the latest entrepreneur.
        val state by model.state.collectAsState()
        ScreenBody(
            state = state,
            onEditClick = model::editClicked,
            onConfirmClick = model::confirmClicked,
            onBackClick = model::onBackClicked,
            onExitClick = model::onExitClicked,
        )
    }
}

@Composable
fun ScreenBody(
    state: EntrepreneurDetailsViewModel.State,
    onEditClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        OnboardingToolbarConnected(
            titleRes = 2131887218,
            onBackClick = onBackClick,
            onActionClick = onExitClick
        )
        // The early return comes after the toolbar. While the entrepreneur is null only the
        // toolbar is drawn, so back and exit still work, and neither the rows nor the confirm
        // button appear.
        val data = state.entrepreneur ?: return

        // weight(1f) gives this column the height left over after the toolbar and button, keeping
        // the button at the bottom outside the scroll area. The padding comes after
        // verticalScroll, so it sits inside the scrolled content.
        Column(
            Modifier
                .fillMaxSize()
                .weight(weight = 1f, fill = true)
                .verticalScroll(rememberScrollState())
                .padding(spacingDefault),
        ) {
            Text(Texts.getText(2131887222), style = MaterialTheme.typography.h2)
            Spacer(Modifier.height(SpacingSmall))
            Divider()
            SingleRow(
                titleRes = 2131887219,
                value = data.companyName
            )
            SingleRow(
                titleRes = 2131887216,
                value = data.ico.value
            )
            // Optional fields show a dash when missing
            SingleRow(
                titleRes = 2131887207,
                value = data.dic?.value ?: "-"
            )
            SingleRow(
                titleRes = 2131887215,
                value = data.vatRegNumber?.value ?: "-"
            )
            // The address fields are passed straight to the String parameter with no dash
            // fallback, unlike the two optional fields above.
            SingleRow(
                titleRes = 2131887221,
                value = data.contractAddress.street
            )
            SingleRow(
                titleRes = 2131887220,
                value = data.contractAddress.postalCode
            )
            SingleRow(
                titleRes = 2131887204,
                value = data.contractAddress.city
            )
            Spacer(Modifier.height(SpacingSmall))

            // Editing is only delegated to the callback; this screen keeps no editable copy of the
            // data.
            resourceTextButton(
                textRes = 2131887208,
                onClick = onEditClick,
            )

            // The caption below the edit button uses the same resolved content colour as the row
            // labels.
            Spacer(Modifier.height(SpacingMedium))
            Text(
                Texts.getText(2131887213),
                style = MaterialTheme.typography.caption,
                color = resolveContentColor(LocalContentColor.current)
            )
        }

        // Placed in the outer column after the weighted one, so the confirm action stays visible
        // however long the details list grows.
        iconTextButton(
            text = Texts.getText(2131887205),
            modifier = Modifier
                .padding(start = spacingDefault, top = SpacingLarge, end = spacingDefault, bottom = spacingDefault)
                .fillMaxWidth(),
            onClick = onConfirmClick,
        )
    }
}

/**
 * Draws one label/value line followed by a divider. SpaceBetween pushes the label to the start and
 * the value to the end, and the value is right-aligned.
 */
@Composable
fun SingleRow(titleRes: Int, value: String) {
    Row(
        modifier = Modifier
            .padding(vertical = SpacingMedium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = Texts.getText(titleRes),
            style = MaterialTheme.typography.body1,
            color = resolveContentColor(LocalContentColor.current)
        )
        // Keeps a minimum gap so a long label and value never touch.
        Spacer(modifier = Modifier.width(SpacingSmall))
        Text(
            text = value,
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.End,
        )
    }
    // Drawn outside the Row, so it runs full width under each row and closes the list that starts
    // with the divider under the heading.
    Divider()
}
