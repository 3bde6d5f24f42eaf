/*
 * Dagger factory that builds a new EmailDetailsComplexProcessor on each get, taking its
 * EmailDetailsDao from EmailDetailsDao_Factory, which in turn creates a new DAO on every call.
 */
package sk.o2.mojeo2.emailverification

import dagger.internal.Factory

public class EmailDetailsComplexProcessor_Factory(
  private val daoProvider: EmailDetailsDao_Factory,
) : Factory<EmailDetailsComplexProcessor> {
  override fun `get`(): EmailDetailsComplexProcessor {
    return EmailDetailsComplexProcessor(daoProvider.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(daoProvider: EmailDetailsDao_Factory): EmailDetailsComplexProcessor_Factory
        = EmailDetailsComplexProcessor_Factory(daoProvider)
  }
}
