package sk.o2.mojeo2.base.theme

import androidx.compose.ui.graphics.LinearGradient

// The four backgrounds of the local scratch card designs, built from the app's linear gradients.
// Brush.linearGradient builds a LinearGradient, which the scratch layer paints directly.

fun primaryGradient(): LinearGradient = twoStopGradientWarm as LinearGradient

fun defaultGradient(): LinearGradient = twoStopGradient as LinearGradient

fun secondaryGradient(): LinearGradient = twoStopGradientAlt as LinearGradient

fun tertiaryGradient(): LinearGradient = fourStopGradient as LinearGradient
