/*
 * Lays out an info dialog as a scrollable content column above a full-width outlined close button.
 * The content column may take the height left after the button but is not stretched to fill it.
 * Short content therefore lets the dialog shrink, while long content scrolls and the button stays
 * visible below it.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.text.Texts

@Composable
fun InfoDialogContainer(
    onCloseClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = false) limits the column to the space left over without forcing it to
        // fill that space. The interop connection passes nested scroll deltas to an enclosing
        // View-based scrolling parent. Padding comes after verticalScroll, so it sits inside the
        // scroll area and scrolls with the content.
        Column(
            ApprovalsUtils.composedModifier(
                currentComposer,
                Modifier
                    .fillMaxSize()
                    .weight(1f, fill = false),
                currentComposer,
                0
            )
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState())
                .padding(ContentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )

        // The button sits outside the scrolling column, so it never scrolls away, and it only
        // calls onCloseClick.
        primaryOutlinedButton(
            modifier = Modifier
                .padding(start = SpacingMedium, top = SpacingLarge, end = SpacingMedium, bottom = SpacingSmall)
                .fillMaxWidth(),
            text = Texts.get(2131886656),
            onClick = onCloseClick
        )
    }
}
