/*
 * Draws a full-width, left-aligned block asking the user to allow reading the contact list. It
 * stacks an explanatory sentence, a heading and an action text, then closes with a divider.
 * Tapping the action text is the row's only interaction, and it is passed straight to the caller.
 */
package sk.o2.mojeo2.subscriberselection.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.text.Texts

/**
 * All texts come from string resources through Texts.getText. The caller supplies
 * onPermissionRequestClick and decides what happens on a tap, for example launching the system
 * permission request.
 */
@Composable
internal fun PermissionRequestRow(onPermissionRequestClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = Texts.getText(R.string.ask_for_permission_to_see_all_numbers_in_contact_list),
            style = MaterialTheme.typography.body1
        )
        // The gaps shrink down the row (large, then medium, then small), so the heading sits
        // closer to its action than to the explanation.
        Spacer(Modifier.height(spacingLarge))
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = Texts.getText(R.string.local_phone_numbers),
            style = MaterialTheme.typography.subtitle1,
            color = resolveContentColor(LocalContentColor.current)
        )
        Spacer(Modifier.height(spacingMedium))
        // Only this text has a click handler, so the tap area is just the width of the label
        // because of wrapContentWidth.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(onClick = onPermissionRequestClick),
            text = Texts.getText(R.string.allow_contact_list_reading),
            style = MaterialTheme.typography.button,
            color = placeholderColor()
        )
        // A small gap before the divider separates this row from whatever list content follows it.
        Spacer(Modifier.height(spacingSmall))
        Divider()
    }
}
