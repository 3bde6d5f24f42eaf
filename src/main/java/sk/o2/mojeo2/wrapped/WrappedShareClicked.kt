/*
 * Logs the current page with code 3, then passes the captured page bitmap to the view model for
 * sharing; before pages load, the click is ignored.
 */
package sk.o2.mojeo2.wrapped

import android.graphics.Bitmap
import sk.o2.base.Success

class WrappedShareClicked(private val viewModel: WrappedViewModel) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val state = viewModel.state.value
        val pages = (state.fetchSignal as? Success)?.value ?: return
        viewModel.trackScreenEvent("share_button_clicked", PageItemAnalyticsLogger(state.currentIndex, 3, pages))
        viewModel.shareClicked(bitmap)
    }
}
