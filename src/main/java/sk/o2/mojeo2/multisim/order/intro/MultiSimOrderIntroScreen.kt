/*
 * Renders the intro carousel shown before a multi-SIM order. The public screen collects the view
 * model's state and passes the pages, the selected index and three callbacks to a column: toolbar,
 * swipeable pager, page indicator and a Next/Continue button. The selected page lives in the view
 * model state, while the pager tracks its own current page, and two effects keep the two in step
 * in both directions. Each page shows an image, a title, an HTML description and an optional
 * footer badge inside its own vertical scroll.
 */
package sk.o2.mojeo2.multisim.order.intro

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.HorizontalPagerIndicator
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.theme.margin
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.text.Texts

@Composable
public fun MultiSimOrderIntroScreen(model: MultiSimOrderIntroViewModel): Unit {
  // collectAsState subscribes to the state flow, so every new emission recomposes the screen with
  // fresh pages and selection.
  val state by model.state.collectAsState()
  ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
    IntroScreenLayout(
        pages = state.pages,
        selectedPage = state.selectedPage,
        onExitClick = model::exit,
        onPageSelected = model::onPageSelected,
        onNextClick = model::next
    )
  }
}

/**
 * Used by every page image; the corner radius is 12 percent of the image's smaller side.
 */
private val cardShape: RoundedCornerShape = RoundedCornerShape(percent = 12)

@Composable
private fun MultiSimIntroButton(
  modifier: Modifier,
  isLastPage: Boolean,
  onClick: () -> Unit
) {
  // Keyed on the boolean alone, so the crossfade runs only when the last-page flag flips (e.g.
  // from page 1 to page 2 of three), not on every page change.
  AnimatedContent(
      targetState = isLastPage,
      modifier = modifier,
      transitionSpec = { fadeIn() togetherWith fadeOut() },
      label = "AnimatedMultiSimIntroButton",
      content = { lastPage ->
        Button(onClick = onClick) {
          Text(text = if (lastPage) "Continue" else "Next")
        }
      }
  )
}

@Composable
private fun PagerContent(
  modifier: Modifier,
  pages: List<IntroPageData>,
  selectedPage: Int,
  pagerState: PagerState,
  onPageSelected: (Int) -> Unit
) {
  // Lets the effect below call the newest callback without restarting when a new lambda is passed
  // on recomposition.
  val currentOnPageSelected by rememberUpdatedState(onPageSelected)
  // Moves the pager when the selected page changes in the state.
  LaunchedEffect(selectedPage) {
    // The guard skips animation when the pager already shows this page, as happens after a swipe
    // has been reported back into state.
    if (pagerState.currentPage != selectedPage) {
      pagerState.animateScrollToPage(page = selectedPage)
    }
  }
  // Reading currentPage here subscribes this composable to it, so the effect key changes whenever
  // the pager's current page changes.
  val invokeResult = pagerState.currentPage
  // Reports the page the pager settled on.
  LaunchedEffect(invokeResult) {
    // This also runs on first composition, reporting the pager's starting page.
    currentOnPageSelected(pagerState.currentPage)
  }
  // pages[page] relies on the pager's page count coming from pages.size, so every page index stays
  // inside the list.
  HorizontalPager(state = pagerState, modifier = modifier,
      pageContent = { page -> IntroPage(modifier = Modifier, data = pages[page]) })
}

@Composable
private fun IntroScreenLayout(
  pages: List<IntroPageData>,
  selectedPage: Int,
  onExitClick: () -> Unit,
  onPageSelected: (Int) -> Unit,
  onNextClick: () -> Unit
) {
  // The pager and the indicator share this state, so the indicator follows swipes directly.
  val pagerState = rememberPagerState(pageCount = { pages.size })
  Column(
      horizontalAlignment = Alignment.Companion.CenterHorizontally,
      verticalArrangement = Arrangement.Top,
      modifier = Modifier.Companion.fillMaxSize()
  ) {
    ToolbarAppBar(
        title = Texts.getText(2131888236),
        action = exitToolbarAction(onExitClick = onExitClick)
    )
    PagerContent(
        pagerState = pagerState,
        pages = pages,
        selectedPage = selectedPage,
        modifier = Modifier.Companion.fillMaxWidth(fraction = 1f).weight(weight = 1f, fill = true),
        onPageSelected = onPageSelected
    )
    Spacer(modifier = Modifier.Companion.height(height = margin))
    HorizontalPagerIndicator(pagerState = pagerState)
    Spacer(modifier = Modifier.Companion.height(height = spacing))
    MultiSimIntroButton(
        isLastPage = selectedPage == pages.lastIndex,
        modifier = Modifier.Companion.fillMaxWidth(fraction = 1f).padding(horizontal = margin),
        onClick = onNextClick
    )
    Spacer(modifier = Modifier.Companion.height(height = margin))
  }
}

@Composable
private fun IntroPage(modifier: Modifier, data: IntroPageData) {
  val backgroundColor = MaterialTheme.colors.background
  val container = modifier.drawVerticalScrollFade(
      color = backgroundColor
  ).verticalScroll(state = rememberScrollState(), enabled = true)
  // Padding is applied after the scroll modifier, so it is part of the scrolled content rather
  // than a fixed frame.
  val padding = container.padding(start = margin, top = 32.dp, end = margin, bottom = margin)
  Column(
      horizontalAlignment = Alignment.Companion.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(space = spacing),
      modifier = padding
  ) {
    Image(
        modifier = Modifier.Companion.clip(shape = cardShape),
        painter = painterResource(id = data.imageRes),
        contentDescription = null
    )
    Text(style = MaterialTheme.typography.h6, text = data.title,
        modifier = Modifier.padding(horizontal = margin).semantics(mergeDescendants = false, properties = {
          heading()
        }),
        textAlign = TextAlign.Center
    )
    HtmlText(
        text = data.description,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = margin)
    )
    // The badge appears only when the page has a footer; otherwise nothing is added.
    data.footer?.let { badgeText ->
      badge(
          modifier = Modifier.Companion.fillMaxWidth(fraction = 0.9f),
          text = badgeText
      )
    }
  }
}
