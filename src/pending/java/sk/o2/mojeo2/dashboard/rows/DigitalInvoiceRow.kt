package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer

@Composable
internal fun DigitalInvoiceRow(
    modifier: Modifier,
    variant: Int,
    onClick: () -> Unit,
) {
    // Background only for variant 1, matching the placeholder below.
    val hasBackground = variant == 1

    PartialBackgroundContainer(
        modifier = modifier,
        0.5f,
        withBackground = hasBackground,
    ) {
        DashboardRowContent(
            onClick = onClick,
        )
    }
}

/**
 * Same container and variant rule as DigitalInvoiceRow but with empty content, so the placeholder
 * keeps the same background treatment.
 */
@Composable
internal fun DigitalInvoiceRowPlaceholder(modifier: Modifier, variant: Int) {
    val hasBackground = variant == 1

    PartialBackgroundContainer(
        modifier = modifier,
        0.5f,
        withBackground = hasBackground,
    ) {}
}
