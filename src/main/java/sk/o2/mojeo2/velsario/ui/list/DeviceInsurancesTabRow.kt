package sk.o2.mojeo2.velsario.ui.list

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab as MaterialTab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.text.Texts

/**
 * One tab per Tab entry, plus an info button at the row's end that opens the insurance info.
 */
@Composable
internal fun DeviceInsurancesTabRow(
    selectedTab: Tab,
    onTabClick: (Tab) -> Unit,
    onInfoClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TabRow(
            selectedTabIndex = selectedTab.ordinal,
            modifier = Modifier.weight(1f),
            backgroundColor = MaterialTheme.colors.surface,
        ) {
            Tab.entries.forEach { tab ->
                MaterialTab(
                    selected = tab == selectedTab,
                    onClick = { onTabClick(tab) },
                    text = {
                        Text(
                            Texts.getText(
                                when (tab) {
                                    Tab.ACTIVE -> R.string.deviceInsurances_tab_active
                                    Tab.INACTIVE -> R.string.deviceInsurances_tab_inactive
                                },
                            ),
                        )
                    },
                )
            }
        }
        IconButton(onClick = onInfoClick) {
            Icon(Icons.Outlined.Info, contentDescription = Texts.getText(R.string.deviceInsurances_info))
        }
    }
}
