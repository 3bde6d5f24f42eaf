/*
 * Shows a full-screen placeholder for an empty list, padded by screenPadding and centered. While
 * loading it shows only a progress indicator. Otherwise it shows a fixed image and, when a text
 * resource id is given, that text centered below it.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.promotion.R
import sk.o2.text.Texts

/**
 * The text parameter is a string resource id or null. isLoadingVisible takes precedence, so a
 * non-null text is ignored while loading is shown.
 */
@Composable
internal fun showEmptyList(
    @StringRes text: Int?,
    isLoadingVisible: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(screenPadding)
            .withTestTag("emptyListBox"),
        contentAlignment = Alignment.Center,
    ) {
        // The two branches exclude each other, so the image and text are not composed at all while
        // loading.
        if (isLoadingVisible) {
            circularProgressBar()
        } else {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null contentDescription, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.img_empty_table_list),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .withTestTag("emptyListImage"),
                )

                // The spacer is added even when text is null, so the image then has empty space
                // below it.
                Spacer(modifier = Modifier.height(verticalSpacing))

                // Only a non-null resource id adds text. The id is resolved through Texts.getText
                // and passed to HtmlText as a string, centered and in the theme's body2 style.
                text?.let {
                    HtmlText(
                        text = Texts.getText(id = it),
                        modifier = Modifier
                            .wrapContentSize()
                            .withTestTag("emptyListText"),
                        color = LocalContentColor.current.resolveContentColor(),
                        style = MaterialTheme.typography.body2,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
