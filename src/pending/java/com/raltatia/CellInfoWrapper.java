/*
 * Final subclass that passes a CellInfo and a DeviceSdkChecker straight to CellInfoBase and adds
 * nothing.
 */
package com.raltatia;

import android.telephony.CellInfo;

public final class CellInfoWrapper extends CellInfoBase {
    public CellInfoWrapper(CellInfo cellInfo, DeviceSdkChecker checker) {
        super(cellInfo, checker);
    }
}
