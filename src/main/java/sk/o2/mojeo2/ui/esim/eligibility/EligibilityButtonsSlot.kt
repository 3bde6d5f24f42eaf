package sk.o2.mojeo2.ui.esim.eligibility

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.text.Texts

// Pushes the continue button to the bottom of the installation layout
internal fun EligibilityContinueButtonSlot(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
  Spacer(Modifier.weight(1f))
  accentTextButton(
    modifier = Modifier
      .fillMaxWidth()
      .navigationBarsPadding(),
    text = Texts.getText(R.string.primary_button_continue),
    onClick = onClick,
  )
}

// Pushes the install button to the bottom of the installation layout
internal fun EligibilityInstallButtonSlot(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
  Spacer(modifier = Modifier.weight(1f))
  iconTextButton(
    modifier = Modifier.fillMaxWidth(),
    text = Texts.getText(R.string.esim_pages_install_button),
    onClick = onClick,
  )
}
