/*
 * Cell-info source that ignores the TelephonyManager and always returns Kotlin's shared immutable
 * empty list.
 */
package com.raltatia;

import android.telephony.TelephonyManager;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyCellInfoProvider implements CellInfoSource {
    @Override
    public final List getCellInfo(TelephonyManager telephonyManager) {
        return EmptyList.INSTANCE;
    }
}
