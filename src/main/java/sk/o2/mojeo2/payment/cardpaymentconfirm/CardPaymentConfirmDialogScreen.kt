/*
 * Renders the save-card confirmation sheet and routes its three user actions to the view model.
 * CardPaymentConfirmDialogScreen only binds the view model's proceedClick, urlClick and closeClick
 * to Content, so Content takes plain lambdas and holds no view model reference. Content stacks a
 * title, a message, a consent card and two buttons. Its only local state is the checkbox value,
 * which is read when Proceed is pressed.
 */
package sk.o2.mojeo2.payment.cardpaymentconfirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.largeSpacing
import sk.o2.mojeo2.base.theme.mediumSpacing
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.payment.ui.cardpaymentconfirm.CardPaymentConfirmViewModel
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun CardPaymentConfirmDialogScreen(model: CardPaymentConfirmViewModel) {
    Content(
        proceedClick = model::proceedClick,
        urlClick = model::urlClick,
        closeClick = model::closeClick
    )
}


/**
 * Stateless apart from the checkbox, so it can be composed with any lambdas. proceedClick receives
 * the consent flag and the raw terms string, in that order.
 */
@Composable
fun Content(
    proceedClick: (Boolean, String) -> Unit,
    urlClick:(String)->Unit,
    closeClick: () -> Unit
){
    val boxModifier = Modifier.fillMaxWidth().wrapContentHeight()
        .padding(start = horizontalPadding, top = largeSpacing, end = horizontalPadding, bottom = mediumSpacing)

    Column(
        modifier = boxModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            modifier = Modifier.wrapContentWidth(),
            text = Texts.get(R.string.FunctionalityEnabledDialog_Title),
            style = MaterialTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(smallSpacing))
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = Texts.get(R.string.FunctionalityEnabledDialog_Message),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        // Fetched once per composition and used twice: parsed as HTML for display, and passed
        // unparsed to proceedClick. The view model therefore gets the same source string that was
        // rendered.
        val terms = Texts.get(R.string.FunctionalityEnabledDialog_SaveCardTerms)
        // rememberSaveable keeps the checkbox value across recomposition and saved-state
        // restoration such as rotation. It starts unchecked, so proceeding without touching the
        // box passes false.
        var remember = rememberSaveable {
            mutableStateOf(false)
        }
        Spacer(modifier = Modifier.height(mediumSpacing))
        Card(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            backgroundColor = MaterialTheme.colors.primaryColor,
            elevation = 0.dp
        ) {
            // Save-card consent with the terms text; links in the terms open through urlClick
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = remember.value, onCheckedChange = { remember.value = it })
                // fromHtml turns anchors into link annotations. The listener forwards only
                // LinkAnnotation.Url targets, so any other annotation kind does nothing when
                // tapped.
                Text(
                    text = AnnotatedString.fromHtml(terms, linkInteractionListener = { link ->
                        if (link is LinkAnnotation.Url) urlClick(link.url)
                    })
                )
            }
        }

        Spacer(modifier = Modifier.height(largeSpacing))
        // The value is read at click time, not at composition, so the current checkbox state is
        // sent. For example, a single tap on the box followed by Proceed sends true.
        iconTextButton(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = Texts.get(R.string.FunctionalityEnabledDialog_Proceed),
            onClick = { proceedClick(remember.value, terms) }
        )
        Spacer(modifier = Modifier.height(buttonSpacing))
        // Cancel passes closeClick straight through, so no checkbox state reaches the view model
        // on this path.
        accentTextButton(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = Texts.get(R.string.Common_Cancel),
            onClick = closeClick
        )
    }

}
