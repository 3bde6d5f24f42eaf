package sk.o2.mojeo2.ui.esim.eligibility

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.wrapped.PagesContent
import sk.o2.mojeo2.wrapped.WrappedViewModel
import sk.o2.mojeo2.wrapped.composables.ErrorContent
import sk.o2.mojeo2.wrapped.data.WrappedException
import sk.o2.text.Texts

/**
 * Page index and image download error come from state, so they can change without replacing the
 * page list.
 */
internal fun WrappedSignalContent(
  state: WrappedViewModel.State,
  downloadImages: () -> Unit,
  selectPage: (Int) -> Unit,
  verifyEmail: (Int) -> Unit,
  install: () -> Unit,
  tryUnitySim: () -> Unit,
): @Composable AnimatedContentScope.(Signal<List<WrappedViewModel.State.WrappedPageState>>) -> Unit = {
  when (it) {
    is Loading, Uninitialized -> circularProgressBox()

    is Success -> PagesContent(
      Modifier.fillMaxSize(),
      it.value,
      state.selectedPageIdx,
      state.downloadImagesError,
      downloadImages,
      selectPage,
      verifyEmail,
      install,
      tryUnitySim,
    )

    is Fail -> {
      // Maps the wrapped error to its title and message texts
      val error = it.error
      // Only NotReady and NotFound get their own texts; every other error falls back to generic
      // texts, and retry reruns the image download.
      ErrorContent(
        Modifier.statusBarsPadding(),
        when (error) {
          is WrappedException.NotReady -> ErrorDetails(Texts.getText(2131889122), Texts.getText(2131889121))
          is WrappedException.NotFound -> ErrorDetails(Texts.getText(2131889120), Texts.getText(2131889119))
          else -> ErrorDetails(Texts.getText(2131887546), Texts.getText(2131889118))
        },
        downloadImages,
      )
    }
  }
}
