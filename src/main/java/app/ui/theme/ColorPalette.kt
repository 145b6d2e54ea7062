package app.ui.theme

import r8.F_2
import r8.a_2
import s0.v0_2
import s0.x0_2

/**
 * Each literal equals the hex digits spelled in its field name: for example 4290479868 =
 * 0xFFBB86FC. Every field is computed once, when the object initializes, and the accessors below
 * only return the stored value.
 */
object ColorPalette {
    private val colorFFBB86FC: Long = x0_2.d(4290479868L)

    private val colorFF6200EE: Long = x0_2.d(4284612846L)

    private val colorFF3700B3: Long = x0_2.d(4281794739L)

    private val colorFF03DAC5: Long = x0_2.d(4278442693L)

    private val colorFF242424: Long = x0_2.d(4280558628L)

    private val colorFFD3D3D3: Long = x0_2.d(4292072403L)

    private val colorFFACACAB: Long = x0_2.d(4289506475L)

    private val colorFF989896: Long = x0_2.d(4288190614L)

    private val colorFFC9BDC0: Long = x0_2.d(4291411392L)

    private val colorFFC2B9BA: Long = x0_2.d(4290951610L)

    private val colorFF9B9B99: Long = x0_2.d(4288387993L)

    private val colorFFCDC6C7: Long = x0_2.d(4291675847L)

    private val colorFF0F000D: Long = x0_2.d(4279173133L)

    private val colorFF656565: Long = x0_2.d(4284835173L)

    private val colorBF591C33: Long = x0_2.d(3210288179L)

    private val colorFF921E4B: Long = x0_2.d(4287766091L)

    private val colorFF7E4F5D: Long = x0_2.d(4286467933L)

    private val colorFF484747: Long = x0_2.d(4282926919L)

    /**
     * This holds the same literal as colorFF484747, but the two fields are independent. Editing
     * one leaves the other unchanged. The same holds for every Second, Third, Fourth and Fifth
     * field.
     */
    private val colorFF484747Second: Long = x0_2.d(4282926919L)

    private val colorFF646464: Long = x0_2.d(4284769380L)

    private val colorFF7E1F43: Long = x0_2.d(4286455619L)

    private val colorFFEA7CA7: Long = x0_2.d(4293557415L)

    private val colorFFEB6598: Long = x0_2.d(4293617048L)

    private val colorFFFFF6F9: Long = x0_2.d(4294964985L)

    private val colorFFFEF2F4: Long = x0_2.d(4294898420L)

    private val colorFFFFDDE8: Long = x0_2.d(4294958568L)

    private val colorFFF8B4CA: Long = x0_2.d(4294489290L)

    private val colorFFFFEAF3: Long = x0_2.d(4294961907L)

    private val colorFFFFE5EC: Long = x0_2.d(4294960620L)

    private val colorFFF4BCC3: Long = x0_2.d(4294229187L)

    private val colorFFFFE0E9: Long = x0_2.d(4294959337L)

    private val colorFFF5BBD2: Long = x0_2.d(4294294482L)

    private val colorFFFDDBE5: Long = x0_2.d(4294826981L)

    private val colorFFFFD1DF: Long = x0_2.d(4294955487L)

    private val colorFFFFCFDF: Long = x0_2.d(4294954975L)

    private val colorFFFCF0F3: Long = x0_2.d(4294766835L)

    private val colorFF7180E2: Long = x0_2.d(4285628642L)

    private val colorFFA2A2A2: Long = x0_2.d(4288848546L)

    private val colorFFF5F5F5: Long = x0_2.d(4294309365L)

    private val colorFFD8D8D8: Long = x0_2.d(4292401368L)

    private val colorFFEFEFEF: Long = x0_2.d(4293914607L)

    private val colorCC5A5A5A: Long = x0_2.d(3428473434L)

    private val colorFFFFE3EA: Long = x0_2.d(4294960106L)

    private val colorFFFDB8D4: Long = x0_2.d(4294818004L)

    private val colorFFF8AB53: Long = x0_2.d(4294486867L)

    private val colorFF6F7FE9: Long = x0_2.d(4285497321L)

    /**
     * Literals up to Int.MAX_VALUE (2147483647) go through x0_2.b as an Int. Here 1294532644 =
     * 0x4D290024 fits. Values from 0x80000000 up, such as 0x80290024 = 2150170660, need a Long
     * literal and go through x0_2.d instead.
     */
    private val color4D290024: Long = x0_2.b(1294532644)

    private val colorFFF5F5F5Second: Long = x0_2.d(4294309365L)

    private val colorFFEDEDED: Long = x0_2.d(4293783021L)

    private val colorFFE3E8FA: Long = x0_2.d(4293126394L)

    private val colorFFFFF8FB: Long = x0_2.d(4294965499L)

    private val colorFFEA7CA7Second: Long = x0_2.d(4293557415L)

    private val colorFF7180E2Second: Long = x0_2.d(4285628642L)

    private val colorFFFFE3EB: Long = x0_2.d(4294960107L)

    private val colorFFEE96B9: Long = x0_2.d(4293826233L)

    private val colorFF8C99E8: Long = x0_2.d(4287404520L)

    private val colorFFFEF2F4Second: Long = x0_2.d(4294898420L)

    private val colorFFD171EB: Long = x0_2.d(4291916267L)

    private val colorFF7180E2Third: Long = x0_2.d(4285628642L)

    private val colorFFEA7CA7Third: Long = x0_2.d(4293557415L)

    private val color66FEEDF2: Long = x0_2.b(1727983090)

    private val colorFFF7CBDC: Long = x0_2.d(4294429660L)

    private val colorFFFFD1DFSecond: Long = x0_2.d(4294955487L)

    private val colorFFEA7CA7Fourth: Long = x0_2.d(4293557415L)

    private val colorFFFFFAE5: Long = x0_2.d(4294965989L)

    private val colorFFFFC502: Long = x0_2.d(4294952194L)

    private val colorFFD6F6FF: Long = x0_2.d(4292278015L)

    private val colorFF22CDFF: Long = x0_2.d(4280471039L)

    private val colorFFDDE1FF: Long = x0_2.d(4292731391L)

    /**
     * This is one below colorFF7180E2 (4285628641 vs 4285628642), so it is a distinct value, not a
     * duplicate.
     */
    private val colorFF7180E1: Long = x0_2.d(4285628641L)

    private val colorFFFB8A8E: Long = x0_2.d(4294675086L)

    private val colorFFD96793: Long = x0_2.d(4292437907L)

    private val colorFFA77D8D: Long = x0_2.d(4289166733L)

    private val colorFFA1A1A1: Long = x0_2.d(4288782753L)

    private val colorFFCA6A8F: Long = x0_2.d(4291455631L)

    private val colorFFBCBCBC: Long = x0_2.d(4290559164L)

    private val colorFF363434: Long = x0_2.d(4281742388L)

    /**
     * 4289506476 is one more than colorFFACACAB (4289506475). Both values are kept and used
     * separately.
     */
    private val colorFFACACAC: Long = x0_2.d(4289506476L)

    private val colorFFFCE5EC: Long = x0_2.d(4294764012L)

    private val colorFF5A5A5A: Long = x0_2.d(4284111450L)

    /**
     * 51 = 0x00000033; the leading zeros in the name do not appear in the literal.
     */
    private val color00000033: Long = x0_2.b(51)

    private val colorFF0F0F0F: Long = x0_2.d(4279176975L)

    private val colorFFFAF0F4: Long = x0_2.d(4294635764L)

    private val colorFFB7B7B5: Long = x0_2.d(4290230197L)

    private val colorFFFDD1DF: Long = x0_2.d(4294824415L)

    private val colorFFFFFFFF: Long = x0_2.d(4294967295L)

    private val colorFF35D0A1: Long = x0_2.d(4281716897L)

    private val colorFF7180E2Fourth: Long = x0_2.d(4285628642L)

    private val colorFFD171EBSecond: Long = x0_2.d(4291916267L)

    /**
     * This differs from colorFFFB8A8E by one in the last digit (4294675087 vs 4294675086).
     */
    private val colorFFFB8A8F: Long = x0_2.d(4294675087L)

    private val colorFF22CDFFSecond: Long = x0_2.d(4280471039L)

    private val colorFFD0AE35: Long = x0_2.d(4291866165L)

    private val colorFFD07F35: Long = x0_2.d(4291854133L)

    private val colorFF35A1D0: Long = x0_2.d(4281704912L)

    private val colorFFFB774D: Long = x0_2.d(4294670157L)

    private val colorFF18CCCC: Long = x0_2.d(4279815372L)

    private val colorFFBFBFBF: Long = x0_2.d(4290756543L)

    private val colorFFFBDEE8: Long = x0_2.d(4294696680L)

    private val colorFFFFEFF3: Long = x0_2.d(4294963187L)

    private val colorFFFDD0DF: Long = x0_2.d(4294824159L)

    private val colorFFFFFFFFSecond: Long = x0_2.d(4294967295L)

    private val color80290024: Long = x0_2.d(2150170660L)

    private val color33000000: Long = x0_2.b(855638016)

    private val color29000000: Long = x0_2.b(687865856)

    private val colorFFFFECF2: Long = x0_2.d(4294962418L)

    private val colorFF8C8E9B: Long = x0_2.d(4287401627L)

    private val colorFFFDD1DFSecond: Long = x0_2.d(4294824415L)

    private val colorFFDB3939: Long = x0_2.d(4292557113L)

    private val colorFFF6C5D7: Long = x0_2.d(4294362583L)

    private val colorFFEA7CA7Fifth: Long = x0_2.d(4293557415L)

    private val colorFF6469EE: Long = x0_2.d(4284770798L)

    private val colorFF45B179: Long = x0_2.d(4282757497L)

    private val colorFFF6B2C7: Long = x0_2.d(4294357703L)

    private val colorFF777777: Long = x0_2.d(4286019447L)

    private val colorFF25C560: Long = x0_2.d(4280665440L)

    private val colorFF868686: Long = x0_2.d(4287006342L)

    private val colorFF86E9AA: Long = x0_2.d(4287031722L)

    private val colorFF196534: Long = x0_2.d(4279854388L)

    private val colorFFFF405C: Long = x0_2.d(4294918236L)

    private val colorFFFFBBD6: Long = x0_2.d(4294949846L)

    private val color4DFFFFFF: Long = x0_2.b(1308622847)

    private val colorB3FFFFFF: Long = x0_2.d(3019898879L)

    private val colorCCFFFFFF: Long = x0_2.d(3439329279L)

    private val color1AFFFFFF: Long = x0_2.b(452984831)

    private val color99EA7CA7: Long = x0_2.d(2582281383L)

    private val color4DEA7CA7: Long = x0_2.b(1307212967)

    private val colorFFFFDCE7: Long = x0_2.d(4294958311L)

    private val colorFFFFC2D4: Long = x0_2.d(4294951636L)

    private val color87EA7CA7: Long = x0_2.d(2280291495L)

    private val colorFFFFEBF0: Long = x0_2.d(4294962160L)

    private val colorFFFFBED2: Long = x0_2.d(4294950610L)

    private val colorFFE56899: Long = x0_2.d(4293224601L)

    private val colorFFC4C4C4: Long = x0_2.d(4291085508L)

    private val colorFFFEE8EF: Long = x0_2.d(4294895855L)

    private val colorFFFFBDD2: Long = x0_2.d(4294950354L)

    fun colorFFC4C4C4(): Long = colorFFC4C4C4

    fun colorFFE56899(): Long = colorFFE56899

    fun colorFFFEE8EF(): Long = colorFFFEE8EF

    fun colorFF363434(): Long = colorFF363434

    fun colorFFACACAC(): Long = colorFFACACAC

    fun colorFFFCE5EC(): Long = colorFFFCE5EC

    fun colorFF7180E2(): Long = colorFF7180E2

    fun colorFFE3E8FA(): Long = colorFFE3E8FA

    fun colorFFF6C5D7(): Long = colorFFF6C5D7

    fun colorFFEDEDED(): Long = colorFFEDEDED

    fun colorFFEA7CA7Third(): Long = colorFFEA7CA7Third

    fun colorFF7180E2Third(): Long = colorFF7180E2Third

    fun colorFFD171EB(): Long = colorFFD171EB

    fun colorFFDB3939(): Long = colorFFDB3939

    fun colorFFBCBCBC(): Long = colorFFBCBCBC

    fun colorFFA2A2A2(): Long = colorFFA2A2A2

    fun colorFFEFEFEF(): Long = colorFFEFEFEF

    fun colorFFF5F5F5(): Long = colorFFF5F5F5

    fun colorCC5A5A5A(): Long = colorCC5A5A5A

    fun colorFF18CCCC(): Long = colorFF18CCCC

    fun colorFF35A1D0(): Long = colorFF35A1D0

    fun colorFFD07F35(): Long = colorFFD07F35

    fun colorFFD0AE35(): Long = colorFFD0AE35

    fun colorFFFAF0F4(): Long = colorFFFAF0F4

    fun colorFF0F0F0F(): Long = colorFF0F0F0F

    fun colorFFFBDEE8(): Long = colorFFFBDEE8

    fun colorFFBFBFBF(): Long = colorFFBFBFBF

    fun colorFF35D0A1(): Long = colorFF35D0A1

    fun colorFFFB774D(): Long = colorFFFB774D

    fun colorFFFB8A8F(): Long = colorFFFB8A8F

    fun colorFFD171EBSecond(): Long = colorFFD171EBSecond

    fun colorFF7180E2Fourth(): Long = colorFF7180E2Fourth

    fun colorFF22CDFFSecond(): Long = colorFF22CDFFSecond

    fun colorFFFDD1DF(): Long = colorFFFDD1DF

    fun colorFFB7B7B5(): Long = colorFFB7B7B5

    fun colorFFFFEFF3(): Long = colorFFFFEFF3

    fun colorFFFFFFFF(): Long = colorFFFFFFFF

    fun colorFF7180E1(): Long = colorFF7180E1

    fun color87EA7CA7(): Long = color87EA7CA7

    fun colorFFF4BCC3(): Long = colorFFF4BCC3

    fun colorFFF5BBD2(): Long = colorFFF5BBD2

    fun colorFFFDDBE5(): Long = colorFFFDDBE5

    fun colorFFFFD1DF(): Long = colorFFFFD1DF

    fun colorFFFCF0F3(): Long = colorFFFCF0F3

    fun colorFF45B179(): Long = colorFF45B179

    fun colorFFEA7CA7Fifth(): Long = colorFFEA7CA7Fifth

    fun colorFFFFBED2(): Long = colorFFFFBED2

    fun colorFF7180E2Second(): Long = colorFF7180E2Second

    fun colorFFEA7CA7(): Long = colorFFEA7CA7

    fun colorFFEB6598(): Long = colorFFEB6598

    fun colorFFFFF6F9(): Long = colorFFFFF6F9

    fun color4DEA7CA7(): Long = color4DEA7CA7

    fun colorFFFEF2F4(): Long = colorFFFEF2F4

    // Parses "RRGGBB", optionally prefixed with '#'; malformed digits yield the fallback color.
    fun parseHexColor(hex: String): Long = try {
        // Callers must supply at least six characters after any prefix. substring on shorter text
        // throws StringIndexOutOfBoundsException, which propagates rather than yielding the
        // fallback. Characters past the sixth are ignored, so "#EA7CA7FF" gives the same color as
        // "#EA7CA7".
        val digits: String = F_2.C0(hex, "#")
        // Each two-character pair becomes a channel in 0..1 by dividing by 255: "EA" = 234, and
        // 234 / 255.0 ≈ 0.918.
        x0_2.e(
            Integer.parseInt(digits.substring(0, 2), a_2.a(16)) / 255.0f,
            Integer.parseInt(digits.substring(2, 4), a_2.a(16)) / 255.0f,
            Integer.parseInt(digits.substring(4, 6), a_2.a(16)) / 255.0f,
            0.0f,
            null,
            24,
            null
        )
    } catch (e: NumberFormatException) {
        // This is reached only when a pair holds a character parseInt rejects, such as "GG"; other
        // exceptions are not caught here.
        v0_2.b.a()
    }

    fun colorFFFFDDE8(): Long = colorFFFFDDE8

    fun colorFFF8B4CA(): Long = colorFFF8B4CA

    fun color99EA7CA7(): Long = color99EA7CA7

    fun colorFFFFEAF3(): Long = colorFFFFEAF3

    fun colorFFFFE5EC(): Long = colorFFFFE5EC

    fun colorFFFFC2D4(): Long = colorFFFFC2D4

    fun colorFFFFDCE7(): Long = colorFFFFDCE7

    fun colorFFD96793(): Long = colorFFD96793

    fun colorFFFFEBF0(): Long = colorFFFFEBF0

    fun colorFFBB86FC(): Long = colorFFBB86FC

    fun colorFF3700B3(): Long = colorFF3700B3

    fun colorFFFEF2F4Second(): Long = colorFFFEF2F4Second

    fun colorFFFB8A8E(): Long = colorFFFB8A8E

    fun color80290024(): Long = color80290024

    fun colorFF5A5A5A(): Long = colorFF5A5A5A

    fun colorFFFFBDD2(): Long = colorFFFFBDD2

    fun colorFF03DAC5(): Long = colorFF03DAC5

    fun colorFF242424(): Long = colorFF242424

    fun colorFF656565(): Long = colorFF656565

    fun colorFF7E4F5D(): Long = colorFF7E4F5D

    fun colorFF484747Second(): Long = colorFF484747Second

    fun colorBF591C33(): Long = colorBF591C33

    fun colorFFD3D3D3(): Long = colorFFD3D3D3

    fun colorFFACACAB(): Long = colorFFACACAB

    fun colorFF989896(): Long = colorFF989896

    fun colorFFC9BDC0(): Long = colorFFC9BDC0

    fun colorFFC2B9BA(): Long = colorFFC2B9BA

    fun colorFF9B9B99(): Long = colorFF9B9B99

    fun colorFFCDC6C7(): Long = colorFFCDC6C7

    fun colorFF0F000D(): Long = colorFF0F000D

    fun colorFF646464(): Long = colorFF646464

    fun colorFF921E4B(): Long = colorFF921E4B

    fun colorFF484747(): Long = colorFF484747

    fun colorFFFDD0DF(): Long = colorFFFDD0DF

    fun colorFFFFE0E9(): Long = colorFFFFE0E9

    fun colorFF25C560(): Long = colorFF25C560

    fun colorFF86E9AA(): Long = colorFF86E9AA

    fun colorFF196534(): Long = colorFF196534

    fun colorFF868686(): Long = colorFF868686

    fun colorFF6469EE(): Long = colorFF6469EE

    fun colorFF777777(): Long = colorFF777777

    fun colorFFF6B2C7(): Long = colorFFF6B2C7

    fun color29000000(): Long = color29000000

    fun colorFFFFECF2(): Long = colorFFFFECF2

    fun colorFF8C8E9B(): Long = colorFF8C8E9B

    fun colorFFFDD1DFSecond(): Long = colorFFFDD1DFSecond

    fun colorFFFFFFFFSecond(): Long = colorFFFFFFFFSecond

    fun color1AFFFFFF(): Long = color1AFFFFFF

    fun color4DFFFFFF(): Long = color4DFFFFFF

    fun colorB3FFFFFF(): Long = colorB3FFFFFF

    fun colorCCFFFFFF(): Long = colorCCFFFFFF
}
