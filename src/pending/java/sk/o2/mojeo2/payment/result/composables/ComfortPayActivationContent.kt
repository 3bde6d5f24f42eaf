/*
 * Draws a card that offers activation of a payment service, with a consent checkbox, an activation
 * button and an info row, all driven by the ComfortPayState passed in. The composable holds no
 * state of its own. Ticking the box only calls onConsentClick, so the caller must update
 * isConsentConfirmed before the checkbox and button change. Link taps hand fixed URLs to
 * onLinkClick instead of opening them here.
 */
package sk.o2.mojeo2.payment.result.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultViewModel

@Composable
internal fun ComfortPayActivationContent(
    state: EvdeRaPaymentResultViewModel.State.ComfortPayState,
    onConsentClick: () -> Unit,
    onLinkClick: (url: String) -> Unit,
    onActivationClick: () -> Unit
) {
    // Zero elevation keeps the card flat, so only its primary-colour background sets it apart.
    Card(
        backgroundColor = MaterialTheme.colors.primaryColor,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
        ) {
            // The texts in this card are literals rather than string resources, so they are the
            // same in every locale.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Pohodlná platba",
                textAlign = TextAlign.Center,
                style = TextStyle.Heading.H3
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            // contentDescription is null, so accessibility services treat this icon as decorative.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(48.dp)
                    .height(48.dp),
                imageVector = ComfortPayIcon(),
                contentDescription = null,
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Aktivuj si jednoduchú a bezpečnú platbu s jednorázovým kódom zaslaným na tvoj telefón.",
                style = TextStyle.Regular.Base,
                textAlign = TextAlign.Center,
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // The label has its own click handler, which passes the terms document URL to
            // onLinkClick. This is separate from the onConsentClick handler given for the box.
            CheckboxWithText(
                isChecked = state.isConsentConfirmed,
                onClick = onConsentClick,
                text = {
                    Text(
                        modifier = Modifier.clickable { onLinkClick("https://selfcare.example/docs/Podmienky_Sluzby_Pohodlna_Platba.pdf") },
                        text = "Súhlasím so Všeobecnými obchodnými podmienkami o poskytovaní služby pohodlná platba.",
                        style = TextStyle.Small,
                    )
                }
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            // The button stays disabled until consent is confirmed. isLoading is forwarded
            // unchanged from the state.
            Button(
                modifier = Modifier.align(CenterHorizontally),
                onClick = onActivationClick,
                text = { Text("Aktivovať") },
                isEnabled = state.isConsentConfirmed,
                isLoading = state.isLoading,
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the icon above, this one has a content description, so screen readers
                // announce it.
                Image(
                    painter = OtpActivationInfoIcon(),
                    contentDescription = "Info icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A tap anywhere on this note passes a second fixed URL to onLinkClick, because
                // the whole text is clickable rather than a single span.
                Text(
                    """Na aktiváciu služby budeš potrebovať technoväzbu s profilom OTP. Na druhej strane potvrď aktiváciu tejto služby (využije tá istá technoväzba).""",
                    style = TextStyle.Small,
                    modifier = Modifier.clickable { onLinkClick("https://enrollme.otpbank.sk/login.html") }
                )
                // The weighted spacer takes whatever width is left after the icon and text are
                // measured.
                Spacer(modifier = Modifier.weight(1F))
            }
        }
    }
}
