/*
 * Draws the eSIM-activated screen in Compose. EsimActivatedScreen collects the view model's state
 * and maps its fields and the user actions onto callbacks. EsimActivatedBody takes only plain
 * values and lays out a toolbar, a scrollable centred block with the formatted phone number and
 * PUK badge, a link text carrying the order number, and a close button. Back and close both
 * dismiss the controller, copy goes to the clipboard helper, and the link opens a custom tab.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.ui.esim.composables.EsimPukCodeBadge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.largeSpacing
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.addOrderSecureNumber
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers
import sk.o2.text.Texts

@Composable
fun EsimActivatedScreen(model: EsimActivatedViewModel): Unit {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState recomposes the body whenever the view model emits a new state.
        val state by model.state.collectAsState()
        EsimActivatedBody(
            order = state.order,
            installed = state.installedEsim,
            onBackClick = { model.controller.close() },
            onCopyClick = { model.clipboardHelper.copyToClipboard(it) },
            onHowToShopClick = {
                val currentState = model.state.value
                currentState.howToShopUrl?.let {
                    // Reads state.value at click time rather than the composed snapshot, then
                    // appends the order's secure number to the URL. When howToShopUrl is null the
                    // click does nothing.
                    val url = it.addOrderSecureNumber(currentState.order.secureNumber.value)
                    model.controllerIntentHelper.openCustomTab(url.value, true)
                }
            },
            onCloseClick = { model.controller.close() },
        )
    }
}

/**
 * Has no view model reference, so all of its behaviour comes from the values and lambdas the
 * caller passes in.
 */
@Composable
fun EsimActivatedBody(
    order: OrderNumbers,
    installed: EsimProvisioningState.Installed,
    onBackClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    onHowToShopClick: () -> Unit,
    onCloseClick: () -> Unit,
): Unit {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ToolbarWithStringRes(titleRes = 2131887282, onBackClick = onBackClick)
        // Takes the leftover height through weight and scrolls on its own. When the content is
        // taller than that space, the number and badge scroll while the link and button stay below
        // them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f, fill = true)
                .verticalScroll(rememberScrollState())
                .padding(defaultPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Text(
                text = installed.msisdn.formatMsisdn(),
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(largeSpacing))
            // Passes the copy callback straight to the badge; EsimPukCodeBadge decides which
            // string it hands back.
            EsimPukCodeBadge(
                label = "PUK",
                pukCode = installed.pukCode,
                onCopyClick = onCopyClick,
            )
        }
        Spacer(modifier = Modifier.height(largeSpacing))
        // The text is resolved from a string resource with the order number as its argument; a tap
        // anywhere on it calls onHowToShopClick.
        sk.o2.mojeo2.base.composables.ClickableText(
            resolveTextWithArg(2131887289, order.number.value),
            onClick = onHowToShopClick
        )
        Spacer(modifier = Modifier.height(28.dp))
        sk.o2.mojeo2.base.composables.iconTextButton(
            modifier = Modifier
                .padding(horizontal = defaultPadding)
                .fillMaxWidth(),
            text = Texts.getText(2131887670),
            onClick = onCloseClick
        )
        Spacer(modifier = Modifier.height(defaultPadding))
    }
}
