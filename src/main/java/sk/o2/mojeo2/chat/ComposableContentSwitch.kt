/*
 * Draws one of a fixed set of Compose content blocks, chosen by the integer given at construction,
 * inside whatever layout scope the caller provides. The invoke operator takes an untyped receiver
 * and casts it to the scope or value the chosen branch expects before drawing anything. Several
 * branches hand off to private helpers that share one layout: a titled HTML section, centred HTML
 * text, and an icon-and-label row. The only state is caseIndex, which is fixed, so each
 * recomposition of an instance runs the same branch.
 */
package sk.o2.mojeo2.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.compose.composables.ScrollAnchor
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.testTag
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.BulletListWithIcon
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.errorBadge
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.blockSpacing
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.mojeo2.base.theme.topSpacing
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionViewModel
import sk.o2.mojeo2.onboarding.documenttypeselection.country.countryList
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsViewModel
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeRadioList
import sk.o2.text.Texts

/**
 * Composable content blocks of several screens, picked by caseIndex; the receiver is the scope (or,
 * for 7 and 28, the value) the block is drawn for. Indices 0 to 28 have their own block; any other
 * value draws an image. A receiver of the wrong type fails the cast at the top of its block.
 * Callers draw it with `{ ComposableContentSwitch(n)(this) }`.
 */
class ComposableContentSwitch(@JvmField val caseIndex: Int) {

    /**
     * Content for caseIndex 27: the document type list as first shown, with IDENTITY_CARD selected
     * out of IDENTITY_CARD and PASSPORT; a selection is not fed back into it.
     */
    @Composable
    private fun documentTypeDialogContent(receiver: Any?) {
        // The bare cast is used only as a type check: a receiver that is not a ColumnScope throws
        // ClassCastException before anything is composed.
        receiver as ColumnScope
        val selectedType = DocumentType.IDENTITY_CARD
        // The same selectedType value serves as the first option and as the selection, so the
        // selected entry is always one of the listed options.
        val state = DocumentTypeOptionsViewModel.State(listOf(selectedType, DocumentType.PASSPORT), selectedType)
        // The state is rebuilt with the same values on every composition, so the radio list always
        // shows IDENTITY_CARD as selected.
        DocumentTypeRadioList(state, onSelected = {})
    }

    /**
     * Content for caseIndex 28: the error message of an ErrorDetails under a topSpacing gap,
     * centred in the error colour.
     */
    @Composable
    private fun errorDetailsContent(receiver: Any?) {
        // Unlike most branches, the receiver here is the data itself rather than a layout scope,
        // so a null or any other type fails this cast.
        val errorDetails = receiver as ErrorDetails
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(topSpacing))
            // Centre alignment applies within the Text's own width, which wraps its content here,
            // so the centring shows only between the lines of a message that wraps.
            Text(
                text = errorDetails.message,
                color = MaterialTheme.colors.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        }
    }

    /**
     * A title over its HTML body on a full-width surface section (cases 14, 15 and 16).
     */
    @Composable
    private fun titledSection(title: Int, body: Int) {
        // The background is applied before the padding, so the surface colour also fills the
        // padded margin around the title and body.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface, RectangleShape)
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is resolved to a string here, while the body id is handed straight to
            // HtmlText, which resolves it itself.
            Text(Texts.string(title), style = MaterialTheme.typography.h2)
            Spacer(Modifier.height(blockSpacing))
            HtmlText(body, color = textColor(LocalContentColor.current), style = MaterialTheme.typography.body1)
        }
    }

    /**
     * Centred HTML text in the given colour (cases 13, 17, 19 to 21, 23 and 24).
     */
    @Composable
    private fun centeredHtml(text: Int, onSecondary: Boolean) {
        // Unless onSecondary is set, the colour is derived from the ambient LocalContentColor, so
        // it follows whatever content colour the enclosing container provides.
        HtmlText(
            text,
            color = if (onSecondary) MaterialTheme.colors.onSecondaryColor else textColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * An icon, a gap and a small bold label in a row (cases 22 and 25).
     */
    @Composable
    private fun iconLabel(label: Int, gap: androidx.compose.ui.unit.Dp) {
        // The icon resource is the same whatever label is passed, and its null contentDescription
        // leaves the label as the only text accessibility services read.
        Icon(painterResource(2131165500), contentDescription = null)
        // The gap comes from the caller: case 22 passes itemSpacing and case 25 passes a fixed
        // 8.dp.
        Spacer(Modifier.width(gap))
        Text(Texts.string(label), style = MaterialTheme.typography.smallBoldText)
    }

    /**
     * Being an operator, an instance can be called like a function with the receiver as its
     * argument; nothing is remembered between calls.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // For example, an instance built with 13 passes the ColumnScope check and draws centred
        // HTML, while one built with 29 or -1 falls through to the image in the else branch.
        when (caseIndex) {
            0 -> {
                // The AnimatedVisibilityScope is only checked, never used; fillMaxWidth stretches
                // the badge across the width of its animated container.
                receiver as AnimatedVisibilityScope
                infoBadge(Modifier.fillMaxWidth(), false, Texts.string(2131886637))
            }
            1 -> {
                receiver as LazyItemScope
                // The receiver must be a lazy list item scope, so this branch belongs inside a
                // LazyColumn or LazyRow item.
                ScrollAnchor()
            }
            2 -> {
                receiver as RowScope
                Text(Texts.string(2131886732), style = MaterialTheme.typography.bodyText)
            }
            3 -> {
                receiver as ColumnScope
                Text(
                    Texts.string(2131886727),
                    color = textColor(LocalContentColor.current),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }
            4 -> {
                receiver as ColumnScope
                // wrapContentSize lets the image keep its own size instead of taking the
                // constraints of the column.
                Image(painterResource(2131165444), contentDescription = null, modifier = Modifier.wrapContentSize())
            }
            5 -> {
                receiver as ColumnScope
                Text(
                    Texts.string(2131888106),
                    color = MaterialTheme.colors.onSecondaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }
            6 -> {
                // The card gets start, top and end padding but none at the bottom, and its content
                // lambda is empty, so it draws only its elevated surface.
                receiver as BoxScope
                // The tag is the key anything finding this card by tag depends on.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = screenPadding, top = blockSpacing, end = screenPadding)
                        .testTag("digitalInvoiceVerificationRow"),
                    elevation = cardElevation,
                ) {}
            }
            7 -> {
                // Here the receiver is the badge text itself, so a non-String receiver throws at
                // this cast.
                val text = receiver as String
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // A fixed 12.dp gap, rather than a theme spacing value, sits above the badge.
                    Spacer(Modifier.height(12.dp))
                    errorBadge(Modifier.fillMaxWidth(), false, text)
                }
            }
            8 -> {
                receiver as AnimatedVisibilityScope
                attentionBadge(Modifier.fillMaxWidth(), false, Texts.string(2131887601))
            }
            9 -> {
                receiver as RowScope
                // "introLoginButton" is a lookup key for this text.
                Text(
                    Texts.string(2131887779),
                    modifier = Modifier.testTag("introLoginButton"),
                    style = MaterialTheme.typography.subtitleBold,
                )
            }
            10 -> {
                receiver as LazyItemScope
                // The heading semantics mark this title as a heading for accessibility services;
                // the padding adds screenPadding on all four sides.
                Text(
                    text = Texts[R.string.app_other_title],
                    modifier = Modifier
                        .padding(screenPadding)
                        .semantics { heading() },
                    style = MaterialTheme.typography.h1,
                )
            }
            11 -> {
                receiver as ColumnScope
                // Always these three strings, in this order.
                BulletListWithIcon(
                    items = listOf(Texts.string(2131887806), Texts.string(2131887807), Texts.string(2131887808)),
                    icon = 2131165446,
                    textStyle = MaterialTheme.typography.body1,
                    iconSpacing = itemSpacing,
                    verticalAlignment = Alignment.Top,
                )
                // The top padding of screenPadding separates this closing paragraph from the
                // bullet list above it.
                Text(
                    Texts.string(2131887809),
                    modifier = Modifier.padding(top = screenPadding),
                    color = textColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                )
            }
            12 -> {
                receiver as ColumnScope
                // Three title and body pairs in a fixed order, closed by a blockSpacing spacer.
                Text(Texts.string(2131887881), style = MaterialTheme.typography.h2)
                Spacer(Modifier.height(sectionSpacing))
                HtmlText(2131887880, color = textColor(LocalContentColor.current), style = MaterialTheme.typography.body1)
                Spacer(Modifier.height(sectionSpacing))
                Text(Texts.string(2131887879), style = MaterialTheme.typography.h5)
                Spacer(Modifier.height(sectionSpacing))
                HtmlText(2131887878, color = textColor(LocalContentColor.current), style = MaterialTheme.typography.body1)
                Spacer(Modifier.height(sectionSpacing))
                Text(Texts.string(2131887883), style = MaterialTheme.typography.h5)
                Spacer(Modifier.height(sectionSpacing))
                HtmlText(2131887882, color = textColor(LocalContentColor.current), style = MaterialTheme.typography.body1)
                // Each title and body is separated by sectionSpacing, but the block ends with
                // blockSpacing.
                Spacer(Modifier.height(blockSpacing))
            }
            13 -> {
                receiver as ColumnScope
                centeredHtml(2131887706, onSecondary = false)
            }
            14 -> {
                receiver as ColumnScope
                titledSection(2131887873, 2131887871)
            }
            15 -> {
                receiver as ColumnScope
                titledSection(2131887888, 2131887885)
            }
            16 -> {
                receiver as ColumnScope
                titledSection(2131887910, 2131887908)
            }
            17 -> {
                receiver as ColumnScope
                centeredHtml(2131887862, onSecondary = false)
            }
            18 -> {
                // The scope is kept in a variable because align with a horizontal alignment is a
                // ColumnScope member, reachable only inside with(scope).
                val scope = receiver as ColumnScope
                with(scope) {
                    // The vertical padding puts sectionSpacing above and below the icon, which is
                    // centred across the column and tinted in the primary colour.
                    Icon(
                        painterResource(2131165416),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = sectionSpacing),
                        tint = MaterialTheme.colors.primary,
                    )
                }
            }
            19 -> {
                receiver as ColumnScope
                centeredHtml(2131887865, onSecondary = false)
            }
            20 -> {
                receiver as ColumnScope
                // onSecondary is true here and in cases 23 and 24, so those texts use the theme's
                // onSecondaryColor instead of the ambient content colour.
                centeredHtml(2131887904, onSecondary = true)
            }
            21 -> {
                receiver as ColumnScope
                centeredHtml(2131887891, onSecondary = false)
            }
            22 -> {
                receiver as RowScope
                iconLabel(2131888298, itemSpacing)
            }
            23 -> {
                receiver as ColumnScope
                centeredHtml(2131888341, onSecondary = true)
            }
            24 -> {
                receiver as ColumnScope
                centeredHtml(2131887695, onSecondary = true)
            }
            25 -> {
                receiver as RowScope
                iconLabel(2131887431, 8.dp)
            }
            26 -> {
                receiver as ColumnScope
                // The country list as first shown: SLOVAKIA selected out of SLOVAKIA and
                // CZECH_REPUBLIC; a selection is not fed back into it.
                val selectedCountry = DocumentCountry.SLOVAKIA
                // The same selectedCountry value is listed first and passed as the selection, so
                // the selected country is always among the listed options.
                val state = DocumentIssuingCountrySelectionViewModel.State(
                    listOf(selectedCountry, DocumentCountry.CZECH_REPUBLIC), selectedCountry)
                // The empty callback drops every tap, so the list keeps showing SLOVAKIA as
                // selected after each recomposition.
                countryList(state, onCountrySelected = {})
            }
            // The receiver is passed unchecked; the helper performs its own ColumnScope cast.
            27 -> documentTypeDialogContent(receiver)
            // The helper casts the receiver to ErrorDetails, so here the caller passes the error
            // rather than a scope.
            28 -> errorDetailsContent(receiver)
            else -> {
                // Every index outside 0 to 28, negatives included, lands here and still needs a
                // ColumnScope receiver.
                receiver as ColumnScope
                Image(painterResource(2131165456), contentDescription = null)
            }
        }
    }
}
