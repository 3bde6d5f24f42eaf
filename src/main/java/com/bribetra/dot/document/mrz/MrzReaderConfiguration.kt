/*
 * A deprecated data class that holds only a Context, with an empty deprecated Builder.
 */
package com.bribetra.dot.document.mrz

import android.content.Context

@Deprecated("")
data class MrzReaderConfiguration(
  val context: Context,
) {

  @Deprecated("")
  class Builder
}
