package app.preferences

import org.junit.Assert.assertEquals
import org.junit.Test
import units.HeightUnit
import units.UnitPreferences
import units.WeightUnit

class UnitConversionsTest {
    @Test
    fun weightConvertsBothWaysToWholeUnits() {
        assertEquals(132f, 60f.kgToPounds())
        assertEquals(60f, 132f.poundsToKg())
        assertEquals(60f, 132f.toKilograms(WeightUnit.LB))
        assertEquals(60f, 60f.toKilograms(WeightUnit.KG))
        assertEquals(132f, 60f.toDisplayWeight(UnitPreferences.Imperial))
        assertEquals(60f, 60f.toDisplayWeight(UnitPreferences.Metric))
        assertEquals(60f, 132f.toMetricWeight(UnitPreferences.Imperial))
        assertEquals("0 lb", formatWeight(0f))
        assertEquals("2.0 lb", formatWeight(1000f))
    }

    @Test
    fun heightConvertsBothWaysAndPrintsFeetAndInches() {
        assertEquals(65f, 165f.cmToInches())
        assertEquals(165f, 65f.toCentimeters(HeightUnit.IN))
        assertEquals(165f, 165f.toCentimeters(HeightUnit.CM))
        assertEquals("5 ft 11 in", formatHeight(180f))
        assertEquals("8 in", formatHeight(20f))
    }
}
