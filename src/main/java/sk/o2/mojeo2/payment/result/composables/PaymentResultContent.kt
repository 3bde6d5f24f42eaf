/*
 * Lays out a payment result screen as a padded, full-width column: a centered block with the
 * result image, a heading, an HTML message and an optional bullet list, followed by action
 * buttons. Which buttons appear depends on onPrimaryClick. When it is given, a primary button and
 * a close button are shown. When it is null, the caller's content slot is drawn, followed by an
 * outlined close button. onCloseClick drives the close button in both cases.
 */
package sk.o2.mojeo2.payment.result.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.theme.textSpacing as BulletVerticalPadding
import sk.o2.mojeo2.base.theme.ScreenBottomPadding
import sk.o2.mojeo2.base.theme.ScreenHorizontalPadding
import sk.o2.mojeo2.base.theme.topSpacing as ScreenTopPadding
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.titleSpacing as TitleMessageSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.text

/**
 * titleResId and messageResId are string resource IDs, and bullets holds string resource IDs too.
 * A null bullets and an empty list both mean no list is shown. The outer column's sections are
 * separated by SectionSpacing.
 */
@Composable
fun PaymentResultContent(
    @DrawableRes resultCode: Int,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    bullets: List<Int>?,
    isLoading: Boolean,
    onPrimaryClick: (() -> Unit)?,
    onCloseClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) =
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = ScreenHorizontalPadding,
                top = ScreenTopPadding,
                end = ScreenHorizontalPadding,
                bottom = ScreenBottomPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(SectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // While isLoading, this block takes weight 1f, so it fills the height left by the buttons
        // and Arrangement.Center centers its content within it. Otherwise it only wraps its
        // content.
        Column(
            modifier = if (isLoading) Modifier.weight(1f) else Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

//          Result image
            Image(
                painter = painterResource(resultCode),
                contentDescription = null,
            )
            // The gap under the image reuses ScreenBottomPadding.
            Spacer(Modifier.height(ScreenBottomPadding))

//          Heading
            Text(
                text = titleResId.text(),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.semantics { heading() },
            )
//          Message
            Spacer(Modifier.height(TitleMessageSpacing))
            // The message is rendered as HTML, so markup in the string resource is interpreted.
            // Its color is resolveContentColor applied to the ambient content color.
            HtmlText(
                stringResource(messageResId),
                style = MaterialTheme.typography.body1,
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
            )
            // isNullOrEmpty also smart-casts bullets to a non-null list for the map below.
            if (!bullets.isNullOrEmpty()) {
                Spacer(Modifier.height(ScreenTopPadding))
                BulletList(
                    list = bullets.map { resId ->
                        resId.text()
                    },
                    textStyle = MaterialTheme.typography.body1,
                    padding = PaddingValues(vertical = BulletVerticalPadding),
                )
            }
        }

//      Actions
        if (onPrimaryClick != null) {
            // This branch is reached only when onPrimaryClick is non-null, so it can be passed
            // straight to onClick.
            iconTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = 2131888671.text(),
                onClick = onPrimaryClick,
            )
            // This close button and the outlined one below use the same text resource ID, so both
            // show the same label.
            accentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = 2131886656.text(),
                onClick = onCloseClick,
            )
        } else {
            // The content slot is drawn only in this branch, so any content passed alongside a
            // non-null onPrimaryClick is never shown.
            content()
            primaryOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = 2131886656.text(),
                onClick = onCloseClick,
            )
        }
    }
