/*
 * Builds the dialog body for the email domain notice from the view model's state. DialogContainer
 * holds a badge with the email and an HTML explanation. The primary button calls confirmClicked
 * and the secondary action calls closeClick, and both dismiss the controller.
 */
package sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.badge
import androidx.compose.material.ContentAlpha
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.text.Texts

@Composable
fun InvalidEmailDomainInfoScreen(model: InvalidEmailDomainInfoViewModel) {
    // Collecting state subscribes this composable, so the badge recomposes with each new state
    // value.
    val state = model.state.collectAsState().value
    // The title, subtitle and primary label come from Texts by numeric id. The body is read
    // through stringResource and drawn as HTML at medium alpha, cut to three lines.
    DialogContainer(
        title = Texts.get(2131887408),
        subtitle = Texts.get(2131888732),
        primaryLabel = Texts.get(2131887406),
        onPrimaryClick = model::confirmClicked,
        onSecondaryClick = model::closeClick,
        content = {
            badge(
                text = state.email.value,
            )

            Spacer(Modifier.height(contentSpacing))
            HtmlText(stringResource(2131887407),
                style = MaterialTheme.typography.body1,
                color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                maxLines = 3,
            )
        }
    )
}
