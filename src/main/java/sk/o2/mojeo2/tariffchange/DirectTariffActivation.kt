package sk.o2.mojeo2.tariffchange

/**
 * Serialized as the "direct" subtype of TariffActivation; it carries no fields, so
 * TariffActivationJsonAdapter reads it back as this single instance.
 */
object DirectTariffActivation : TariffActivation()
