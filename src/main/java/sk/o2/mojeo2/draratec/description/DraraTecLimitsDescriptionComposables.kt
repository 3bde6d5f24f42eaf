package sk.o2.mojeo2.draratec.description

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.text.Texts

/**
 * Dialog body shared by every LimitsInfoDialog: what the limits are and when a change applies.
 */
internal val limitsDialogContent: @Composable ColumnScope.() -> Unit = {
    Text(Texts.getText(R.string.kid_sim_limits_description_title), style = MaterialTheme.typography.h6)
    Spacer(Modifier.height(itemSpacing))
    Text(Texts.getText(R.string.kid_sim_limits_description_text), style = MaterialTheme.typography.body1)
}
