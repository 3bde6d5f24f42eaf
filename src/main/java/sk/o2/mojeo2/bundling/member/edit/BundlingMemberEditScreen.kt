/*
 * Builds the Compose form for editing a bundling member: a toolbar with back and save, the chosen
 * avatar with a remove badge, a validated name field and a four-column avatar grid. The view
 * model's state flow is collected once at the top, and the whole form is drawn from that State
 * snapshot. Each user event goes to a small handler class that reads the view model's current
 * state and updates it, and the new state flows back here to recompose.
 */
package sk.o2.mojeo2.bundling.member.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import sk.o2.compose.addPaddingValues
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.VerticalScrollFadeEdge
import sk.o2.mojeo2.base.composables.disabledStateModifier
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.base.theme.contentSpacing as white
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditViewModel.State
import sk.o2.mojeo2.bundling.uicomponents.composables.avatarImage as BundlingAvatarImage
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * Entry point: wraps the form in an edge-to-edge root whose status bar takes the background color,
 * and wires each callback to a handler bound to this view model.
 */
@Composable
internal fun BundlingMemberEditViewModel.screen() {
    ScreenRoot(
        statusBarColor = MaterialTheme.colors.background,
        edgeToEdge = true,
    ) {
        // Each new State emitted by the view model recomposes the form, and the handler objects
        // below are recreated on each such pass.
        val state by this@screen.state.collectAsState()

        state.editForm(
            onBack = BundlingMemberEditControllerBack(this@screen),
            onSave = BundlingMemberEditSaveAction(this@screen),
            onNameChanged = BundlingMemberEditNameChanged(this@screen),
            onClearAvatar = BundlingMemberEditClearAvatar(this@screen),
            onAvatarSelected = BundlingMemberEditAvatarSelected(this@screen),
        )
    }
}

/**
 * Lays out the form from one State snapshot; it only reads fields and reports every change through
 * the callbacks.
 */
@Composable
private fun State.editForm(
    onBack: () -> Unit,
    onSave: () -> Unit,
    onNameChanged: (String) -> Unit,
    onClearAvatar: () -> Unit,
    onAvatarSelected: (Bundling.Avatar.Id) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The save action's enabled rule mirrors the guard in BundlingMemberEditSaveAction, so a
        // disabled button and an ignored tap agree.
        ToolbarAppBar(
            title = title,
            onBackClick = onBack,
            action = ToolbarItemAction.Text(
                value = Texts.getText(2131888672),
                onClick = onSave,
                isEnabled = nameValidationStatus == ValidatorStatus.Valid && !isProcessing,
            ),
        )

        // While isProcessing is true, the content below the toolbar gets the disabled-state
        // modifier; the toolbar stays outside it and relies on its own isEnabled flag.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .disabledStateModifier(isProcessing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            // This onClick reaches only the remove badge, which accepts taps only when the
            // selection allows removal.
            SelectedAvatar(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = white),
                item = selectedAvatarItem,
                onClick = onClearAvatar,
            )

            Spacer(modifier = Modifier.height(verticalSpacing))

            // Name text, placeholder and validation status all come from state, so the field shows
            // only what the view model has stored.
            ValidatedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = white),
                value = nameValue,
                label = namePlaceholder,
                status = nameValidationStatus,
                onValueChange = onNameChanged,
            )

            // Loading images show a translucent onSurface fill and failed loads show a drawable;
            // both painters and the filter are built once per form composition and shared by every
            // cell.
            val placeholderAvatarPainter = ColorPainter(MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled))
            val failedAvatarPainter = painterResource(2131165473)
            // dims the avatars that are currently selected
            val selectedAvatarColorFilter = BlendModeColorFilter(
                color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.disabled),
                blendMode = BlendMode.Darken,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Four equal columns; the top edge fades into the background as content scrolls under
            // it, and cells are spaced by white in both directions.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxSize()
                    .drawVerticalScrollFade(
                        color = MaterialTheme.colors.background,
                        edge = VerticalScrollFadeEdge.TOP,
                    ),
                state = rememberLazyGridState(),
                contentPadding = WindowInsets.systemBars
                    .asPaddingValues() // do not display list behind system bars
                    .addPaddingValues(
                        PaddingValues(
                            start = white,
                            top = verticalSpacing,
                            end = white,
                            bottom = verticalSpacing,
                        )
                    ),
                verticalArrangement = Arrangement.spacedBy(space = white),
                horizontalArrangement = Arrangement.spacedBy(space = white),
            ) {
                // Each cell passes only the tapped avatar's id on to the selection handler.
                items(availableAvatarItems) { item ->
                    avatarItem(
                        item = item,
                        placeholderAvatarPainter = placeholderAvatarPainter,
                        failedAvatarPainter = failedAvatarPainter,
                        selectedAvatarColorFilter = selectedAvatarColorFilter,
                        onClick = {
                            onAvatarSelected(it.id)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Single-line name input with a Done action; the caller's label becomes the placeholder under a
 * fixed field label, and helper text appears only for ValidatorStatus.Invalid, with none for any
 * other status.
 */
@Composable
internal fun ValidatedTextField(
    modifier: Modifier,
    value: String,
    label: String,
    status: ValidatorStatus,
    onValueChange: (String) -> Unit,
) {
    LabeledTextField(
        modifier = modifier,
        label = Texts.getText(2131886460),
        value = value,
        onValueChange = onValueChange,
        placeholder = label,
        imeAction = ImeAction.Done,
        singleLine = true,
        helperText =
        if (status == ValidatorStatus.Invalid)
            Texts.getText(2131887731)
        else null,
    )
}

/**
 * One grid cell: a circular, clickable avatar capped at 100dp wide and kept square, tinted and
 * overlaid with a check mark only while selected.
 */
@Composable
private fun avatarItem(
    item: State.AvatarItem,
    placeholderAvatarPainter: Painter,
    failedAvatarPainter: Painter,
    selectedAvatarColorFilter: BlendModeColorFilter,
    onClick: (State.AvatarItem) -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        // Clipping comes before clickable so the touch ripple stays circular; selection is also
        // exposed through semantics, which is why the check icon has no content description.
        BundlingAvatarImage(
            modifier = Modifier
                .widthIn(max = 100.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .clickable(
                    role = Role.Button,
                    onClick = {
                        onClick(item)
                    },
                )
                .semantics { selected = item.isSelected },
            url = item.imageUrl,
            contentDescription = item.accessibilityLabel,
            placeholder = placeholderAvatarPainter,
            error = failedAvatarPainter,
            shape = null,
            colorFilter = selectedAvatarColorFilter.takeIf { item.isSelected },
        )

        // The check mark animates in and out as isSelected flips instead of appearing instantly.
        AnimatedVisibility(
            visible = item.isSelected,
            modifier = Modifier.align(Alignment.Center),
            content = {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    tint = MaterialTheme.colors.surface,
                )
            },
        )
    }
}

/**
 * Shows the chosen avatar at 100dp with a remove badge at its top-end corner; with a null item,
 * only the box and the hidden badge remain.
 */
@Composable
private fun SelectedAvatar(
    modifier: Modifier,
    item: State.SelectedAvatarItem?,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        item?.let {
            BundlingAvatarImage(
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.Center),
                url = it.imageUrl,
                contentDescription = it.accessibilityLabel,
            )
        }
        // A null item counts as not removable, so the badge hides both when nothing is selected
        // and when the default avatar was picked.
        val isRemoveEnabled = item?.isRemoveEnabled == true
        // The badge fades between 1f and 0f rather than popping in or out.
        val alpha by animateFloatAsState(targetValue = if (isRemoveEnabled) 1f else 0f)

        // The badge is shifted 8dp right and 8dp up so it overhangs the avatar's corner, and the
        // circular clip bounds its ripple.
        val removeModifier = Modifier
            .align(Alignment.TopEnd)
            .offset(8.dp, -8.dp)
            .clip(CircleShape)

        // The badge is clickable only while removal is enabled, so it cannot be tapped while
        // invisible; the 6dp padding sits inside the click area and enlarges the touch target,
        // while alpha affects drawing only.
        Image(
            painter = painterResource(2131165601),
            contentDescription = Texts.getText(2131886462),
            modifier = (
                if (isRemoveEnabled) removeModifier.clickable(role = Role.Button, onClick = onClick)
                else removeModifier
                )
                .padding(6.dp)
                .graphicsLayer(alpha = alpha),
        )
    }
}
