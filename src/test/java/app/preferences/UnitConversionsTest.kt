/*
 * Checks the weight and height conversions between metric and imperial units and the text the
 * formatters print. Each expected value is the converted amount rounded to one decimal, or to
 * whole feet and inches.
 */
package app.preferences

import org.junit.Assert.assertEquals
import org.junit.Test
import units.HeightUnit
import units.UnitPreferences
import units.WeightUnit

class UnitConversionsTest {
    @Test
    fun weightConvertsBothWaysToOneDecimal() {
        // Worked: 60 × 2.20462 = 132.28, printed to one decimal as 132.3. Likewise 132 ÷ 2.20462 =
        // 59.87 gives 59.9.
        assertEquals(132.3f, 60f.kgToPounds())
        assertEquals(59.9f, 132f.poundsToKg())
        assertEquals(59.9f, 132f.toKilograms(WeightUnit.LB))
        assertEquals(60f, 60f.toKilograms(WeightUnit.KG))
        assertEquals(60f, 60f.toDisplayWeight(UnitPreferences.Metric))
        // A logged 153 lb is stored as 69.4 kg and reads 153 again.
        assertEquals(69.4f, 153f.toMetricWeight(UnitPreferences.Imperial))
        assertEquals(153f, 69.4f.toDisplayWeight(UnitPreferences.Imperial))
        // The baby's 190 g at week 18 is a fraction of a pound.
        assertEquals("0.4 lb", formatWeight(190f))
        // Zero prints without a decimal part.
        assertEquals("0 lb", formatWeight(0f))
    }

    @Test
    fun heightConvertsBothWaysAndPrintsFeetAndInches() {
        // Worked: 165 ÷ 2.54 = 64.96 rounds to 65, and 65 × 2.54 = 165.1.
        assertEquals(65f, 165f.cmToInches())
        assertEquals(165.1f, 65f.toCentimeters(HeightUnit.IN))
        assertEquals(165f, 165f.toCentimeters(HeightUnit.CM))
        // Worked: 180 cm is 70.87 in, which rounds to 71, or 5 ft 11 in. 20 cm rounds to 8 in, and
        // the feet part is left out when it is zero.
        assertEquals("5 ft 11 in", formatHeight(180f))
        assertEquals("8 in", formatHeight(20f))
    }
}
