/*
 * Hosts the end-chat confirmation bottom sheet, building its view model from the graph and
 * rendering the dialog screen.
 */
package sk.o2.mojeo2.chat.endconfirm

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.chat.endconfirm.di.ChatEndConfirmDialogControllerGraph

class ChatEndConfirmDialogController :
    BaseComposeBottomSheetController<ChatEndConfirmDialogControllerGraph, ChatEndConfirmDialogViewModel>(),
    ChatExitNavigator {

    /**
     * The view model receives this controller so it can dismiss the sheet and reach the target
     * controller.
     */
    override fun createViewModel(graph: ChatEndConfirmDialogControllerGraph, savedState: String?): ChatEndConfirmDialogViewModel {
        return ChatEndConfirmDialogViewModel(
            dispatcherProvider = graph.chatExitViewModelFactory.dispatcherProvider,
            controller = this,
        )
    }

    override val parentGraphClass get() = ChatEndConfirmDialogControllerGraph::class

    @Composable
    override fun ChatEndConfirmDialogViewModel.renderScreen() {
        ChatEndConfirmDialogScreen(this)
    }

    /**
     * The target controller implements this to receive the restart or end choice.
     */
    interface Listener {
        fun onRestartConfirmed()
        fun onEndConfirmed()
    }
}
