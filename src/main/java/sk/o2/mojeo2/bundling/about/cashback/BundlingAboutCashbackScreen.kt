/*
 * Builds a cashback info dialog as one vertical stack of sections inside InfoDialogContainer: an
 * intro with a disclaimer card and a 4x3 table, titled HTML paragraphs, an icon list of benefits,
 * and a row of badges. Link taps in HTML text flow up through onLinkClick to the view model's
 * linkClicked, and closing goes to closeClicked. Each section receives the container's ColumnScope
 * and emits its children into that column, so the call order in CashbackInfoDialog is the
 * on-screen order. Semantics mark titles and table headers as headings and describe the table and
 * list as collections with item positions.
 */
package sk.o2.mojeo2.bundling.about.cashback

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.bundling.about.cashback.composables.BorderedTable
import sk.o2.text.Texts

@Composable
fun BundlingAboutCashbackScreen(model: BundlingAboutCashbackViewModel) {
    // Method references bind to this model instance, so the dialog below only sees two plain
    // callbacks and never the model itself.
    CashbackInfoDialog(
        onLinkClick = model::linkClicked,
        onDismiss = model::closeClicked,
    )
}

@Composable
internal fun CashbackIntroSection(columnScope: ColumnScope, onLinkClick: (String) -> Unit) {
    // apply only brings the ColumnScope into scope as a receiver; the children are emitted
    // wherever this function is called, which is the dialog's column.
    columnScope.apply {
        SectionTitle(R.string.bundling_about_cashback_intro_section_title)
        Spacer(modifier = Modifier.height(spacingLarge))
        DefaultTitledDisclaimerCard(
            modifier = Modifier.fillMaxWidth(),
            title = Texts.getText(R.string.bundling_about_cashback_intro_section_card_title),
            message = Texts.getText(R.string.bundling_about_cashback_intro_section_card_subtitle),
        )
        Spacer(modifier = Modifier.height(spacingLarge))
        CashbackTable()
    }
}

@Composable
private fun CashbackTable() {
    // Row-major grid: row 0 holds the three headers, and rows 1 to 3 each pair a category badge
    // with two benefit texts.
    val data = listOf(
        listOf(
            CellData.Header(R.string.bundling_about_cashback_table_category),
            CellData.Header(R.string.bundling_about_cashback_table_benefit),
            CellData.Header(R.string.bundling_about_cashback_table_extra_benefit),
        ),
        listOf(
            CellData.Badge(R.string.internet),
            CellData.Text(R.string.bundling_about_cashback_table_internet_benefit),
            CellData.Text(R.string.bundling_about_cashback_table_internet_extra_benefit),
        ),
        listOf(
            CellData.Badge(R.string.calls),
            CellData.Text(R.string.bundling_about_cashback_table_calls_benefit),
            CellData.Text(R.string.bundling_about_cashback_table_calls_extra_benefit),
        ),
        listOf(
            CellData.Badge(R.string.texts),
            CellData.Text(R.string.bundling_about_cashback_table_texts_benefit),
            CellData.Text(R.string.bundling_about_cashback_table_texts_extra_benefit),
        ),
    )
    val rowCount = data.size
    // columnCount is read from the first row only, so every row must keep three cells or
    // data[rowIndex][columnIndex] can go out of range; here rowCount is 4 and columnCount is 3,
    // giving CollectionInfo(4, 3).
    val columnCount = data.first().size
    BorderedTable(
        modifier = Modifier.fillMaxWidth().semantics { collectionInfo = CollectionInfo(rowCount, columnCount) },
        rowCount = rowCount,
        columnCount = columnCount,
        columnWeights = listOf(1f, 1f, 1f),
    ) { rowIndex, columnIndex ->
        val cellData = data[rowIndex][columnIndex]
        CashbackTableCell(cellData = cellData, rowIndex = rowIndex, columnIndex = columnIndex)
    }
}

@Composable
internal fun CashbackTableCell(cellData: CellData, rowIndex: Int, columnIndex: Int) {
    // Arguments are row index, row span, column index and column span, so every cell spans exactly
    // one row and one column; cell (0, 1) becomes a heading at row 0, column 1.
    val modifier = Modifier.semantics {
        collectionItemInfo = CollectionItemInfo(rowIndex, 1, columnIndex, 1)
        if (cellData is CellData.Header) heading()
    }
    // Header and Text render identically as centered HTML body text and differ only in the heading
    // semantics above; Badge goes through the badge composable instead.
    when (cellData) {
        is CellData.Header, is CellData.Text -> HtmlText(
            text = Texts.getText(cellData.textResId),
            modifier = modifier,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )

        is CellData.Badge -> badge(
            modifier = modifier,
            text = Texts.getText(cellData.textResId),
        )
    }
}

/**
 * Sealed so the when in CashbackTableCell is exhaustive; the subtype alone decides both how the
 * string resource is drawn and whether it is announced as a heading.
 */
internal sealed class CellData {

    abstract val textResId: Int


    data class Header(
        @StringRes override val textResId: Int,
    ) : CellData()

    data class Badge(
        @StringRes override val textResId: Int,
    ) : CellData()

    data class Text(
        @StringRes override val textResId: Int,
    ) : CellData()
}

@Composable
internal fun CashbackBenefitsSection(columnScope: ColumnScope, onLinkClick: (String) -> Unit) {
    columnScope.apply {
        SectionTitle(R.string.bundling_about_cashback_benefits_section_title)
        Spacer(modifier = Modifier.height(spacingMedium))
        CashbackBenefitsList(onLinkClick)
    }
}

@Composable
private fun CashbackBenefitsList(onLinkClick: (String) -> Unit) {
    // Each pair is (drawable, string); list order is both display order and the item index given
    // to accessibility.
    val pairs = listOf(
        R.drawable.ic_tick_blue_circle_16 to R.string.bundling_about_cashback_benefits_section_list_1,
        R.drawable.ic_cashback_benefit_2 to R.string.bundling_about_cashback_benefits_section_list_2,
        R.drawable.ic_cashback_benefit_3 to R.string.bundling_about_cashback_benefits_section_list_3,
        R.drawable.ic_sim_card to R.string.bundling_about_cashback_benefits_section_list_4,
    )

    // A single-column collection of four items, one per pair.
    Column(
        modifier = Modifier.semantics { collectionInfo = CollectionInfo(pairs.size, 1) },
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        pairs.forEachIndexed { index, (iconRes, stringRes) ->
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                },
                horizontalArrangement = Arrangement.spacedBy(spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                )
                // Links inside the HTML are forwarded to onLinkClick, which ends in the view
                // model's linkClicked.
                HtmlText(
                    text = Texts.getText(stringRes),
                    style = MaterialTheme.typography.body1,
                    onLinkClick = onLinkClick,
                )
            }
        }
    }
}

/**
 * Two fixed badges under a title, with no click handling.
 */
@Composable
private fun CashbackBadgesRow(columnScope: ColumnScope) {
    columnScope.apply {
        SectionTitle(R.string.bundling_about_cashback_badges_section_title)
        Spacer(modifier = Modifier.height(spacingSmall))
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        ) {
            badge(text = Texts.getText(R.string.bundling_about_cashback_badges_section_label_1))
            badge(text = Texts.getText(R.string.bundling_about_cashback_badges_section_label_2))
        }
    }
}

@Composable
private fun CashbackInfoDialog(
    onLinkClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Inside content, this is the container's ColumnScope, which every section receives; the same
    // onLinkClick is handed to each section that takes one.
    InfoDialogContainer(
        onCloseClick = onDismiss,
        content = {
            CashbackIntroSection(this, onLinkClick)
            CashbackDescription(
                columnScope = this,
                title = R.string.bundling_about_earn_cashback_section_title,
                description = R.string.bundling_about_earn_cashback_section_text,
                onLinkClick = onLinkClick,
            )
            CashbackBenefitsSection(this, onLinkClick)
            CashbackDescription(
                columnScope = this,
                title = R.string.bundling_about_eligible_offers_section_title,
                description = R.string.bundling_about_eligible_offers_section_text,
                onLinkClick = onLinkClick,
            )
            CashbackDescription(
                columnScope = this,
                title = R.string.bundling_about_benefits_renewal_section_title,
                description = R.string.bundling_about_benefits_renewal_section_text,
                onLinkClick = onLinkClick,
            )
            CashbackDescription(
                columnScope = this,
                title = R.string.bundling_about_cashback_more_data_section_title,
                description = R.string.bundling_about_cashback_more_data_section_text,
                onLinkClick = onLinkClick,
            )
            CashbackBadgesRow(this)
        },
    )
}

/**
 * Shared shape for a heading followed by an HTML paragraph; links in the paragraph go to
 * onLinkClick.
 */
@Composable
internal fun CashbackDescription(
    columnScope: ColumnScope,
    @StringRes title: Int,
    @StringRes description: Int,
    onLinkClick: (String) -> Unit,
) {
    columnScope.apply {
        SectionTitle(title)
        Spacer(modifier = Modifier.height(spacingMedium))
        HtmlText(
            text = Texts.getText(description),
            style = MaterialTheme.typography.body1,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun SectionTitle(@StringRes title: Int) {
    // Titles are plain Text, not HTML, and are marked as headings so screen readers can jump
    // between sections.
    val modifier = Modifier.semantics { heading() }
    Text(
        text = Texts.getText(title),
        modifier = modifier,
        style = MaterialTheme.typography.subtitleBold,
    )
}
