/*
 * Builds the app's flat top bar on Material TopAppBar, with a heading title, an optional
 * navigation icon and at most one trailing action. The main Toolbar overload does the layout. The
 * resource-title overloads resolve the title through Texts and forward to it, and ToolbarAppBar
 * forwards a plain string. A ToolbarItemAction is dispatched to ToolbarIcon or ToolbarTextButton,
 * which map its enabled flag and click handler onto Material buttons.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.buttonPadding
import sk.o2.text.Texts

/**
 * Shows an Icon action as an IconButton whose drawable comes from resId. When isEnabled is false,
 * the button ignores taps.
 */
@Composable
fun ToolbarIcon(icon: ToolbarItemAction.Icon) {
    IconButton(
        onClick = icon.onClick,
        enabled = icon.isEnabled,
        content = {
            Icon(
                painter = painterResource(icon.resId),
                contentDescription = icon.contentDescription
            )
        }
    )
}

/**
 * Shows a Text action in the primary color, dimmed with the disabled content alpha when isEnabled
 * is false. It is padded with the theme's buttonPadding on every side.
 */
@Composable
fun ToolbarTextButton(action: ToolbarItemAction.Text) {
    TextButton(
        onClick = action.onClick,
        enabled = action.isEnabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colors.primary,
            disabledContentColor = MaterialTheme.colors.primary
                .copy(alpha = ContentAlpha.disabled)
        ),
        contentPadding = PaddingValues(buttonPadding),
        content = { Text(text = action.value) }
    )
}

/**
 * Marks the title as a heading for accessibility services and tags it toolbarTitleText so tests
 * can locate it.
 */
@Composable
fun ToolbarTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .semantics { heading() }
            .withTestTag("toolbarTitleText"),
        style = MaterialTheme.typography.h6
    )
}

/**
 * Resolves the title resource through Texts on each composition, then delegates to the string
 * overload.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    onBackClick: () -> Unit,
    action: ToolbarItemAction? = null
) {
    // onBackClick is never null here, so the navigation icon is always shown.
    Toolbar(
        modifier = modifier,
        title = Texts.getText(title),
        onNavigationClick = onBackClick,
        action = action
    )
}

/**
 * Without onNavigationClick the navigation slot is left empty. With it, an IconButton shows
 * navigationIconRes and runs the callback. The bar fills the full width with zero elevation, and
 * contentColor is derived from backgroundColor unless given.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    // default navigation icon drawable
    @DrawableRes navigationIconRes: Int = 2131165410,
    onNavigationClick: Function0<Unit>? = null,
    action: ToolbarItemAction? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    TopAppBar(
        title = { ToolbarTitle(title) },
        modifier = modifier.fillMaxWidth(1f),
        navigationIcon = onNavigationClick?.let {
            {
                IconButton(onClick = it) {
                    Icon(
                        painter = painterResource(navigationIconRes),
                        contentDescription = null
                    )
                }
            }
        },
        actions = {
            when (action) {
                is ToolbarItemAction.Icon -> ToolbarIcon(action)
                is ToolbarItemAction.Text -> ToolbarTextButton(action)
                // A null action leaves the actions row empty.
                null -> {}
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.0.dp
    )
}

/** Toolbar titled from a string resource, with a back button when [onBackClick] is given. */
@Composable
fun ToolbarWithStringRes(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    onBackClick: (() -> Unit)? = null,
    action: ToolbarItemAction? = null,
) = Toolbar(
    modifier = modifier,
    title = Texts.getText(titleRes),
    onNavigationClick = onBackClick,
    action = action,
)

/** Toolbar with a text title, with a back button when [onBackClick] is given. */
@Composable
fun ToolbarAppBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: (() -> Unit)? = null,
    action: ToolbarItemAction? = null,
) = Toolbar(
    modifier = modifier,
    title = title,
    onNavigationClick = onBackClick,
    action = action,
)
