/*
 * Builds composable content lambdas for animated and pager slots on the intro dashboard. Each
 * factory captures a callback or a data list. It returns a lambda that picks what to draw from the
 * slot's current value. Hero banners switch on the load signal, intro pages index into the given
 * list, and the offers button swaps between two button styles by expansion state.
 */
package sk.o2.mojeo2.intro.dashboard.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.multisim.order.intro.IntroPage
import sk.o2.mojeo2.multisim.order.intro.IntroPageData
import sk.o2.text.Texts

internal fun <T> heroBannersContent(
    onClicked: (T) -> Unit,
): @Composable AnimatedContentScope.(Signal<List<T>>) -> Unit =
    { signal ->
        when (signal) {
            is Loading,
            Uninitialized,
            -> circularProgressBox()

            is Success -> {
                // Only a Success signal carries a value, so banners appear only after loading
                // succeeds.
                HeroBanners(
                    heroBanners = signal.value,
                    onClicked = onClicked,
                )
            }

            // Nothing is shown when loading failed
            is Fail -> Unit
        }
    }

/**
 * pages[page] throws IndexOutOfBoundsException if the pager asks for an index at or past
 * pages.size, so the pager's page count must match the list.
 */
internal fun introPageContent(
    pages: List<IntroPageData>,
): @Composable PagerScope.(Int) -> Unit =
    { page ->
        IntroPage(Modifier.fillMaxSize(), pages[page])
    }

internal fun offersButtonContent(
    onClick: () -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit =
    { listExpanded ->
        if (listExpanded) {
            // When expanded, an icon button is shown; when collapsed, an accent button. Both fill
            // the width and call the same onClick.
            iconTextButton(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                text = Texts.resource(2131888239),
                onClick = onClick,
            )
        } else {
            accentTextButton(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                text = Texts.resource(2131888501),
                onClick = onClick,
            )
        }
    }
