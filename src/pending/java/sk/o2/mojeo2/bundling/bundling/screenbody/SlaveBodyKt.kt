/*
 * Draws the bundling screen body for a slave member of the group: a title on the surface colour,
 * then a scrollable list built from the given items, then footer actions. The item list decides
 * both what the list shows and which footer appears. The three click lambdas are only forwarded to
 * child composables; this function keeps no state of its own apart from the remembered scroll
 * position.
 */
package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.disableInput
import sk.o2.mojeo2.base.theme.ContentTopPadding
import sk.o2.mojeo2.base.theme.DefaultPadding
import sk.o2.mojeo2.base.theme.TitleSpacing
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.bundling.ActiveGroupItem
import sk.o2.mojeo2.bundling.bundling.hasNoSimpleMembersWithBenefits
import sk.o2.mojeo2.bundling.bundling.composables.BundlingMember
import sk.o2.mojeo2.bundling.bundling.composables.bundlingHeaderText
import sk.o2.mojeo2.bundling.bundling.composables.bundlingLink
import sk.o2.mojeo2.bundling.bundling.composables.slaveBanner
import sk.o2.text.LocalizedText
import sk.o2.text.Texts

@Composable
fun BundlingSlaveBody(
    items: List<ActiveGroupItem>,
    enabled: Boolean,
    benefitClick: () -> Unit,
    aboutBundlingClick: () -> Unit,
    leaveGroupClick: () -> Unit
) {
    // The outer column fills the screen, and disableInput(enabled) sits on it, so it covers the
    // title as well as the list and the buttons.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, RectangleShape)
            .fillMaxSize()
            .disableInput(enabled)
    ) {
        Spacer(Modifier.height(DefaultPadding))

        LocalizedText(
            R.string.bundling_title,
            modifier = Modifier
                .padding(horizontal = DefaultPadding),
            style = MaterialTheme.typography.body1
        )

        Spacer(Modifier.height(TitleSpacing))

        // The inner column uses the background colour so the list stands apart from the
        // surface-coloured title area, and weight(1f) gives it the height left below the title and
        // its spacers. If the list is empty, firstOrNull returns null, so the list keeps
        // ContentTopPadding at the top.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background, RectangleShape)
                .padding(
                    // a leading banner sits flush with the top edge
                    top = if (items.firstOrNull() is ActiveGroupItem.Banner) 0.dp else ContentTopPadding,
                    bottom = DefaultPadding
                )
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // Items render in list order, and any ActiveGroupItem type other than Banner, Header
            // or Member draws nothing. Every member row receives the same benefitClick.
            items.forEach { item ->
                when (item) {
                    is ActiveGroupItem.Banner -> slaveBanner(item.showFlip, item.showBlocker)
                    is ActiveGroupItem.Header -> bundlingHeaderText(item.text)
                    is ActiveGroupItem.Member -> BundlingMember(item, benefitClick, null)
                    else -> {}
                }
            }

            // Picks the footer. When true, it shows the about-bundling link and the leave-group
            // button. Otherwise it shows only the about-bundling secondary button, so
            // leaveGroupClick is never used in that case.
            if (items.hasNoSimpleMembersWithBenefits()) {
                bundlingLink(aboutBundlingClick)
                Spacer(Modifier.weight(1f))
                Button(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DefaultPadding),
                    Texts.string(R.string.bundling_button_leave_group),
                    !enabled,
                    onClick = leaveGroupClick
                )
            } else {
                Spacer(Modifier.weight(1f))
                SecondaryButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DefaultPadding),
                    Texts.string(R.string.bundling_button_about_bundling),
                    onClick = aboutBundlingClick
                )
            }
        }
    }
}
