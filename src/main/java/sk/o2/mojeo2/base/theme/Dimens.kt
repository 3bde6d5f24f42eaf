package sk.o2.mojeo2.base.theme

import androidx.compose.ui.unit.dp

// Spacing and sizes shared by the screens. The getters keep plain names so that Java callers can
// read them as DimensKt.getItemSpacing() and so on.

@get:JvmName("getScreenPadding")
val screenPadding = 16.dp

@get:JvmName("getHorizontalPadding")
val horizontalPadding = 16.dp

@get:JvmName("getVerticalPadding")
val verticalPadding = 12.dp

@get:JvmName("getContentPadding")
val contentPadding = 16.dp

@get:JvmName("getDefaultPadding")
val defaultPadding = 16.dp

@get:JvmName("getSmallPadding")
val smallPadding = 8.dp

@get:JvmName("getTopPadding")
val topPadding = 16.dp

@get:JvmName("getBottomPadding")
val bottomPadding = 24.dp

@get:JvmName("getButtonPadding")
val buttonPadding = 12.dp

@get:JvmName("getButtonTopPadding")
val buttonTopPadding = 24.dp

@get:JvmName("getButtonsTopPadding")
val buttonsTopPadding = 24.dp

@get:JvmName("getPaddingSmall")
val paddingSmall = 8.dp

@get:JvmName("getPaddingHorizontal")
val paddingHorizontal = 16.dp

@get:JvmName("getScreenHorizontalPadding")
val screenHorizontalPadding = 16.dp

@get:JvmName("getStandardPadding")
val standardPadding = 16.dp

@get:JvmName("getRowPadding")
val rowPadding = 12.dp

@get:JvmName("getMargin")
val margin = 16.dp

@get:JvmName("getItemSpacing")
val itemSpacing = 8.dp

@get:JvmName("getSectionSpacing")
val sectionSpacing = 24.dp

@get:JvmName("getContentSpacing")
val contentSpacing = 16.dp

@get:JvmName("getDefaultSpacing")
val defaultSpacing = 16.dp

@get:JvmName("getSpacing")
val spacing = 16.dp

@get:JvmName("getSpacingSmall")
val spacingSmall = 8.dp

@get:JvmName("getSpacingMedium")
val spacingMedium = 16.dp

@get:JvmName("getSpacingLarge")
val spacingLarge = 24.dp

@get:JvmName("getSpacingDefault")
val spacingDefault = 16.dp

@get:JvmName("getSpacingS")
val spacingS = 8.dp

@get:JvmName("getS3")
val s3 = 12.dp

@get:JvmName("getSmallSpacing")
val smallSpacing = 8.dp

@get:JvmName("getMediumSpacing")
val mediumSpacing = 16.dp

@get:JvmName("getLargeSpacing")
val largeSpacing = 24.dp

@get:JvmName("getVerticalSpacing")
val verticalSpacing = 16.dp

@get:JvmName("getHorizontalSpacing")
val horizontalSpacing = 8.dp

@get:JvmName("getTopSpacing")
val topSpacing = 16.dp

@get:JvmName("getBottomSpacing")
val bottomSpacing = 24.dp

@get:JvmName("getInnerSpacing")
val innerSpacing = 8.dp

@get:JvmName("getBlockSpacing")
val blockSpacing = 16.dp

@get:JvmName("getElementSpacing")
val elementSpacing = 8.dp

@get:JvmName("getHeaderSpacing")
val headerSpacing = 24.dp

@get:JvmName("getTitleSpacing")
val titleSpacing = 8.dp

@get:JvmName("getTextSpacing")
val textSpacing = 4.dp

@get:JvmName("getButtonSpacing")
val buttonSpacing = 12.dp

@get:JvmName("getCardSpacing")
val cardSpacing = 12.dp

@get:JvmName("getDividerSpacing")
val dividerSpacing = 12.dp

@get:JvmName("getIconSpacing")
val iconSpacing = 12.dp

@get:JvmName("getIconTextSpacing")
val iconTextSpacing = 8.dp

@get:JvmName("getSpacerHeight")
val spacerHeight = 16.dp

@get:JvmName("getSpacerSize")
val spacerSize = 8.dp

@get:JvmName("getIconSize")
val iconSize = 24.dp

@get:JvmName("getCardElevation")
val cardElevation = 2.dp

@get:JvmName("getButtonHeight")
val buttonHeight = 48.dp

@get:JvmName("getCompactButtonPadding")
val compactButtonPadding = 8.dp

@get:JvmName("getOtherRowItemStartPadding")
val otherRowItemStartPadding = 16.dp

@get:JvmName("getOtherRowItemIconVerticalPadding")
val otherRowItemIconVerticalPadding = 12.dp

@get:JvmName("getDividerBottomPadding")
val dividerBottomPadding = 8.dp

@get:JvmName("getDisclaimerTopPadding")
val disclaimerTopPadding = 16.dp

@get:JvmName("getIconLabelSpacing")
val iconLabelSpacing = 8.dp

// Between a form field and the next one, and between a field and the hint below it.
@get:JvmName("getFieldSpacerHeight")
val fieldSpacerHeight = 16.dp

@get:JvmName("getHintSpacerHeight")
val hintSpacerHeight = 8.dp

/** Between a title and the text under it. */
val textSpacerHeight = 8.dp

@get:JvmName("getDimenMedium")
val dimenMedium = 16.dp

@get:JvmName("getDimenSmall")
val dimenSmall = 8.dp

@get:JvmName("getIconVerticalPadding")
val iconVerticalPadding = 4.dp

@get:JvmName("getDialogBadgeSpacing")
val dialogBadgeSpacing = 16.dp
