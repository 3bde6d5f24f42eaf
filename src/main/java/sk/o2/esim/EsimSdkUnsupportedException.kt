package sk.o2.esim

/**
 * Indicates that the current device is not eligible for eSIM.
 */
data class EsimSdkUnsupportedException(
    override val message: String = "Device not eligible for esim",
) : RuntimeException(message)
