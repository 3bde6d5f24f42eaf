package sk.o2.mojeo2.onboarding.domain

import android.os.Build

/**
 * Back on an onboarding screen asks about leaving the purchase first below API level 31
 * (VERSION_CODES.S, Android 12).
 */
fun shouldShowExitDialogOnBackClick() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
