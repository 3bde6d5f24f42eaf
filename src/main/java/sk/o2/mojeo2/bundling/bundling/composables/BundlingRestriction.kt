/*
 * Shows a full-screen, centred notice made of an icon, a title, a muted description, an optional
 * badge and a conditions button at the bottom. The caller passes the drawable, the texts and the
 * button's click callback. The button label comes from string resources. Two spacers of equal
 * weight share the leftover height, which keeps the text block in the middle while the button
 * stays at the bottom.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.composables.badge as Badge
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.theme.TextSpacing as BadgeSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.TitleSpacing
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun BundlingRestriction(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    badge: String? = null,
    conditionsClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(ScreenPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer pairs with the one above the button. Both have weight 1f, so free height is
        // split evenly: with 300dp left over, each takes 150dp. Removing either one pushes the
        // content to the top or to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // A null contentDescription makes accessibility services skip the icon, so the title and
        // description carry the meaning.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = title,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(TitleSpacing))

        Text(
            text = description,
            color = LocalContentColor.current.mediumEmphasis(),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )

        // The spacer and the badge are added only for a non-null badge. A null badge adds nothing
        // at all, while an empty string still draws an empty badge. Inside the let, badge is
        // smart-cast to non-null.
        badge?.let {
            Spacer(modifier = Modifier.height(BadgeSpacing))

            Badge(
                modifier = Modifier.fillMaxWidth(1f),
                enabled = true,
                text = badge
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The lambda calls conditionsClick each time the button is clicked, and the button
        // stretches to the full padded width.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(1f),
            text = Texts[R.string.bundling_restriction_conditions_button],
            onClick = { conditionsClick() }
        )
    }
}
