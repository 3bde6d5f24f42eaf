/*
 * Renders the device insurance list as a toolbar above a tab row and a horizontal pager with one
 * page per Tab entry. State comes in from the view model, and user actions go out through small
 * function objects that push or pop controllers or update state. The pager decides which tab is
 * shown: a tab click scrolls the pager, and the pager's current page is written back as
 * selectedTab.
 */
package sk.o2.mojeo2.velsario.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sk.o2.mojeo2.base.composables.circularProgressBox as CircularProgressBox
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.ui.list.composables.VelsaRioCard
import sk.o2.text.Texts

@Composable
fun DeviceInsurancesScreen(model: DeviceInsurancesViewModel) {
    // Recomposes the screen on every new state; the action objects are rebuilt each time but only
    // hold the model.
    val state = model.state.collectAsState()
    sk.o2.mojeo2.base.composables.ScreenRoot {
        ScreenBody(
            state = state.value,
            onBackClick = DeviceInsurancesCloseFunction(model),
            onTabChange = DeviceInsurancesTabChangeFunction(model),
            onItemClick = DeviceInsurancesDetailFunction(model),
            onInfoClick = DeviceInsurancesInfoFunction(model),
            onSearchClick = DeviceInsurancesSearchFunction(model)
        )
    }
}

@Composable
private fun ScreenBody(
    state: DeviceInsurancesViewModel.State,
    onBackClick: () -> Unit,
    onTabChange: (Tab) -> Unit,
    onItemClick: (VelsaRio.Imei) -> Unit,
    onInfoClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Toolbar(
            title = 2131886956,
            onBackClick = onBackClick
        )

        // Measures the available width so pages can switch to the compact layout at 360dp or less.
        BoxWithConstraints {
            // Page index equals Tab ordinal throughout; initialPage only applies when the pager
            // state is first created.
            val pagerState = rememberPagerState(
                initialPage = state.selectedTab.ordinal,
                pageCount = { Tab.entries.size }
            )

            // Reports every settled pager page as the selected tab
            LaunchedEffect(pagerState) {
                // snapshotFlow emits the starting page at once and afterwards only on changes, so
                // the initial tab is reported too.
                snapshotFlow { pagerState.currentPage }
                    .collect { pagePosition ->
                        onTabChange(Tab.entries[pagePosition])
                    }
            }

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // A coroutine scope is needed because scrollToPage suspends and cannot run inside
                // the click callback.
                val scope = rememberCoroutineScope()
                // The highlight is read from the pager rather than from state, so it follows
                // swipes at once.
                DeviceInsurancesTabRow(
                    selectedTab = Tab.entries[pagerState.currentPage],
                    onTabClick = { tab ->
                        scope.launch {
                            // Jumps without animation; the page change reaches onTabChange through
                            // the snapshotFlow above.
                            pagerState.scrollToPage(tab.ordinal)
                        }
                    },
                    onInfoClick = onInfoClick
                )

                // Each page picks its rows by tab: ACTIVE shows activeInsurances and any other tab
                // inactiveInsurances; actionExtended is false only on INACTIVE.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f).fillMaxWidth()
                ) { page ->
                    List(
                        insurances = if (Tab.entries[page] == Tab.ACTIVE) state.activeInsurances else state.inactiveInsurances,
                        labelCompact = this@BoxWithConstraints.maxWidth <= 360.dp,
                        actionExtended = Tab.entries[page] != Tab.INACTIVE,
                        onInsuranceClick = onItemClick,
                        onActionClick = onSearchClick
                    )
                }
            }
        }
    }
}

/**
 * Draws one page. For example, INACTIVE with an empty list at 400dp gives actionExtended false and
 * labelCompact false, so it shows the 2131886959 text and the button.
 */
@Composable
internal fun List(
    insurances: List<VelsaRioRow>?,
    labelCompact: Boolean,
    actionExtended: Boolean,
    onInsuranceClick: (VelsaRio.Imei) -> Unit,
    onActionClick: () -> Unit
) {
    when {
        // A null list draws nothing, leaving the page blank.
        insurances == null -> Unit
        // Outside INACTIVE, an empty list shows a spinner raised 72dp instead of the empty text.
        insurances.isEmpty() && actionExtended -> {
            CircularProgressBox(modifier = Modifier.offset(y = (-72).dp))
        }
        else -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (insurances.isEmpty()) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = Texts.getText(
                            if (labelCompact) 2131886954
                            else 2131886959
                        ),
                        style = MaterialTheme.typography.captionText,
                        color = themedColor(LocalContentColor.current),
                        onTextLayout = {}
                    )
                } else {
                    // Cards receive !actionExtended, which is true only on INACTIVE; a click
                    // passes the row's imei up.
                    insurances.forEach { insurance ->
                        VelsaRioCard(insurance, !actionExtended) { onInsuranceClick(it.imei) }
                    }
                }

                // The button wired to onActionClick is omitted entirely at widths of 360dp or
                // less.
                if (!labelCompact) {
                    TextButton(
                        modifier = Modifier.padding(vertical = 20.dp),
                        text = Texts.getText(2131886957),
                        onClick = onActionClick
                    )
                }
            }
        }
    }
}
