package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.text.Texts

/**
 * Information about the device insurance: a toolbar with back and the explanatory text.
 */
@Composable
internal fun VelsaRioInfoContent(model: VelsaRioInfoViewModel) {
    ScreenRoot {
        Column(Modifier.fillMaxSize()) {
            ToolbarWithStringRes(titleRes = R.string.velsaRio_info_title, onBackClick = model::close)
            Text(
                text = Texts.getText(R.string.velsaRio_info_text),
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
