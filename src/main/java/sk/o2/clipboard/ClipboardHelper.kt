package sk.o2.clipboard

/**
 * Bound to AndroidClipboardHelper as the app-scope implementation.
 */
interface ClipboardHelper
