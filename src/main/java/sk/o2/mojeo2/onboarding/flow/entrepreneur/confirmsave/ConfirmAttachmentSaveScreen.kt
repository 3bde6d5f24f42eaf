/*
 * Draws the attachment-save confirmation dialog from the view model's state flow. The dialog
 * wrapper chooses its title by origin and wires the primary button to confirmation. Its content is
 * the preview composable, which picks an image or a fixed icon by origin and shows a replace
 * button. Both click handlers go back to the view model.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.theme.buttonPadding
import sk.o2.mojeo2.base.theme.spacerHeight
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker.Attachment
import sk.o2.text.Texts

/**
 * Runs inside the dialog's column, so spacers and children stack vertically.
 */
@Composable
internal fun ColumnScope.showAttachmentPreview(
    attachment: Attachment,
    onReplaceRequested: () -> Unit,
) {
    Spacer(modifier = Modifier.height(40.dp))

    // For camera and gallery, the URI is loaded as a 250dp square, cropped and clipped to the
    // theme's small shape. Files get a fixed 120dp square drawable instead of a preview.
    when (attachment.origin) {
        Attachment.Origin.CAMERA,
        Attachment.Origin.GALLERY,
        -> AsyncImage(
            modifier = Modifier
                .width(250.dp)
                .aspectRatio(1f)
                .clip(shape = MaterialTheme.shapes.small),
            model = attachment.uri,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Attachment.Origin.FILE -> Image(
            modifier = Modifier
                .width(120.dp)
                .aspectRatio(1f),
            painter = painterResource(id = 2131165464),
            contentDescription = null,
        )
    }

    // The file name is shown only for gallery and file picks, never for camera shots.
    if (attachment.origin != Attachment.Origin.CAMERA) {
        Spacer(modifier = Modifier.height(spacerHeight))

        Text(
            modifier = Modifier
                .wrapContentWidth(),
            text = attachment.name,
            style = MaterialTheme.typography.body1,
        )
    }

    Spacer(modifier = Modifier.height(buttonPadding))

    // The label is one text for camera and another shared by gallery and file.
    accentTextButton(
        text = when (attachment.origin) {
            Attachment.Origin.CAMERA -> Texts.get(2131887201)
            Attachment.Origin.GALLERY,
            Attachment.Origin.FILE,
            -> Texts.get(2131887202)
        },
        onClick = onReplaceRequested,
        modifier = Modifier
            .fillMaxWidth(),
    )

    Spacer(modifier = Modifier.height(40.dp))
}

/**
 * Collecting the state means the title and preview recompose whenever the state's attachment
 * changes.
 */
@Composable
internal fun ConfirmAttachmentSaveViewModel.showConfirmDialog() {
    val state by this.state.collectAsState()

    // The title is split the same way as the replace label. No secondary button is passed.
    DialogContainer(
        title = when (state.attachment.origin) {
            Attachment.Origin.CAMERA -> Texts.get(2131887199)
            Attachment.Origin.GALLERY,
            Attachment.Origin.FILE,
            -> Texts.get(2131887200)
        },
        subtitle = "",
        primaryLabel = Texts.get(2131887203),
        onPrimaryClick = this::confirmAttachmentClick,
        onSecondaryClick = null,
    ) {
        // The qualified receiver is needed because plain this inside the content lambda is the
        // column scope, not the view model.
        showAttachmentPreview(
            attachment = state.attachment,
            onReplaceRequested = this@showConfirmDialog::replaceAttachmentClick,
        )
    }
}
