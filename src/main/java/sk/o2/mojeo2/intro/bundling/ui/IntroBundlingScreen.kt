/*
 * Draws the intro bundling screen: a full-size surface holding a scrollable block of title, image
 * and info texts above a fixed pair of full-width buttons. The primary button runs
 * TrackedOrderNavigationAction and the secondary runs OpenInfoPageAction, both built from the view
 * model. IntroBundlingButtons takes only plain lambdas, so the layout itself never touches the
 * view model.
 */
package sk.o2.mojeo2.intro.bundling.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.intro.R
import sk.o2.mojeo2.intro.introGradient
import sk.o2.text.Texts

@Composable
fun IntroBundlingScreen(model: IntroBundlingViewModel) {
    Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
    ) {
        // New action instances are created on each recomposition. The primary action reads the
        // view model's state only when clicked, so it acts on the tracked order current at that
        // moment rather than at composition.
        IntroBundlingButtons(
            onPrimaryAction = TrackedOrderNavigationAction(model),
            onSecondaryAction = OpenInfoPageAction(model)
        )
    }
}

@Composable
fun IntroBundlingButtons(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives this block all the height left after the button column, and
        // verticalScroll lets long text scroll inside it. The buttons therefore stay pinned at the
        // bottom instead of being pushed off screen.
        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = ScreenPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // semantics(false) with heading() marks the title as a heading for accessibility
            // navigation without merging its children's semantics.
            Text(text = Texts.get(R.string.intro_bundling_title), modifier = Modifier.fillMaxWidth().padding(top = ScreenPadding).semantics(false) { heading() }, style = MaterialTheme.typography.h1)
            // The image is decorative, so it has no content description. clip comes before
            // background, so the gradient is drawn only inside the medium shape's outline.
            Image(
                painterResource(R.drawable.intro_tracked_order_image),
                contentDescription = null,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = ScreenPadding)
                    .clip(MaterialTheme.shapes.medium)
                    .background(introGradient())
            )
            Text(text = Texts.get(R.string.intro_bundling_subtitle), modifier = Modifier.semantics(false) { heading() }, textAlign = TextAlign.Center, style = MaterialTheme.typography.h3)
            Spacer(Modifier.height(ItemSpacing))
            // The body texts pass the surrounding LocalContentColor through resolveContentColor
            // instead of using a fixed color.
            Text(text = Texts.get(R.string.intro_bundling_pin_info), color = resolveContentColor(LocalContentColor.current), textAlign = TextAlign.Center, style = MaterialTheme.typography.body1)
            Spacer(Modifier.height(ItemSpacing))
            Text(text = Texts.get(R.string.intro_bundling_tracked_order_info), color = resolveContentColor(LocalContentColor.current), textAlign = TextAlign.Center, style = MaterialTheme.typography.body1)
            Spacer(Modifier.height(ItemSpacing))
        }

        // Sits outside the scrolling column, so the two buttons stay visible whatever the text
        // length, spaced 12dp apart.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            iconTextButton(
                Modifier.fillMaxWidth(),
                Texts.get(R.string.intro_bundling_primary_action), onClick = onPrimaryAction
            )

            accentTextButton(
                Modifier.fillMaxWidth(),
                Texts.get(R.string.intro_bundling_secondary_action), onClick = onSecondaryAction
            )
        }
    }
}
