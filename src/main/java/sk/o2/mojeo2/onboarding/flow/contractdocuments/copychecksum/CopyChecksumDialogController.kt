/*
 * Shows a bottom-sheet dialog for one checksum and builds its view model. The secondary
 * constructor stores the checksum under "key.checksum", and createViewModel reads it back from
 * args and throws if it is missing. The controller passes itself to the view model, which reports
 * a confirmed copy through Listener.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.di.CopyChecksumDialogControllerGraph

class CopyChecksumDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<CopyChecksumDialogControllerGraph, CopyChecksumViewModel>(bundle),
    CopyChecksumDialogNavigator {

    /**
     * The dialog's target controller implements this. The view model calls it with the checksum
     * when the primary button is clicked.
     */
    interface Listener {
        fun onChecksumCopied(checksum: String)
    }

    constructor(checksum: String) : this(
        Bundle().apply { putString("key.checksum", checksum) },
    )

    override val parentGraphClass: KClass<CopyChecksumDialogControllerGraph>
        get() = CopyChecksumDialogControllerGraph::class

    @Composable
    override fun CopyChecksumViewModel.renderScreen() {
        Content(this)
    }

    /**
     * savedState is ignored, so the state is always rebuilt from the checksum in the bundle.
     */
    override fun createViewModel(graph: CopyChecksumDialogControllerGraph, savedState: String?): CopyChecksumViewModel {
        val checksum = args.getString("key.checksum")
            ?: throw IllegalStateException("No checksum provided.")

        val factory = graph.copyChecksumViewModelFactory
        return CopyChecksumViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            state = CopyChecksumViewModel.State(checksum = checksum),
            logger = factory.logger,
            controller = this,
        )
    }

    @Composable
    fun Content(viewModel: CopyChecksumViewModel) {
        CopyChecksumScreen(viewModel = viewModel)
    }
}
