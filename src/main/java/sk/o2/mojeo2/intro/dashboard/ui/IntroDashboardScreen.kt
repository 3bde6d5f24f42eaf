/*
 * Draws the intro dashboard in Compose from the view model's state flow. From top to bottom it
 * shows a gradient hero carousel that pages itself every five seconds, then either the
 * tracked-order cards or the offer cards, then an optional campaign card and a horizontal pager of
 * info banners. IntroDashboardScreen is the only part that touches the view model. It hands
 * IntroBody plain data plus four function objects built around the model, so every tap goes back
 * to the model's controller or intent helper. The composables below IntroBody hold no state of
 * their own beyond the scroll and pager state they remember.
 */
package sk.o2.mojeo2.intro.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

import sk.o2.base.Signal
import sk.o2.compose.animatedSignalContent
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.HorizontalPagerIndicator
import sk.o2.mojeo2.base.theme.DefaultPadding
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.intro.introGradient
import sk.o2.mojeo2.intro.dashboard.data.IntroData
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

/**
 * Recomposes on every emission of model.state. Only whether a tracked order exists is passed down,
 * because the tracked-order action reads the order from state again when it is tapped.
 */
@Composable
internal fun IntroDashboardScreen(model: IntroDashboardViewModel) {
    val state by model.state.collectAsState()
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        // Hero banners and the campaign card both send a URL to onBannerAction, which opens it in
        // a custom tab. Info banners go to onBannersAction, which opens a dialog instead.
        IntroBody(
            signal = state.heroBanners,
            campaignBanner = state.campaignBanner,
            banners = state.banners,
            hasTrackedOrder = state.trackedOrder != null,
            onOffers = IntroDashboardTariffClickFunction(
                1,
                model,
                IntroDashboardViewModel::class.java,
                "onTariffClick",
                "onTariffClick(Lsk/o2/tariff/TariffId;)V",
                0
            ),
            onTrackedOrder = IntroDashboardTrackedOrderFunction(
                0,
                model,
                IntroDashboardViewModel::class.java,
                "onTrackedOrder",
                "onTrackedOrder()V",
                0
            ),
            onBannersAction = IntroDashboardBannerInfoFunction(
                1,
                model,
                IntroDashboardViewModel::class.java,
                "onBannerInfo",
                "onBannerInfo(Lsk/o2/mojeo2/intro/dashboard/data/IntroData\$Banner;)V",
                0
            ),
            onBannerAction = IntroDashboardSearchFunction(
                1,
                model,
                IntroDashboardViewModel::class.java,
                "onSearch",
                "onSearch(Ljava/lang/String;)V",
                0
            )
        )
    }
}

/**
 * Takes all data and actions as parameters. The parent decides what is shown; this function only
 * decides the order of the sections and which optional sections appear.
 */
@Composable
fun IntroBody(
    signal: Signal<List<IntroData.HeroBanner>>,
    campaignBanner: IntroData.CampaignBanner?,
    banners: List<IntroData.Banner>,
    hasTrackedOrder: Boolean,
    onOffers: (TariffId) -> Unit,
    onTrackedOrder: () -> Unit,
    onBannersAction: (IntroData.Banner) -> Unit,
    onBannerAction: (String) -> Unit
) {
    // Inside verticalScroll the column has unbounded height, which is why the hero box below sets
    // an explicit height rather than filling. spacedBy puts DefaultPadding only between the
    // sections that are actually shown.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .withTestTag("introDashboardScreenBodyColumn"),
        verticalArrangement = Arrangement.spacedBy(DefaultPadding)
    ) {
        val screenHeight = LocalWindowInfo.current.containerSize.height
        val screenWidth = LocalWindowInfo.current.containerSize.width
        // containerSize is in pixels, so the result is converted with toDp. For a 1080 x 2400 px
        // window, 1.2 x 1080 = 1296 and 0.7 x 2400 = 1680, so the hero is 1296 px tall.
        val density = LocalDensity.current
        // The hero area takes the smaller of 1.2x the window width and 0.7x the window height.
        val height = with(density) { min(a = screenWidth * 1.2f, b = screenHeight * 0.7f).toDp() }
        // The gradient and the fixed height belong to the box itself, so the area keeps its size
        // and colour even when HeroBanners draws nothing for an empty list.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(brush = introGradient())
                .height(height = height)
                .withTestTag("introDashboardScreenBodyHeroBannerBox")
        ) {
            // The lambda gets the list carried by the signal. How other signal states are rendered
            // is left to animatedSignalContent.
            signal.animatedSignalContent { heroBanners ->
                HeroBanners(
                    list = heroBanners,
                    onAction = onBannerAction
                )
            }
        }
        // The two sections are exclusive: while an order is tracked, its cards replace the offer
        // cards instead of being added next to them.
        if (hasTrackedOrder) {
            TrackedOrderRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = DefaultPadding)
                    .withTestTag("introDashboardScreenBodyTrackedOrderRow"),
                onClick = onTrackedOrder
            )
        } else {
            OffersColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DefaultPadding)
                    .withTestTag("introDashboardScreenBodyOffersColumn"),
                onAction = onOffers
            )
        }
        // Clicking the card passes the campaign URL to the same link action that the hero banners
        // use.
        if (campaignBanner != null) {
            CampaignBannerCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DefaultPadding)
                    .withTestTag("introDashboardScreenBodyCampaignBannerCard"),
                banner = campaignBanner,
                onClick = { onBannerAction(campaignBanner.url) }
            )
        }
        // An empty list skips the whole section, title included, so BannersSection is never built
        // with zero pages.
        if (banners.isNotEmpty()) {
            BannersSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .padding(bottom = DefaultPadding)
                    .withTestTag("introDashboardScreenBodyBannersColumn"),
                list = banners,
                onAction = onBannersAction
            )
        }
    }
}

/**
 * Returns before any pager state is remembered when the list is empty. This keeps
 * CarouselAutoPlayer from running with a page count of 0, where its modulo would divide by zero.
 */
@Composable
fun HeroBanners(
    list: List<IntroData.HeroBanner>,
    onAction: (String) -> Unit
) {
    if (list.isEmpty()) return
    // The page count is given as a function of list.size rather than a copied number.
    val state: PagerState = rememberPagerState(pageCount = list::size)
    CarouselAutoPlayer(state = state)
    Column(Modifier.fillMaxSize()) {
        // weight(1F) gives the pager all the height the indicator leaves free. Each page draws its
        // banner with a margin and routes the banner's action to onAction.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .withTestTag("introDashboardScreenHeroBannerPager")
        ) { it: Int -> list[it].processContentWithMargin(onAction = onAction) }
        // The current page's dot uses the primary colour, and the other dots use the same colour
        // at half opacity.
        HorizontalPagerIndicator(
            pagerState = state,
            activeColor = MaterialTheme.colors.primary,
            inactiveColor = MaterialTheme.colors.primary.copy(alpha = 0.5f),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = DefaultPadding)
                .withTestTag("introDashboardScreenHeroBannerIndicator")
        )
    }
}

/**
 * Each page is a fixed 160 dp wide inside a 160 dp tall pager with 10 dp between pages. On a
 * screen wider than one page, more than one banner is visible at once.
 */
@Composable
fun BannersSection(
    modifier: Modifier,
    list: List<IntroData.Banner>,
    onAction: (IntroData.Banner) -> Unit,
) {
    val state: PagerState = rememberPagerState(pageCount = list::size)
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // The heading string is looked up with Texts.get by numeric id. The empty semantics block
        // adds a node without merging its children.
        Text(
            modifier = Modifier
                .padding(DefaultPadding)
                .semantics(mergeDescendants = false) {}
                .withTestTag("introDashboardScreenBannersTitleText"),
            text = Texts.get(2131887794),
            style = MaterialTheme.typography.h6
        )
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(horizontal = DefaultPadding),
            pageSize = PageSize.Fixed(pageSize = 160.dp),
            pageSpacing = 10.dp,
            modifier = Modifier
                .height(height = 160.dp)
                .withTestTag("introDashboardScreenBannersPager")
        ) { it: Int -> list[it].processContent(onAction) }
    }
}

/**
 * The card is transparent and flat, so the campaign text sits directly on the screen background.
 * Only the column that wraps the two texts reacts to taps.
 */
@Composable
fun CampaignBannerCard(
    modifier: Modifier,
    banner: IntroData.CampaignBanner,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = MaterialTheme.colors.onBackgroundColor,
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.clickable(onClick = onClick)) {
            Text(text = banner.title)
            Text(text = banner.text)
        }
    }
}

/**
 * A full-width mobile card with an icon comes first, followed by a row of two equal cards for
 * television and prepaid. Each card passes the TariffId of its Offer entry to onAction.
 */
@Composable
fun OffersColumn(modifier: Modifier, onAction: (TariffId) -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        ActionCard(
            modifier = Modifier.withTestTag("introDashboardScreenOfferCard"),
            title = 2131887781,
            body = 2131887780,
            iconId = 2131165585,
            onClick = { onAction(Offer.MOBILE.tariffId) },
        )
        // IntrinsicSize.Min on the row, combined with fillMaxHeight on both cards, makes both
        // cards as tall as the taller one when their texts differ in length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            ActionCard(
                modifier = Modifier
                    .weight(0.5F)
                    .fillMaxHeight()
                    .withTestTag("introDashboardScreenOfferCardTV"),
                title = 2131887793,
                body = 2131887792,
                iconId = null,
                onClick = { onAction(Offer.TELEVISION.tariffId) }
            )
            ActionCard(
                modifier = Modifier
                    .weight(0.5F)
                    .fillMaxHeight()
                    .withTestTag("introDashboardScreenOfferCardPrepaid"),
                title = 2131887789,
                body = 2131887788,
                iconId = null,
                onClick = { onAction(Offer.PREPAID_CARDS.tariffId) }
            )
        }
    }
}

/**
 * Both cards call the same onClick, so the card tagged for eSIM activation also opens the tracked
 * order's detail. Only the second card has an icon, because the first keeps the default null.
 */
@Composable
fun TrackedOrderRow(modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        ActionCard(
            onClick = onClick,
            modifier = Modifier
                .weight(0.5F)
                .fillMaxHeight()
                .withTestTag("introDashboardScreenTrackedOrderCard"),
            title = 2131887791,
            body = null,
        )
        ActionCard(
            onClick = onClick,
            modifier = Modifier
                .weight(0.5F)
                .fillMaxHeight()
                .withTestTag("introDashboardScreenEsimActivationCard"),
            title = 2131887790,
            body = null,
            iconId = 2131165505
        )
    }
}

/**
 * Title and body are string ids resolved with Texts.get. A null body shows the title alone, and
 * with a null iconId the weighted text column takes the whole row.
 */
@Composable
fun ActionCard(
    modifier: Modifier,
    title: Int,
    body: Int?,
    iconId: Int? = null,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1F)) {
                Text(text = Texts.get(title))
                if (body != null) {
                    Text(text = Texts.get(body))
                }
            }
            if (iconId != null) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it. The
                // null description marks the icon as decorative for accessibility services.
                Icon(
                    painter = painterResource(iconId),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Colours are ARGB ints. An empty list returns the modifier unchanged, one colour gives a solid
 * fill, and two or more give a top-to-bottom gradient in list order. For example, three ints
 * produce a vertical gradient through the three colours.
 */
fun Modifier.applyColorBackground(colors: List<Int>): Modifier {
    return if (colors.isEmpty()) {
        this
    } else {
        val colorModifier: Modifier = if (colors.size > 1) {
            Modifier.background(
                brush = Brush.verticalGradient(colors.map { Color(it) }),
            )
        } else {
            Modifier.background(color = Color(colors.first()))
        }

        // The background is appended after the receiver's existing modifiers, so padding set
        // earlier in the chain surrounds the coloured area.
        this then colorModifier
    }
}

// Advances to the next page every five seconds while the user is not dragging the pager.
@Composable
fun CarouselAutoPlayer(state: PagerState) {
    // A drag flips isDragged, which removes the LaunchedEffect from composition and cancels its
    // loop. When the drag ends, a new effect starts and waits a full five seconds before the next
    // page.
    val isDragged by state.interactionSource.collectIsDraggedAsState()
    if (!isDragged) {
        LaunchedEffect(Unit) {
            while (true) {
                delay(5.seconds)
                // Wraps from the last page to the first: with 3 pages, page 2 gives (2 + 1) % 3 =
                // 0. This needs a page count above zero, which HeroBanners ensures by returning
                // early on an empty list.
                val nextPage = (state.currentPage + 1) % state.pageCount
                state.animateScrollToPage(nextPage)
            }
        }
    }
}
