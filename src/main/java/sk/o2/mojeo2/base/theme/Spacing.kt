package sk.o2.mojeo2.base.theme

// The same spacing under the capitalised names that the newer screens use.

val ScreenPadding = screenPadding
val HorizontalPadding = horizontalPadding
val VerticalPadding = verticalPadding
val ContentPadding = contentPadding
val DefaultPadding = defaultPadding
val ScreenHorizontalPadding = screenHorizontalPadding
val ScreenBottomPadding = bottomPadding
val ItemSpacing = itemSpacing
val SectionSpacing = sectionSpacing
val ContentSpacing = contentSpacing
val DefaultSpacing = defaultSpacing
val SpacingSmall = spacingSmall
val SpacingMedium = spacingMedium
val SpacingLarge = spacingLarge
val TextSpacing = textSpacing
val TitleSpacing = titleSpacing
val ButtonSpacing = buttonSpacing
val CardElevation = cardElevation
