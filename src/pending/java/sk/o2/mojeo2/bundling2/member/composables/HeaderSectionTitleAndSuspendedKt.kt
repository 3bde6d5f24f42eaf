/*
 * Draws three kinds of rows for a bundling member list: a header, a section title and a notice
 * card for the suspended state. Each function takes the caller's modifier plus an Item from the
 * member package or a click callback. None of them keeps state, so what appears depends only on
 * the arguments. The header shows its two optional lines only when they are non-null.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.captionNormal
import sk.o2.mojeo2.base.theme.elevationEmphasized
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.padding
import sk.o2.mojeo2.base.theme.spaceL
import sk.o2.mojeo2.base.theme.spaceM
import sk.o2.mojeo2.base.theme.spaceS
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.member.Item
import sk.o2.mojeo2.bundling2.uicomponents.LinkItem
import sk.o2.text.LocalizedText

@Composable
internal fun HeaderRow(modifier: Modifier, header: Item.Header) {
    // The caller's modifier sizes and places the Surface, while the inner Column fills its width
    // and centres the icon and texts.
    Surface(modifier = modifier, color = MaterialTheme.colors.primarySurface) {
        Column(
            Modifier.fillMaxWidth().wrapContentHeight().padding(padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_details_32dp),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(spaceM))
            // The title is capped at two lines. The optional subtitle and number below it have no
            // line limit and appear in that order only when non-null.
            Text(text = header.title, maxLines = 2, style = MaterialTheme.typography.h4)
            header.subtitle?.let {
                Text(
                    text = it,
                    color = LocalContentColor.current.mediumEmphasis(),
                    style = MaterialTheme.typography.captionNormal,
                )
            }
            // The raw msisdn goes through format before it is shown. A null value skips the whole
            // Text, leaving no empty line.
            header.msisdn?.let {
                Text(
                    text = format(it),
                    color = LocalContentColor.current.mediumEmphasis(),
                    style = MaterialTheme.typography.captionNormal,
                )
            }
        }
    }
}

@Composable
internal fun SectionTitleRow(modifier: Modifier, title: Item.SectionTitle) {
    // The spacer and the text are two sibling nodes with no wrapper. The caller's modifier reaches
    // only the Text, so the parent layout decides where the spacer goes.
    Spacer(Modifier.height(spaceL))
    Text(text = title.text, modifier = modifier.padding(horizontal = padding), style = MaterialTheme.typography.h5)
}

@Composable
internal fun SuspendedRow(modifier: Modifier, onConditionsClick: () -> Unit) {
    // 1 / 4f evaluates to 0.25f. Integer 1 / 4 would give 0.
    PartialBackgroundContainer(
        modifier = modifier,
        topCoveragePercentage = 1 / 4f,
    ) {
        Card(
            Modifier.padding(horizontal = padding),
            elevation = elevationEmphasized,
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(padding))

                // The title, body and divider share the same horizontal padding, so their edges
                // line up inside the card.
                LocalizedText(
                    R.string.bundling_unavailable_title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = padding),
                    style = MaterialTheme.typography.subtitle2,
                )

                Spacer(Modifier.height(spaceS))

                HtmlText(
                    id = R.string.bundling_unavailable_text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = padding),
                    style = MaterialTheme.typography.captionNormal,
                )

                Spacer(Modifier.height(spaceS))

                Divider(
                    modifier = Modifier
                        .padding(horizontal = padding),
                )

                // The link row is the only clickable element here. The card itself has no click
                // handler, and onConditionsClick is passed through unchanged.
                LinkItem(textRes = R.string.bundling_unavailable_information, onClick = onConditionsClick)
            }
        }
    }
}
