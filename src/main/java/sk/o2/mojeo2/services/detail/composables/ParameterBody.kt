/*
 * Shows a service's parameters as a caption followed by one elevated card per parameter, but only
 * when at least one parameter has a non-empty value. ParameterBody decides whether anything is
 * drawn and emits the caption. It then passes each item to ParameterRow, which wraps a TextBlock
 * in a card.
 */
package sk.o2.mojeo2.services.detail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.services.detail.ServiceDetailItemBody
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun ParameterBody(parameters: List<ServiceDetailItemBody.Parameters.ParameterItem>) {
    // any returns false for an empty list, so an empty list draws nothing, not even the caption.
    val parametersItemsExists = parameters.any { parameterItem -> parameterItem.value.isNotEmpty() }

    if (!parametersItemsExists) {
        return
    }

    Text(
        text = Texts.get(R.string.service_detail_parameters_title),
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = verticalPadding),
        style = MaterialTheme.typography.captionText,
    )

    // Once one value is non-empty, every item gets a row, even those with empty values. For
    // example, values "" and "5 GB" give the caption and two cards.
    parameters.forEach { ParameterRow(it.title, it.value, it.contactName) }
}

@Composable
private fun ParameterRow(title: String, value: String, contactName: String?) {
    Card(Modifier.padding(bottom = bottomPadding), elevation = cardElevation) {
        TextBlock(title, value, contactName)
    }
}

/**
 * The parameter's title above its value, and the contact's name under a phone number that is in
 * the contacts.
 */
@Composable
private fun TextBlock(title: String, value: String, contactName: String?) {
    // The padding goes inside the card, around the text, while ParameterRow's bottom padding
    // separates the cards.
    Column(Modifier.fillMaxWidth().padding(contentPadding)) {
        Text(text = title, style = MaterialTheme.typography.captionText)
        Text(text = value, style = MaterialTheme.typography.body1)
        contactName?.let { Text(text = it, style = MaterialTheme.typography.captionText) }
    }
}
