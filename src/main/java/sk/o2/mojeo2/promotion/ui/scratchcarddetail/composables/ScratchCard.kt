/*
 * Draws a scratch card: an elevated card holding the promotion's content, with a scratch layer
 * stacked on top that is shown only while the item's status is Unscratched. Scratch events go to
 * the overlay's callbacks. The save button beneath is driven by the caller's flags: isActive shows
 * it as loading and isLocked disables it. Once the item is no longer Unscratched, the overlay
 * fades away and the content underneath can be used.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.TitleSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.promotion.ui.composables.defaultSize
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem
import sk.o2.text.Texts

/**
 * Public entry point that only adds the card's shape and elevation; all layout and the overlay
 * logic live in ScratchCardItemContent.
 */
@Composable
fun ScratchCard(
   modifier: Modifier = Modifier,
   item: ScratchCardItem,
   isLocked: Boolean,
   isActive: Boolean,
   onScratchedOff: () -> Unit,
   onScratchPoint: ((ScratchPoint) -> Unit)?,
   onActivate: () -> Unit,
) {
   Card(
      shape = MaterialTheme.shapes.large,
      modifier = modifier,
      elevation = 6.dp,
   ) {
      ScratchCardItemContent(
         item = item,
         isLocked = isLocked,
         isActive = isActive,
         onActivate = onActivate,
         onScratchedOff = onScratchedOff,
         onScratchPoint = onScratchPoint,
      )
   }
}

/**
 * Lays out the card content top to bottom and fills the space its parent gives it, so its height
 * comes from the caller's bounds.
 */
@Composable
fun ScratchCardContent(
   item: ScratchCardItem,
   isProcessing: Boolean,
   isEnabled: Boolean,
   onSave: () -> Unit,
) {
   // Children are start-aligned by default; the centred look comes from full-width children with
   // centred text and an explicitly centred badge.
   Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
      modifier = Modifier
         .fillMaxSize()
         .padding(24.dp)
         .withTestTag("scratchCardContentColumn"),
   ) {
      val promoLogoUrl = item.logoUrl
      val expirationTimestamp = item.validTo

      Spacer(Modifier.height(ContentSpacing))

      // The logo spans the full width at a fixed height of defaultSize dp; a null logoUrl is
      // handed to the image loader unchanged.
      AsyncImage(
         model = promoLogoUrl,
         contentDescription = Texts.getText(2131888682),
         modifier = Modifier
            .fillMaxWidth()
            .height(defaultSize.dp)
            .withTestTag("scratchCardContentLogoImage"),
      )

      Spacer(Modifier.height(ContentSpacing))

      // Titles longer than two lines are cut off with an ellipsis so the button below keeps its
      // room.
      Text(
         text = item.title,
         style = MaterialTheme.typography.h3,
         textAlign = TextAlign.Center,
         overflow = TextOverflow.Ellipsis,
         maxLines = 2,
         modifier = Modifier
            .fillMaxWidth()
            .withTestTag("scratchCardContentTitleText"),
      )

      Spacer(Modifier.height(TitleSpacing))

      // The description and the spacing after it are added together, so no description means no
      // extra gap.
      item.description?.let { description ->
         Text(
            text = description,
            style = MaterialTheme.typography.body2,
            color = resolveContentColor(LocalContentColor.current),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            modifier = Modifier
               .fillMaxWidth()
               .withTestTag("scratchCardContentDescriptionText"),
         )
         Spacer(Modifier.height(ContentSpacing))
      }

      // The validity badge appears only when validTo is set, and it is centred through its own
      // align modifier.
      expirationTimestamp?.let { timestamp ->
         badge(
            text = resolveTextWithArg(2131888677, formatDateWithFlags(7, timestamp)),
            modifier = Modifier
               .align(Alignment.CenterHorizontally)
               .withTestTag("scratchCardContentValidToBadge"),
         )

         Spacer(Modifier.height(ContentSpacing))
      }

      // The weighted spacer takes all leftover height, which pushes the button to the bottom of
      // the card whatever the optional rows above it add up to.
      Spacer(Modifier.weight(1f))

      // The button always calls onSave; whether it shows a spinner and whether it accepts taps are
      // left entirely to the two flags.
      PrimaryButton(
         text = Texts.getText(2131888676),
         onClick = onSave,
         modifier = Modifier
            .fillMaxWidth()
            .withTestTag("scratchCardContentSaveButton"),
         loading = isProcessing,
         enabled = isEnabled,
      )
   }
}

/**
 * The card's face: the promotion content with, while the card is still unscratched, the scratch
 * layer over it, fading out once scratched off. The card keeps a near-square shape, at most 440dp
 * wide.
 */
@Composable
private fun ScratchCardItemContent(
   item: ScratchCardItem,
   isLocked: Boolean,
   isActive: Boolean,
   onActivate: () -> Unit,
   onScratchedOff: () -> Unit,
   onScratchPoint: ((ScratchPoint) -> Unit)?,
) {
   // aspectRatio sets width over height, so a card at the full 440dp width is about 449dp tall
   // (440 / 0.98).
   Box(modifier = Modifier.widthIn(max = 440.dp).fillMaxWidth().aspectRatio(0.98f)) {
      // The caller's flags are renamed here: an active card shows a processing button, and a
      // locked card disables it.
      ScratchCardContent(item = item, isProcessing = isActive, isEnabled = !isLocked, onSave = onActivate)
      // Being the later child of the Box, the overlay is drawn over the content and catches
      // touches while it is visible.
      AnimatedVisibility(
         visible = item.status == ScratchCardItem.Status.Unscratched,
         enter = fadeIn(),
         exit = fadeOut(),
      ) {
         // A null onScratchPoint is passed through as-is, leaving the overlay with no
         // scratch-point listener.
         ScratchOverlay(info = item.backgroundInfo, onScratchedOff = onScratchedOff, onScratch = onScratchPoint)
      }
   }
}
