package sk.o2.mojeo2.documents.ui.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
public interface DocsControllerGraph {

  /**
   * Lets the merged graph hand out DocsViewModelFactory without manual construction.
   */
  public val docsViewModelFactory: DocsViewModelFactory
}
