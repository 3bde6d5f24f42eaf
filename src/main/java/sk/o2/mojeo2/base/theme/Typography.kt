/*
 * Declares the app's Material typography, with one font family of five font resources keyed by
 * weight that serves as the default family of every style. The styles set only weight, size,
 * letter spacing and, for body2 alone, line height, while Typography fills in the family. h6 is
 * not given, so it keeps the Material default size and weight, rendered in this family.
 * TypographyExtensions derives its extra styles from body1 and body2.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Bold requests use avenir_heavy, the file registered at FontWeight.Bold. h1 and h2 ask for
 * ExtraBold, which has no file here, so the font matcher substitutes one of the five listed
 * weights.
 */
val typography = Typography(
    defaultFontFamily = FontFamily(
        Font(R.font.avenir_light, weight = FontWeight.Light),
        Font(R.font.avenir_book, weight = FontWeight.Normal),
        Font(R.font.avenir_medium, weight = FontWeight.Medium),
        Font(R.font.avenir_heavy, weight = FontWeight.Bold),
        Font(R.font.avenir_black, weight = FontWeight.Black),
    ),
    h1 = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = 34.sp,
        letterSpacing = 0.sp,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = 28.sp,
        letterSpacing = 0.sp,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        letterSpacing = 0.sp,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        letterSpacing = 0.sp,
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 17.sp,
        letterSpacing = 0.sp,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        letterSpacing = 0.1.sp,
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        letterSpacing = 0.2.sp,
    ),
    caption = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.2.sp,
    ),
    overline = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.5.sp,
    ),
)
