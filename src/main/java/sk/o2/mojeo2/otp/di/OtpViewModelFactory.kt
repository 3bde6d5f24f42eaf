/*
 * Injected holder for the dispatcher provider and the OTP and subscriber repositories, reachable
 * through OtpControllerGraph in the subscriber scope.
 */
package sk.o2.mojeo2.otp.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.otp.OtpRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class OtpViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val otpRepository: OtpRepository,
  val subscriberRepository: SubscriberRepository,
)
