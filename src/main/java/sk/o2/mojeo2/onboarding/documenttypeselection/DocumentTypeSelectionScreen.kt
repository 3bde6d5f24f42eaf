/*
 * Builds the Compose screen where the user picks the issuing country and the type of an identity
 * document. DocumentTypeSelectionScreen collects the view model's state flow and passes it, with
 * one action object per gesture, to the stateless DocumentTypeSelectionContent, which only renders
 * and forwards clicks. The actions that depend on state read model.state.value when they are
 * clicked, so they act on the latest selection. The extension functions at the end turn the enum
 * values into the labels shown in the picker fields.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.secondaryTextColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.onboarding.composables.FakePickerField
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun DocumentTypeSelectionScreen(model: DocumentTypeSelectionViewModel) {
    // collectAsState recomposes the screen whenever the view model's state changes, and the by
    // delegate unwraps it so state is always the current value.
    val state by model.state.collectAsState()
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The wiring follows the actions, not the parameter names: onPrimaryButtonClick opens the
        // reasoning dialog and onReasoningClick opens the privacy policy URL.
        DocumentTypeSelectionContent(
            state = state,
            onCountryClick = CountrySelectionAction(model),
            onDocumentTypeClick = DocumentTypeSelectionAction(model),
            onContinueClick = ContinueClickedAction(model),
            onPrimaryButtonClick = ReasoningDialogAction(model),
            onReasoningClick = PrivacyPolicyAction(model),
            onBackClick = BackAction(model),
        )
    }
}

@Composable
fun DocumentTypeSelectionContent(
    state: DocumentTypeSelectionViewModel.State,
    onCountryClick: () -> Unit,
    onDocumentTypeClick: () -> Unit,
    onContinueClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onReasoningClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The toolbar's back arrow runs BackAction, which tries handleBack before popping the
        // controller.
        OnboardingToolbarConnected(
            titleRes = 2131886987,
            onBackClick = onBackClick,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this inner column all the height that the footer texts and the
            // continue button leave free. That keeps the footer at the bottom and centres this
            // block in the remaining space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_id_document_enabled),
                    modifier = Modifier.padding(vertical = verticalPadding),
                    contentDescription = null,
                )

                Text(
                    text = Texts.get(2131886989),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5,
                )
                Spacer(modifier = Modifier.height(16.dp))
                HtmlText(
                    text = Texts.get(2131886988),
                    textAlign = TextAlign.Center,
                    color = secondaryTextColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                )

                Spacer(modifier = Modifier.height(sectionSpacing))
                // Shows an empty value until a country is chosen. CountrySelectionAction checks
                // isCountrySelectionEnabled again itself, so the guard holds whatever
                // FakePickerField does with enabled.
                FakePickerField(
                    fieldName = Texts.get(2131886981),
                    fieldValue = state.selectedCountry?.toText() ?: "",
                    enabled = state.isCountrySelectionEnabled,
                    onClick = onCountryClick,
                )

                Spacer(modifier = Modifier.height(itemSpacing))
                // Shows an empty value until a type is chosen. DocumentTypeSelectionAction also
                // requires a selected country, which this field's enabled flag alone does not
                // express.
                FakePickerField(
                    fieldName = Texts.get(2131886983),
                    fieldValue = state.selectedDocumentType?.toText() ?: "",
                    enabled = state.isDocumentTypeSelectionEnabled,
                    onClick = onDocumentTypeClick,
                )

                Spacer(modifier = Modifier.height(16.dp))
                // This button opens the capture reasoning dialog through ReasoningDialogAction; it
                // does not continue the flow.
                accentTextButton(
                    text = Texts.get(2131886980),
                    onClick = onPrimaryButtonClick,
                )
            }

            Text(
                text = Texts.get(2131886985),
                color = secondaryTextColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
            // Tapping this underlined caption opens the privacy policy, and does nothing when the
            // state holds no URL.
            Text(
                text = Texts.get(2131886986),
                modifier = Modifier.clickable { onReasoningClick() },
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.primary,
            )

            Spacer(modifier = Modifier.height(32.dp))
            // Continue is enabled only when both a country and a document type are selected.
            // isProcessing is passed through so the button can reflect work the view model is
            // doing.
            processingAwareFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.get(2131888501),
                enabled = state.selectedCountry != null && state.selectedDocumentType != null,
                onClick = onContinueClick,
                processing = state.isProcessing,
            )
        }
    }
}

/**
 * Maps each country to a fixed Slovak name written here rather than read from Texts. The when is
 * exhaustive, so adding a DocumentCountry value stops compilation until it gets a name here.
 */
fun DocumentCountry.toText(): String {
    return when(this) {
        DocumentCountry.SLOVAKIA -> "Slovensko"
        DocumentCountry.CZECH_REPUBLIC -> "Česká republika"
        DocumentCountry.BULGARIA -> "Bulharsko"
        DocumentCountry.HUNGARY -> "Maďarsko"
        DocumentCountry.POLAND -> "Poľsko"
        DocumentCountry.AUSTRIA -> "Rakúsko"
        DocumentCountry.UKRAINE -> "Ukrajina"
        DocumentCountry.GERMANY -> "Nemecko"
        DocumentCountry.SWITZERLAND -> "Švajčiarsko"
        DocumentCountry.UNITED_KINGDOM -> "Veľká Británia"
        DocumentCountry.UZBEKISTAN -> "Uzbekistan"
        DocumentCountry.INDIA -> "India"
        DocumentCountry.KYRGYZSTAN -> "Kirgizsko"
        DocumentCountry.KAZAKHSTAN -> "Kazachstan"
        DocumentCountry.SERBIA -> "Srbsko"
        DocumentCountry.AZERBAIJAN -> "Azerbajdžan"
        DocumentCountry.VIETNAM -> "Vietnam"
        DocumentCountry.USA -> "USA"
    }
}

/**
 * Both residence permit variants share one label, so the picker shows them with the same text.
 * Like the country mapping, this when must cover every DocumentType.
 */
fun DocumentType.toText(): String {
    return when(this) {
        DocumentType.IDENTITY_CARD -> Texts.get(2131887054)
        DocumentType.PASSPORT -> Texts.get(2131887055)
        DocumentType.RESIDENCE_PERMIT_PERMANENT,
        DocumentType.RESIDENCE_PERMIT_TEMPORARY,
        -> Texts.get(2131887057)
    }
}

// The names the country and document type pickers show.
val DocumentCountry.countryName: String
    get() = toText()

val DocumentType.documentTypeName: String
    get() = toText()
