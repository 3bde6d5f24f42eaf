package sk.o2.mojeo2.onboarding.domain

import android.os.Build

/**
 * True below API level 31 (VERSION_CODES.S, Android 12).
 */
fun isPreAndroid12() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
