package sk.o2.mojeo2.other.consent.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.approvals.Channel
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.other.consent.ConsentManagementOffer

/**
 * One switch row for each channel, in the order sms, voice, email, web, with dividers only between
 * rows. updateApproval gets the channel, the new flag, [label] and the row's own text.
 */
@Composable
fun CheckboxesForEveryApprovalChannel(
    offer: ConsentManagementOffer,
    label: String,
    updateApproval: (Channel, Boolean, String, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingHorizontal, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        ConsentChannel(R.string.mojeo2_consent_preferences_channel_sms, offer.smsChannelChecked) { text, checked ->
            updateApproval(Channel.SMS, checked, label, text)
        }
        Divider()
        ConsentChannel(R.string.mojeo2_consent_preferences_channel_voice, offer.voiceChannelChecked) { text, checked ->
            updateApproval(Channel.VOICE, checked, label, text)
        }
        Divider()
        ConsentChannel(R.string.mojeo2_consent_preferences_channel_email, offer.emailChannelChecked) { text, checked ->
            updateApproval(Channel.EMAIL, checked, label, text)
        }
        Divider()
        ConsentChannel(R.string.mojeo2_consent_preferences_channel_web, offer.webChannelChecked) { text, checked ->
            updateApproval(Channel.WEB, checked, label, text)
        }
    }
}
