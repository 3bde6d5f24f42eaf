/*
 * Shows the email verification prompt as a tile inside a PartialBackgroundContainer whose
 * background covers a 0.5f fraction. A tap calls onEmailVerificationClick.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.dashboard.EmailVerificationItem
import sk.o2.text.Texts

@Composable
internal fun EmailVerificationRow(
    modifier: Modifier,
    item: EmailVerificationItem,
    position: Int,
    onEmailVerificationClick: () -> Unit,
) {
    // The container has no first-item flag, so position no longer changes the look.
    PartialBackgroundContainer(
        modifier = modifier,
        fraction = 0.5f,
    ) {
        DashboardTileCard(onClick = onEmailVerificationClick) {
            // The leading icon has no content description, so accessibility services read only the
            // title and the arrow's description.
            Icon(painterResource(R.drawable.ic_notification), contentDescription = null)
            // The weight makes the title fill the space between the two icons, which pins the
            // arrow to the end edge.
            Text(
                Texts.getText(R.string.email_verification_dashboard_item_title),
                modifier = Modifier.weight(1f).padding(horizontal = smallPadding),
                style = MaterialTheme.typography.body1,
            )
            Icon(
                painterResource(R.drawable.my_accounts_ic_arrow_right),
                contentDescription = Texts.getText(R.string.ic_arrow),
            )
        }
    }
}
