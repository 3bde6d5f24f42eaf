/*
 * Renders the rated-events screen in Jetpack Compose from the state of a RatedEventsViewModel.
 * RatedEventsScreen collects that state and hands it, with the view model's handlers, to
 * RatedEventsStateContent, which picks what to show below the toolbar from the permission. With
 * permission granted, a filter surface (date-range button, search field, category chips) sits
 * above an area that shows a loading or error container, an empty state, or a lazy list of date
 * headers and event cards. The composables below the screen read only their parameters and pass
 * user actions back up through callbacks, so every change to filters or data goes through the view
 * model.
 */
package sk.o2.mojeo2.ratedevents

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.permissions.Permission
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedButton
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainer
import sk.o2.mojeo2.base.composables.chip
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SmartIdContainer
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.applyDisabledAlpha
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.text.Texts

@Composable
fun RatedEventsScreen(viewModel: RatedEventsViewModel) {
    ScreenRoot(statusBarsPadding = true) {
        // collectAsState with no initial value reads the view model's StateFlow, so each new
        // emission recomposes everything below with the fresh state.
        val state by viewModel.state.collectAsState()
        // Each callback is a bound reference to a view model method. For example, a chip tap
        // reaches onCategoryChipClicked and every search edit reaches onSearchQueryChanged.
        RatedEventsStateContent(
            state = state,
            onBack = viewModel::onBackClicked,
            onSmartIdClicked = viewModel::smartIdClicked,
            onRetry = viewModel::onRetryClicked,
            onCalendarClicked = viewModel::onCalendarClicked,
            onFilterSelected = viewModel::onCategoryChipClicked,
            onSearchChanged = viewModel::onSearchQueryChanged,
            onEventClicked = viewModel::onEventClicked
        )
    }
}

/**
 * Holds no state of its own: everything drawn comes from state, and interactions leave only
 * through the callbacks, so the same state always renders the same screen.
 */
@Composable
fun RatedEventsStateContent(
    state: RatedEventsViewModel.State,
    onBack: () -> Unit,
    onSmartIdClicked: () -> Unit,
    onRetry: () -> Unit,
    onCalendarClicked: () -> Unit,
    onFilterSelected: (CategoryChip) -> Unit,
    onSearchChanged: (String) -> Unit,
    onEventClicked: (EventItem) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarWithStringRes(
            titleRes = R.string.call_list_title,
            onBackClick = onBack
        )
        // Only a granted permission shows the filters and the list; one that needs elevation shows
        // the Smart-ID prompt.
        when (state.items.permission) {
            Permission.GRANTED -> RatedEventsBody(
                eventsSignal = state.items.items,
                categoryChips = state.categoryChips,
                calendarRange = state.calendarRange,
                query = state.query,
                onCalendarClicked = onCalendarClicked,
                onFilterSelected = onFilterSelected,
                onSearchChanged = onSearchChanged,
                onRetry = onRetry,
                onEventClicked = onEventClicked
            )

            Permission.NEEDS_ELEVATION -> SmartIdContainer(
                modifier = Modifier.fillMaxSize(),
                onSmartIdClick = onSmartIdClicked
            )

            // A denied permission shows nothing below the toolbar
            Permission.DENIED -> Unit
        }
    }
}

/**
 * Emits two siblings without a wrapping layout, so they land in the caller's Column: the filter
 * surface takes its own height and the Box with fillMaxSize takes the remaining space below it.
 */
@Composable
fun RatedEventsBody(
    eventsSignal: Signal<List<Item>>,
    categoryChips: List<CategoryChip>,
    calendarRange: CalendarRange?,
    query: String,
    onCalendarClicked: () -> Unit,
    onFilterSelected: (CategoryChip) -> Unit,
    onSearchChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onEventClicked: (EventItem) -> Unit,
) {
    FilterSurfaceContent(
        selection = calendarRange?.selection,
        categoryChips = categoryChips,
        query = query,
        onCalendarClicked = onCalendarClicked,
        onFilterSelected = onFilterSelected,
        onSearchChanged = onSearchChanged,
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // Until the events are loaded, the loading indicator or the error with its retry shows.
        val events = (eventsSignal as? Success)?.value
        when {
            events == null -> PrimaryLoadingContainer(signal = eventsSignal, onErrorRetryClick = onRetry)
            // A successful load with zero items shows the empty state rather than an empty list.
            events.isEmpty() -> EmptyState()
            else -> EventsContainer(
                events = events,
                onEventClicked = onEventClicked
            )
        }
    }
}

@Composable
fun EventsContainer(
    events: List<Item>,
    onEventClicked: (EventItem) -> Unit,
) {
    // No top padding, so the first item starts right under the filter surface; the side and bottom
    // padding keep cards off the screen edges.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 16.dp
        )
    ) {
        itemsIndexed(
            items = events,
            key = { _, item ->
                when (item) {
                    is DateItem -> item.date
                    is EventItem -> item.event.id
                }
            },
            contentType = { _, item ->
                item::class.simpleName
            }
        ) { idx, item ->

            val pad = Modifier.animateItem()
            when (item) {
                is DateItem -> {
                    DateItemText(
                        modifier = if (idx > 0) pad.padding(top = 24.dp) else pad,
                        item = item
                    )
                }

                is EventItem -> EventCard(
                    modifier = pad.padding(top = 8.dp),
                    item = item,
                    onClick = onEventClicked,
                )
            }
        }
    }
}

@Composable
fun DateItemText(
    modifier: Modifier,
    item: DateItem
) {
    Text(
        text = item.date.formatDate(),
        modifier = modifier.fillMaxWidth().semantics { heading() },
        color = LocalContentColor.current.applyDisabledAlpha(),
        style = MaterialTheme.typography.captionText
    )
}

@Composable
fun EventCard(
    modifier: Modifier,
    item: EventItem,
    onClick: (EventItem) -> Unit
) {
    Card(modifier = modifier, elevation = cardElevation) {
        EventItemContent(
            item = item,
            onEventClicked = onClick
        )
    }
}

@Composable
fun EmptyState() {
    // The navigation bar and IME insets shrink the centring area, so the message stays visible
    // above the keyboard while the search field has focus.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131165456),
            contentDescription = null
        )
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.call_list_empty_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.call_list_empty_content),
            color = LocalContentColor.current.applyDisabledAlpha(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun FilterSurfaceContent(
    selection: CalendarRange.Selection?,
    categoryChips: List<CategoryChip>,
    query: String,
    onCalendarClicked: () -> Unit,
    onFilterSelected: (CategoryChip) -> Unit,
    onSearchChanged: (String) -> Unit,
) {
    // The zIndex raises the surface above the list sibling that follows it in the Column, so its
    // elevation shadow is drawn over the list instead of under it.
    Surface(
        modifier = Modifier.zIndex(1f),
        elevation = cardElevation
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            CalendarRangeButton(
                selection = selection,
                onClick = onCalendarClicked
            )

            SearchField(query = query, onQueryChanged = onSearchChanged)

            // horizontalScroll comes before padding, so the 20dp inset is part of the scrolled
            // content and the first chip lines up with the fields above when scrolled to the
            // start.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
            ) {
                for (category in categoryChips) {
                    Box(modifier = Modifier.padding(end = 8.dp)) {
                        // Each chip's lambda captures its own CategoryChip, so the handler learns
                        // which chip was tapped. isSelected only controls how the chip looks.
                        chip(category.label, category.isSelected) { onFilterSelected(category) }
                    }
                }
            }
        }
    }
}

@Composable
fun SearchField(
    query: String,
    onQueryChanged: (String) -> Unit
) {
    val pad = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp)
    // The trailing icon is recomposed with every new query, so it appears after the first
    // character and disappears once the query is empty again.
    LabeledTextField(
        modifier = pad,
        label = Texts.get(R.string.call_list_search_by_number),
        value = query,
        onValueChange = onQueryChanged,
        trailingIcon = {
            // Clears the current query
            if (query.isNotEmpty()) {
                // The empty string goes through the same onQueryChanged callback as typed text, so
                // the caller handles clearing like any other edit.
                IconButton(onClick = { onQueryChanged("") }) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        }
    )
}

@Composable
fun HighlightedText(
    text: String,
    highlight: Highlight?,
    style: TextStyle
) {
    if (highlight != null) {
        val highlightedText = buildAnnotatedString {
            append(text)
            // The primary colour covers the end-exclusive range from startIndex to endIndex. For
            // example, text "abcdef" with start 1 and end 3 colours only "bc". Both indices must
            // lie within the text.
            addStyle(
                style = SpanStyle(color = MaterialTheme.colors.primary),
                start = highlight.startIndex,
                end = highlight.endIndex
            )
        }
        Text(text = highlightedText, style = style)
    } else {
        // Without a highlight, the text is drawn plainly in the given style.
        Text(text = text, style = style)
    }
}

/**
 * The chosen period as "start - end"; without a selection the button only shows its label.
 */
@Composable
fun CalendarRangeButton(
    selection: CalendarRange.Selection?,
    onClick: () -> Unit,
) {
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
        onClick = onClick,
    ) {
        Text(
            text = selection?.let { "${it.start.formatDate()} - ${it.end.formatDate()}" }
                ?: Texts.get(R.string.call_list_title),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * One event: title and details with the search matches highlighted, the price at the end.
 */
@Composable
fun EventItemContent(
    item: EventItem,
    onEventClicked: (EventItem) -> Unit,
) {
    // clickable comes before padding, so the padded area is also tappable and the ripple fills the
    // whole card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEventClicked(item) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text column take all the width the price leaves, so long titles wrap
        // instead of pushing the price off the row.
        Column(modifier = Modifier.weight(1f)) {
            HighlightedText(text = item.title, highlight = item.titleHighlight, style = MaterialTheme.typography.body1)
            // Events without a subtitle show only the title line.
            item.subtitle?.let { subtitle ->
                HighlightedText(text = subtitle, highlight = item.subtitleHighlight, style = MaterialTheme.typography.captionText)
            }
        }
        // The price is always formatted with euro cents, so the column keeps a consistent format
        // from row to row.
        Text(
            text = formatPrice(item.event.price, includeEuroCents = true),
            style = MaterialTheme.typography.body1,
        )
    }
}
