package com.bribetra.iface.enums;

/**
 * Global parameters of the library; the constant's name is the text passed to the native library.
 * The SDK sets its global parameters by name, so no constant is declared.
 */
public enum GlobalParameter {
}
