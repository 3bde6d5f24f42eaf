/*
 * Renders the onboarding disclaimer screen with Compose. An elevated card at the top shows the
 * tariff name and a close button. Below it sit a scrolling title with four ticked statements and
 * two full-width buttons. DisclaimerScreen collects the view model's state and wires each click to
 * an opener object that navigates through the view model's controller. The inner composables get
 * only plain state and lambdas, and the list carries collection semantics for accessibility.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.VerticalPadding
import sk.o2.text.Texts

/**
 * Each opener holds only the view model and reads its controller when clicked, not when it is
 * created.
 */
@Composable
internal fun DisclaimerScreen(viewModel: DisclaimerViewModel) {
    ScreenRoot(
        content = {
            DisclaimerContent(
                state = viewModel.state.collectAsState().value,
                onContactDataClick = ContactDataOpener(viewModel),
                onDocumentCaptureClick = DocumentCaptureOpener(viewModel),
                onCompanyPurchaseClick = CompanyPurchaseOpener(viewModel),
                onErrorClick = ErrorDialogOpener(viewModel),
            )
        },
    )
}

@Composable
private fun DisclaimerContent(
    state: DisclaimerViewModel.State,
    onContactDataClick: () -> Unit,
    onDocumentCaptureClick: () -> Unit,
    onCompanyPurchaseClick: () -> Unit,
    onErrorClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null tariff name shows as an empty string, and the card's close button calls
        // onErrorClick.
        DisclaimerCard(text = state.tariffName.orEmpty(), onErrorClick)
        // The 20dp padding and 12dp spacing apply to the scroll area and both buttons. The buttons
        // follow that area, so they do not scroll.
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable part takes the remaining height above the buttons
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = Texts.getText(R.string.Disclaimer_Title),
                    modifier = Modifier.padding(vertical = VerticalPadding),
                    style = MaterialTheme.typography.h2,
                )
                DisclaimerList(onDocumentCaptureClick)
            }
            accentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText(R.string.CompanyPurchase_Button),
                onClick = onCompanyPurchaseClick,
            )
            iconTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText(R.string.ContactData_Button),
                onClick = onContactDataClick,
            )
        }
    }
}

@Composable
internal fun DisclaimerCard(
    text: String,
    onClick: () -> Unit,
) {
    // A zIndex of 1 draws the card over the column that follows it, so later content does not
    // cover its elevation shadow.
    Surface(
        modifier = Modifier.zIndex(1f),
        elevation = CardElevation,
        content = {
            Column(
                content = {
                    IconButton(onClick = onClick) {
                        // A null content description leaves the close icon without a spoken label.
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                    Text(text = text)
                },
            )
        },
    )
}

@Composable
private fun DisclaimerList(onClick: () -> Unit) {
    // The texts are fetched again on each recomposition. Their order sets both the rows shown and
    // the row indexes reported to accessibility.
    val list = listOf(
        Texts.getText(R.string.DocumentCapture_Text1),
        Texts.getText(R.string.DocumentCapture_Text2),
        Texts.getText(R.string.DocumentCapture_Text3),
        Texts.getText(R.string.DocumentCapture_Text4),
    )

    // mergeDescendants is false, so each item stays its own focus target. rowCount follows the
    // list size, so four texts give rowCount 4 in one column.
    Column(
        modifier = Modifier.semantics(mergeDescendants = false) {
            collectionInfo = CollectionInfo(rowCount = list.size, columnCount = 1)
        },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the second item carries the link to the document capture reasoning
        list.forEachIndexed { index, text ->
            DisclaimerItem(index = index, text = text, onClick = onClick.takeIf { index == 1 })
        }
    }
}

/**
 * DisclaimerList passes a non-null onClick only to the item at index 1, so only that row hands a
 * link handler to HtmlText.
 */
@Composable
internal fun DisclaimerItem(index: Int, text: String, onClick: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .semantics(mergeDescendants = true) {
                // The list position becomes rowIndex, so the second text reports rowIndex 1 in
                // column 0. Merging descendants reads the tick and text as one node.
                collectionItemInfo = CollectionItemInfo(
                    rowIndex = index,
                    rowSpan = 1,
                    columnIndex = 0,
                    columnSpan = 1,
                )
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The tick has a null content description, which leaves the text as the row's spoken
        // content.
        Image(painter = painterResource(id = R.drawable.ic_okay_tick), contentDescription = null)
        // The clicked link's value is ignored, so any link in the text calls the same onClick.
        // With a null onClick, no handler is passed.
        HtmlText(
            text = text,
            style = MaterialTheme.typography.body1,
            onLinkClick = onClick?.let { { _ -> onClick() } },
        )
    }
}
