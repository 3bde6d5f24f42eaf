/*
 * Draws the notification settings screen from the view model's state flow: a toolbar, a title, a
 * subtitle containing the formatted msisdn, one selectable radio card per
 * BusinessNotificationMethod, and a caption. State is collected inside ScreenRoot and passed down
 * as plain values. Back clicks go to the view model's navigateBack, and option clicks go to
 * onNotificationMethodClicked. While the state's signal is Loading every option card is disabled,
 * so a second change cannot be started. The selected card is the one whose method equals the
 * state's notification method.
 */
package sk.o2.mojeo2.businessmessages.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import sk.o2.base.Loading
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.RadioButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.HorizontalPadding
import sk.o2.mojeo2.base.theme.VerticalPadding
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.titleSpacing
import sk.o2.text.Texts

@Composable
fun BusinessMessagesSettingsScreen(
    model: BusinessMessagesSettingsViewModel,
) {
    // collectAsState recomposes this content each time the view model emits a new state.
    ScreenRoot(content = {
        val state by model.state.collectAsState()
        SettingsContent(
            state = state,
            onBackClick = model::navigateBack,
            onMethodSelected = model::onNotificationMethodClicked,
        )
    })
}

@Composable
fun NotificationSettingsButton(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The same selected value goes to both the card and its content, so the card's highlight and
    // the radio button always agree.
    SelectableCard(
        modifier = Modifier.withTestTag("notificationSettingsButtons"),
        selected = selected,
        enabled = enabled,
        onClick = onClick,
        content = {
            TabTextRadioContent(
                text = text,
                selected = selected,
            )
        }
    )
}

@Composable
fun SettingsContent(
    state: BusinessMessagesSettingsViewModel.State,
    onBackClick: () -> Unit,
    onMethodSelected: (BusinessNotificationMethod) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithStringRes(titleRes = 2131888384, onBackClick = onBackClick)
        // Only this inner column gets the background and the screen padding, so the toolbar above
        // it stays outside that padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background, RectangleShape)
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Page title
            Text(
                text = Texts.getText(2131888390),
                modifier = Modifier.withTestTag("pageTitleText"),
                style = MaterialTheme.typography.h5
            )

            // Page subtitle
            Spacer(Modifier.height(titleSpacing))
            // When msisdn is null, the placeholder is filled with an empty string instead of a
            // formatted number. The result is rendered as HTML text.
            HtmlText(
                text = Texts.formatOneArg(2131888381, state.msisdn?.formatMsisdn().orEmpty()),
                modifier = Modifier.fillMaxWidth(),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.captionText
            )

            Spacer(Modifier.height(sectionSpacing))
            // selectableGroup marks the cards as one group of choices for accessibility services.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) { selectableGroup() },
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Cards appear in the enum's declaration order. PUSH gets its own label, and every
                // other method shares the second label.
                BusinessNotificationMethod.entries.forEach { method ->
                    val text = Texts.getText(
                        when (method) {
                            BusinessNotificationMethod.PUSH -> 2131888383
                            else -> 2131888382
                        }
                    )
                    // If the state's notificationMethod is null, no card is selected.
                    val selected = state.notificationMethod == method
                    // Any signal other than Loading, including Uninitialized, leaves the cards
                    // clickable.
                    val enabled = state.signal != Loading
                    // Keying the remembered lambda on both the callback and the method avoids
                    // handing the card a new lambda on each recomposition. The key still changes
                    // if the callback does.
                    val onClick = remember(onMethodSelected, method) { { onMethodSelected(method) } }
                    NotificationSettingsButton(
                        text = text,
                        selected = selected,
                        enabled = enabled,
                        onClick = onClick
                    )
                }
            }

            Spacer(Modifier.height(itemSpacing))
            // A closing caption below the options, in the same resolved content color as the
            // subtitle.
            Text(
                text = Texts.getText(2131888385),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.captionText
            )
        }
    }
}

/**
 * One option's content: its text, then the radio button showing whether it is selected, across the
 * full width.
 */
@Composable
internal fun TabTextRadioContent(text: String, selected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding, vertical = VerticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label text doubles as the test tag, so tests can find each option by its text.
        Text(text, modifier = Modifier.withTestTag(text), style = MaterialTheme.typography.subtitle1)
        RadioButton(selected = selected)
    }
}
