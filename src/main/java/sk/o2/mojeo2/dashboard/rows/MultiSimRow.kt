/*
 * Builds the dashboard's multi-SIM tile in Compose. MultiSimItemCard wraps a flat Card, inset by
 * the screen's horizontal padding and the item spacing above it, around a private tile body. The
 * tile body picks a title and a button label from the MultiSimItem variant and lays them over a
 * cropped picture. MultiSimTitle draws that button label as a single bold line on the background
 * color with rounded corners. The tap handler passed in is attached to the whole tile, not to the
 * label.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.textResource
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.base.theme.screenHorizontalPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.dashboard.MultiSimItem
import sk.o2.text.Texts

/**
 * The Int argument is a percent of the shorter side, so at the 40.dp height used below each corner
 * radius is 8.dp.
 */
private val rowShape = RoundedCornerShape(20)

@Composable
fun MultiSimTitle(modifier: Modifier, text: String) {
    // Clip comes before background so the fill follows the rounded shape; with the order swapped
    // the background would be painted with square corners.
    Box(modifier = modifier
        .clip(rowShape)
        .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center) {
        // One line with an ellipsis keeps a long label from growing past the fixed height the
        // caller gives the box.
        Text(
            text = text,
            color = MaterialTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * The caller's modifier comes first and the padding is appended after it, so any size the caller
 * sets includes the padding.
 */
@Composable
fun MultiSimItemCard(
    modifier: Modifier = Modifier,
    item: MultiSimItem,
    onClick: () -> Unit
) {
    // The shape comes from the theme's large shape, and zero elevation leaves the card without a
    // shadow.
    Card(
        modifier = modifier.padding(start = screenHorizontalPadding, top = itemSpacing, end = screenHorizontalPadding),
        shape = MaterialTheme.shapes.large,
        contentColor = MaterialTheme.colors.onBackgroundColor,
        elevation = 0.dp
    ) {
        // onClick is passed through unchanged; the Card itself handles no clicks.
        MultiSimTileContent(item = item, onClick = onClick)
    }
}

/**
 * The tile: the multi-SIM picture under a title and a button, both chosen by the slots' state; the
 * whole tile takes the tap.
 */
@Composable
private fun MultiSimTileContent(item: MultiSimItem, onClick: () -> Unit) {
    // Full width, with height equal to width / 1.75: a 350-wide tile is 200 tall.
    Box(Modifier.fillMaxWidth().aspectRatio(1.75f).clickable(role = Role.Button, onClick = onClick)) {
        // The image is drawn first, so it lies underneath the title and button.
        Image(painterResource(2131165745), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(Modifier.fillMaxSize().padding(contentPadding)) {
            // The chargeable variant puts its price into the title text.
            val (title, buttonText) = when (item) {
                // Both empty-slot variants share the same button label and differ only in their
                // title.
                MultiSimItem.EmptySlotsFreeFirstSlot -> Texts.getText(2131886813) to Texts.getText(2131886816)
                is MultiSimItem.EmptySlotsChargeableFirstSlot -> textResource(2131886812, item.price.toString()) to Texts.getText(2131886816)
                // Partially filled and full slots share the other button label.
                MultiSimItem.PartiallyFilledSlots -> Texts.getText(2131886817) to Texts.getText(2131886815)
                MultiSimItem.FullSlots -> Texts.getText(2131886814) to Texts.getText(2131886815)
            }
            // The title gets 55% of the width and the leftover height, so the button sits at the bottom.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(0.55f).weight(1f, true),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h5,
            )
            // The spacer keeps a fixed gap between the weighted title and the button, whatever
            // length the title has.
            Spacer(Modifier.height(sectionSpacing))
            // The button spans the padded column and is fixed at 40.dp, so it always occupies
            // 40.dp plus sectionSpacing at the bottom.
            MultiSimTitle(Modifier.fillMaxWidth().height(40.dp), buttonText)
        }
    }
}
