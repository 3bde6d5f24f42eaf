/*
 * Runtime exception that keeps the rejection reason, which its message also shows beside the code.
 */
package sk.o2.promocodes

public class IneligiblePromoCodeException : RuntimeException {
  public final val reason: String

  public constructor(promoCode: String, reason: String) : super("Promo code '$promoCode' is not eligible with reason '$reason'.") {
    this.reason = reason
  }
}
