package sk.o2.mojeo2.documents.ui.detail.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
public interface DocDetailControllerGraph {

  /**
   * Metro implements this accessor once the interface is merged into a graph.
   */
  public val docDetailViewModelFactory: DocDetailViewModelFactory
}
