/*
 * Adds derived text styles to Typography, each built once from body1 or body2 and then cached in a
 * private top-level variable. The cache is shared by every Typography instance, so the first
 * receiver read decides the style for all later reads, even from another theme. smallBoldText
 * builds on smallText, so reading it also fills that cache. captionText returns body2 directly and
 * keeps no cache.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Stable
val Typography.subtitleBold: TextStyle
    get() = subtitleBoldStyle ?: body1.copy(
            fontWeight = FontWeight.Bold,
        ).let {
            subtitleBoldStyle = it
            it
        }

/**
 * Caches in captionTextStyle, while bodyText caches the same body2-with-Bold style separately in
 * bodyBoldStyle.
 */
@Stable
val Typography.bodyBold: TextStyle
    get() = captionTextStyle ?: body2.copy(
        fontWeight = FontWeight.Bold,
    ).let {
        captionTextStyle = it
        it
    }

private var subtitleBoldStyle: TextStyle? = null

/**
 * Example: body1 is Medium at 16sp with 0.2sp spacing, so this gives Medium at 13sp with 0.2sp
 * spacing, and smallBoldText gives the same at Bold.
 */
@Stable
val Typography.smallText: TextStyle
    get() = smallTextStyle ?: body1.copy(
        fontSize = 13.sp,
    ).let {
        smallTextStyle = it
        it
    }

private var smallTextStyle: TextStyle? = null

@Stable
val Typography.smallBoldText: TextStyle
    get() = smallBoldTextStyle ?: smallText.copy(
        fontWeight = FontWeight.Bold,
    ).let {
        smallBoldTextStyle = it
        it
    }

private var smallBoldTextStyle: TextStyle? = null

@Stable
val Typography.captionText: TextStyle
    get() = body2

@Stable
val Typography.bodyText: TextStyle
    get() = bodyBoldStyle ?: body2.copy(
        fontWeight = FontWeight.Bold,
    ).let {
        bodyBoldStyle = it
        it
    }

private var bodyBoldStyle: TextStyle? = null

private var captionTextStyle: TextStyle? = null
