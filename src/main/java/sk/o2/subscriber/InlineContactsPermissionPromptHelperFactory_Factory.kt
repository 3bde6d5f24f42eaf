/*
 * Declares a Dagger Factory typed to InlineContactsPermissionPromptHelperFactory, with an empty
 * companion object.
 */
package sk.o2.subscriber

import dagger.internal.Factory

public class InlineContactsPermissionPromptHelperFactory_Factory : Factory<InlineContactsPermissionPromptHelperFactory> {
  public override fun `get`(): InlineContactsPermissionPromptHelperFactory =
      throw NullPointerException()

  public companion object
}
