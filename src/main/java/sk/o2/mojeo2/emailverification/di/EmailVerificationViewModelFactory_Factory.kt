/*
 * Dagger factory that builds an EmailVerificationViewModelFactory from a dispatcher provider and
 * the email-details repository. It pulls both values from their providers on each get call.
 */
package sk.o2.mojeo2.emailverification.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository

/**
 * The repository is requested as the EmailDetailsRepository interface, so whichever implementation
 * is bound for it gets used. The dispatcher, by contrast, is the concrete DispatcherProviderImpl.
 */
public class EmailVerificationViewModelFactory_Factory(
  private val dispatcherProviderProvider: Provider<DispatcherProviderImpl>,
  private val repositoryProvider: Provider<EmailDetailsRepository>,
) : Factory<EmailVerificationViewModelFactory>
    {
  public override fun `get`(): EmailVerificationViewModelFactory = newInstance(dispatcherProviderProvider.get(), repositoryProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProviderProvider: Provider<DispatcherProviderImpl>, repositoryProvider: Provider<EmailDetailsRepository>): EmailVerificationViewModelFactory_Factory =
        EmailVerificationViewModelFactory_Factory(dispatcherProviderProvider, repositoryProvider)

    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, repository: EmailDetailsRepository): EmailVerificationViewModelFactory = EmailVerificationViewModelFactory(dispatcherProvider, repository)
  }
}
