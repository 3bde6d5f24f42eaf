/*
 * Shows a dialog for choosing how to attach a document: by camera, from the gallery or with a file
 * picker, plus a close button. AttachmentTypePickerScreen binds each click to the matching view
 * model method. PickerDialog lays out the container and the three rows. PickerTypeRow draws one
 * row, an icon beside its label. These composables keep no state of their own, so every tap goes
 * straight to the view model, which decides what happens next.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.text.Texts

@Composable
internal fun AttachmentTypePickerScreen(
    model: AttachmentTypePickerViewModel,
) {
    // The method references are bound to this model instance, so each callback calls into the same
    // view model that renders the screen.
    PickerDialog(
        onCloseClick = model::closeClick,
        onCameraClick = model::cameraClick,
        onGalleryClick = model::galleryClick,
        onFilePickerClick = model::filePickerClick,
    )
}

@Composable
private fun PickerDialog(
    onCloseClick: () -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onFilePickerClick: () -> Unit,
) {
    // Close is the only button passed to the container. The three attachment choices are supplied
    // as content in the trailing lambda.
    DialogContainer(
        title = Texts.getText(R.string.attachment_picker_dialog_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.common_button_close),
        onPrimaryClick = onCloseClick,
        onSecondaryClick = null,
    ) {
        // The rows are emitted in call order, camera then gallery then file. Reordering these
        // calls reorders the choices.
        PickerTypeRow(
            R.drawable.ic_camera,
            R.string.attachment_picker_camera_button,
            onClick = onCameraClick,
        )
        PickerTypeRow(
            R.drawable.ic24_image_24,
            R.string.attachment_picker_gallery_button,
            onClick = onGalleryClick,
        )
        PickerTypeRow(
            R.drawable.ic24_file_24,
            R.string.attachment_picker_file_picker_button,
            onClick = onFilePickerClick,
        )
    }
}

/**
 * Both resource ids are plain Ints, so the annotations are the only check that the icon and text
 * arguments are not swapped.
 */
@Composable
internal fun PickerTypeRow(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the padded area also reacts to taps.
    // Together with fillMaxWidth, this makes the whole row the touch target.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth(1f)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon has no content description. The label drawn next to it names the action.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = placeholderColor(),
        )
        Spacer(Modifier.width(iconSpacing))
        // The label resolves its string id through Texts.getText, the same call the dialog title
        // uses. Icon and text share the placeholderColor() tint.
        Text(
            text = Texts.getText(text),
            modifier = Modifier.wrapContentSize(),
            color = placeholderColor(),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
