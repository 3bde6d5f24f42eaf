package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogContent
import sk.o2.text.Texts

@Composable
fun CopyChecksumScreen(viewModel: CopyChecksumViewModel) {
    val state by viewModel.state.collectAsState()

    DialogContainer(
        title = Texts.get(2131887118),
        confirmText = Texts.get(2131887117),
        cancelText = Texts.get(2131886656),
        onConfirmClick = remember(viewModel) { viewModel::confirmCopyClick },
        onCloseClick = remember(viewModel) { viewModel::closeClick },
    ) {
        // Reuses the pay-by-debit content; only the checksum is passed.
        PayByDebitDialogContent(
            checksum = state.checksum,
        )
    }
}
