/*
 * Renders the IMEI search sheet from the view model's state flow and routes input back to the view
 * model. VelsaRioSearchScreen collects the state and binds the callbacks. ScreenBody is a
 * stateless layout: a heading, a caption, a number-keyboard field that takes focus on first
 * composition, an error line shown only for a non-blank message, and a processing-aware search
 * button. While the state is processing, both the field and the button are passed enabled = false.
 */
package sk.o2.mojeo2.velsario.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.animatedNullableContent
import sk.o2.mojeo2.base.theme.contentPadding as DialogContainerPadding
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.LabeledTextField as TextField
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.TextSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts
import sk.o2.mojeo2.velsario.VelsaRio

@Composable
fun VelsaRioSearchScreen(model: VelsaRioSearchViewModel) {
    // collectAsState recomposes this function on each new state, and .value unwraps it to the
    // plain State object passed below.
    val state = model.state.collectAsState().value
    ScreenBody(
        state = state,
        onImeiChanged = model::imeiChanged,
        onSearchClick = { model.searchClicked(VelsaRio.Imei(state.imei.trim())) },
    )
}

@Composable
fun ScreenBody(state: VelsaRioSearchViewModel.State, onImeiChanged: (String) -> Unit, onSearchClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(DialogContainerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // remember keeps one FocusRequester across recompositions, so the one attached to the
        // field is the one asked for focus.
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, this effect runs once when the body enters composition and is not
        // repeated on recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        Text(
            text = Texts.getString(2131886965),
            modifier = Modifier
                .semantics { heading() },
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(TextSpacing))
        Text(
            text = Texts.getString(2131886962),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.captionText,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(TextSpacing))
        TextField(
            modifier = Modifier.focusRequester(focusRequester),
            label = Texts.getString(2131886963),
            value = state.imei,
            onValueChange = onImeiChanged,
            keyboardType = KeyboardType.Number,
            enabled = !state.isProcessing,
        )
        // Null and blank messages both become null here, so a whitespace-only error counts as no
        // error.
        animatedNullableContent(state.errorMessage.takeUnless { it.isNullOrBlank() }) {
            Text(
                text = it,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.captionText,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(SectionSpacing))
        // The check uses isNotBlank to match the trim in onSearchClick: "   " gives false, so a
        // whitespace-only IMEI can never be sent as an empty search.
        val isButtonEnabled = state.imei.isNotBlank() && !state.isProcessing
        processingAwareFilledButton(
            text = Texts.getString(2131886961),
            processing = state.isProcessing,
            enabled = isButtonEnabled,
            onClick = onSearchClick,
        )
    }
}
