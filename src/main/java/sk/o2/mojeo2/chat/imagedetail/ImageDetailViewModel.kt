package sk.o2.mojeo2.chat.imagedetail

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.logger.LOG

/**
 * A chat image shown full screen; share hands a cached copy of it to the system chooser.
 */
class ImageDetailViewModel internal constructor(
    dispatcherProvider: DispatcherProvider,
    private val imageId: String,
    imageUrl: String,
    private val intentHelper: ControllerIntentHelper,
    private val imageShareHelper: ImageShareHelper,
    private val navigator: ImageDetailNavigator,
) : BaseViewModel<ImageDetailViewModel.State>(State(imageUrl), dispatcherProvider) {

    data class State(val imageUrl: String)

    fun backClicked() {
        navigator.navigateBack()
    }

    fun shareClicked() {
        scope.launch {
            try {
                intentHelper.shareImage(imageShareHelper.createShareableUri(imageId, state.value.imageUrl))
            } catch (e: IllegalStateException) {
                LOG.logThrowable(e)
            }
        }
    }
}
