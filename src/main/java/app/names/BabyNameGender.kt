/*
 * Each origin pairs a spoken-language code with a title key and an icon. The codes are not unique:
 * American and British share "en", and Spanish and Mexican share "es". A device language of "es"
 * therefore matches both the Spanish and the Mexican lists.
 */
package app.names

import app.content.ContentKeys
import app.content.ImageAssets
import app.image.ImageRef
import model.CycleStageInfo

/**
 * The origin a baby name list belongs to. Stored in the BabyName table under its constant name, so
 * a constant must not be renamed. languageCode is the language the names are spoken in; the lists
 * of the device's language are offered first.
 */
enum class BabyNameGender(val languageCode: String, val title: CycleStageInfo, val icon: ImageRef) {
    American("en", ContentKeys.americanNames, ImageAssets.icAmerican),
    British("en", ContentKeys.britishNames, ImageAssets.icBritish),
    German("de", ContentKeys.germanNames, ImageAssets.icGerman),
    French("fr", ContentKeys.frenchNames, ImageAssets.icFrench),
    Arabic("ar", ContentKeys.arabicNames, ImageAssets.icArabic),
    Spanish("es", ContentKeys.spanishNames, ImageAssets.icSpanish),
    Portuguese("pt", ContentKeys.portugueseNames, ImageAssets.icPortuguese),
    Italian("it", ContentKeys.italianNames, ImageAssets.icItalian),
    Turkish("tr", ContentKeys.turkishNames, ImageAssets.icTurkish),
    Russian("ru", ContentKeys.russianNames, ImageAssets.icRussian),
    /**
     * Scandinavian names match only the Swedish code "sv", not the other Nordic languages.
     */
    Scandinavian("sv", ContentKeys.scandinavianNames, ImageAssets.icScandinavian),
    Chinese("zh", ContentKeys.chineseNames, ImageAssets.icChinese),
    Korean("ko", ContentKeys.koreanNames, ImageAssets.icKorean),
    Indian("hi", ContentKeys.indianNames, ImageAssets.icIndian),
    Mexican("es", ContentKeys.mexicanNames, ImageAssets.icMexican),
}
