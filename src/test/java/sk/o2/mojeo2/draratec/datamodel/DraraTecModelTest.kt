package sk.o2.mojeo2.draratec.datamodel

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.services.ServiceParameter

class DraraTecModelTest {

    private val properties = ServiceParameter.AdjustmentProperties(
        minValue = 0,
        maxValue = 30,
        defaultValue = 5,
        primaryUnitConversionFactor = 0.5,
        primaryUnit = "€",
        secondaryUnitConversionFactor = 100.0,
        secondaryUnit = "MB",
    )

    @Test
    fun priceComesFromThePrimaryUnitAndQuantityFromTheSecondary() {
        assertEquals(ConverterConfig(priceConvertFactor = 0.5, quantityConvertFactor = 100.0, quantityUnit = "MB"), properties.toConverterConfig())
    }
}
