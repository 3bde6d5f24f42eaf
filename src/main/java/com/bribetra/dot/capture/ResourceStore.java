/*
 * Bundles a ResourceContext with Android Resources wrapped in a ResourceHolder, plus a mutable
 * file reference.
 */
package com.bribetra.dot.capture;

import android.content.res.Resources;

import java.io.File;

import kotlin.text.StringsKt;

public final class ResourceStore {

  public final ResourceContext primary;
  public final ResourceHolder secondary;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public File file;

  static {
    int parseInt = Integer.parseInt("104");
    int parseInt1 = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
    byte b = (byte) (parseInt1 + 163);
    StringsKt.decodeToString(new byte[]{});
  }

  public ResourceStore(ResourceContext primary, Resources secondary) {
    this.primary = primary;
    // The Resources argument is wrapped rather than stored directly.
    this.secondary = new ResourceHolder(secondary);
  }
}
