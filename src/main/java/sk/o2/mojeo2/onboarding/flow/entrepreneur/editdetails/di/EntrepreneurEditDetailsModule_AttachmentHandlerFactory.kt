/*
 * Implements Dagger's Factory contract for EntrepreneurAttachmentHandler, so a component can
 * request the handler through get.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurAttachmentHandler

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class EntrepreneurEditDetailsModule_AttachmentHandlerFactory :
    Factory<EntrepreneurAttachmentHandler> {
  // No provision backs this factory, so every request fails.
  override fun get(): EntrepreneurAttachmentHandler = throw NullPointerException()

  /**
   * An empty companion that holds no shared factory instance.
   */
  public companion object
}
