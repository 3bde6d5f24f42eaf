/*
 * Builds the top section of a service detail screen as one surface-colored column. It stacks the
 * status, the service name, an optional status note, discount badges, a divider, an expandable
 * HTML description and an optional note. Link taps from both the description and the note go to
 * the single onLinkClick callback. DetailNote is public and can also be used on its own.
 */
package sk.o2.mojeo2.services.detail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ExpandableHtmlText
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.resolveContentColor as adjustedContentColor
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.services.ServiceDiscount
import sk.o2.mojeo2.services.Status
import sk.o2.mojeo2.services.composables.StatusIndicator
import sk.o2.mojeo2.services.toDiscountText

@Composable
fun DetailHeader(
    serviceName: String,
    status: Status,
    statusNote: String?,
    discounts: Set<ServiceDiscount>,
    description: String,
    extendedNote: String?,
    onLinkClick: (href: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .background(MaterialTheme.colors.surface, RectangleShape)
            .padding(
                horizontal = paddingHorizontal,
                vertical = spacingLarge,
            ),
    ) {
        StatusIndicator(status)

        // The heading semantics let screen readers treat the service name as a section heading
        // when moving through the screen.
        Text(
            modifier = Modifier.wrapContentWidth().padding(top = spacingMedium).semantics { heading() },
            text = serviceName,
            style = MaterialTheme.typography.h5,
        )

        // Null, empty or blank notes are skipped. The text color comes from the current content
        // color, adjusted through the theme's resolveContentColor.
        if (!statusNote.isNullOrBlank()) {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = statusNote,
                color = adjustedContentColor(LocalContentColor.current),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.body2,
            )
        }

        Column {
            // Each discount becomes a full-width badge with small top spacing, in the set's
            // iteration order, and an empty set shows no badges. AliquotPrice uses the plain badge
            // style and every other kind uses the info style. Both take their text from
            // toDiscountText.
            discounts.forEach { discount ->
                when (discount) {
                    is ServiceDiscount.AliquotPrice -> {
                        badge(
                            modifier = Modifier.padding(top = spacingSmall).fillMaxWidth(),
                            enabled = true,
                            text = discount.toDiscountText(),
                        )
                    }
                    else -> {
                        infoBadge(
                            modifier = Modifier.padding(top = spacingSmall).fillMaxWidth(),
                            enabled = true,
                            text = discount.toDiscountText(),
                        )
                    }
                }
            }
        }

        Divider(modifier = Modifier.padding(top = spacingLarge))

        // The same onLinkClick handler is passed here as onClick, so description links and note
        // links are handled alike.
        ExpandableHtmlText(
            modifier = Modifier.padding(top = spacingMedium),
            text = description,
            onClick = onLinkClick,
        )

        // The note appears only when extendedNote is non-null. Unlike statusNote, an empty or
        // blank string still produces a DetailNote row.
        extendedNote?.let {
            DetailNote(
                text = extendedNote,
                onLinkClick = onLinkClick,
            )
        }
    }
}

/**
 * Lays out a decorative icon beside caption-style HTML text, 12dp apart and with large top
 * spacing. Links inside the text are forwarded to onLinkClick.
 */
@Composable
fun DetailNote(text: String, onLinkClick: (href: String) -> Unit) {
    Row(
        modifier = Modifier.padding(top = spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // alignBy with measuredHeight places the icon's bottom edge on the text's first baseline,
        // so it lines up with the first line even when the note wraps. The null contentDescription
        // keeps the icon out of accessibility output.
        Icon(
            painter = painterResource(2131165499),
            contentDescription = null,
            modifier = Modifier.alignBy { it.measuredHeight },
            tint = adjustedContentColor(LocalContentColor.current),
        )
        HtmlText(
            modifier = Modifier.alignBy(FirstBaseline),
            text = text,
            style = MaterialTheme.typography.caption,
            onLinkClick = onLinkClick,
        )
    }
}
