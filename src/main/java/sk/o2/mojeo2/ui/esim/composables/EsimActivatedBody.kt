/*
 * Renders the content shown once an eSIM is activated. In order, it shows a success image, a PUK
 * hint title, an optional formatted phone-number badge, the PUK badge with a copy icon, an HTML
 * explanation and a help row whose text depends on the Android version flag. When that flag is
 * true, a compatibility disclaimer card follows. The children are emitted straight into the
 * caller's layout with no container of their own, so their stacking and horizontal alignment come
 * from whichever parent calls this. Copy taps travel up unchanged through onCopyClick.
 */
package sk.o2.mojeo2.ui.esim.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R.drawable as Drawables
import sk.o2.mojeo2.R.string as Strings
import sk.o2.mojeo2.base.composables.customBadge
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.theme.bottomSpacing
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.textColorFor
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.formatter.formatMsisdn
import sk.o2.msisdn.Msisdn
import sk.o2.text.text as t

/**
 * The PUK code is shown exactly as given, with no formatting or validation, so an empty string
 * gives a badge with an empty value next to its copy icon.
 */
@Composable
internal fun EsimActivatedBody(
    msisdn: Msisdn?,
    pukCode: String,
    isAndroidVersion10Plus: Boolean,
    onCopyClick: (String) -> Unit,
) {
    // A null contentDescription makes accessibility services treat the image as decorative.
    Image(
        painter = painterResource(id = 2131165476),
        contentDescription = null,
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = verticalSpacing),
    )

    Text(
        text = t(Strings.OnboardingEsim_Complete_ActivationSuccessMessagePukHint),
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )

    // When msisdn is null, the badge and its top padding are skipped entirely, and the spacer
    // below sits directly under the title.
    msisdn?.let {
        customBadge(
            modifier = Modifier
                .padding(
                    top = itemSpacing,
                )
                .fillMaxWidth(),
        ) {
            Text(text = msisdn.formatMsisdn())
        }
    }

    Spacer(modifier = Modifier.height(sectionSpacing))

    // The label literal is shown as is. Because onCopyClick is forwarded unchanged, tapping the
    // copy icon passes exactly pukCode to the caller.
    EsimPukCodeBadge(
        label = "0000",
        pukCode = pukCode,
        onCopyClick = onCopyClick,
    )

    // Unlike the header layout, which takes an already resolved String, this HtmlText call
    // receives a string resource id directly.
    HtmlText(
        Strings.OnboardingEsim_Complete_DoYouHaveActiveVirtualCardDescription,
        modifier = Modifier
            .padding(
                horizontal = itemSpacing,
                vertical = sectionSpacing,
            ),
        color = textColorFor(LocalContentColor.current),
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center,
    )

    Row(
        modifier = Modifier
            .padding(vertical = verticalSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = Drawables.ds_help_line),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(iconSpacing))

        // The flag picks the text. False gives the Api28 variant and true gives the
        // ApiGreaterThan28 variant, so each device sees exactly one of the two.
        HtmlText(
            if (!isAndroidVersion10Plus) {
                Strings.OnboardingEsim_Complete_VirtualCard_LocateDescription_Api28
            } else {
                Strings.OnboardingEsim_Complete_VirtualCard_LocateDescription_ApiGreaterThan28
            },
            style = MaterialTheme.typography.body1,
        )
    }

    // The card appears only in the true case, so on older versions the bottomSpacing padding it
    // carries is missing too.
    if (isAndroidVersion10Plus) {
        DefaultTitledDisclaimerCard(
            modifier = Modifier.padding(
                bottom = bottomSpacing,
            ),
            title = t(Strings.OnboardingEsim_DeviceCompatibilityWarning_Title),
            message = t(Strings.OnboardingEsim_DeviceCompatibilityWarning_Description),
        )
    }
}
