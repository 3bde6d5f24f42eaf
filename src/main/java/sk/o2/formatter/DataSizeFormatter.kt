/*
 * Scales a byte count to MB, GB or TB in binary steps of 1024 and returns the number text with its
 * unit.
 */
package sk.o2.formatter

object DataSizeFormatter {

    fun format(value: Long): DataSize {
        val megaBytes: Double = value / (1024.0 * 1024.0)
        val gigaBytes: Double = megaBytes / 1024.0
        // Zero or negative byte counts give "0 MB".
        if (megaBytes <= 0.0) {
            return DataSize("0", "MB")
        } else if (megaBytes < 1) {
            val formattedMegaBytes = numberFormat.format(megaBytes)
            return DataSize(deleteLastZeros(formattedMegaBytes), "MB")
        } else if (megaBytes < 1024) {
            // From 1 up to under 1024 MB the fraction is cut off, so 1.9 MB shows as "1".
            val roundedMegaBytes = megaBytes.toInt()
            return DataSize("$roundedMegaBytes", "MB")
        } else if (gigaBytes < 1024) {
            val formattedGigaBytes = numberFormat.format(gigaBytes)
            return DataSize(deleteLastZeros(formattedGigaBytes), "GB")
        } else {
            val teraBytes = gigaBytes / 1024.0
            val formattedTeraBytes = numberFormat.format(teraBytes)
            return DataSize(deleteLastZeros(formattedTeraBytes), "TB")
        }
    }

    /**
     * Drops ",00" when numberFormat printed two zero decimals: 2048 MB gives "2,00", which becomes
     * "2 GB", while "1,50" stays as it is.
     */
    private fun deleteLastZeros(formattedTeraBytes: String): String {
        return if (formattedTeraBytes.endsWith("00")) {
            formattedTeraBytes.dropLast(3)
        } else {
            formattedTeraBytes
        }
    }
}
