package app.names

/**
 * The origin a baby name list belongs to. Stored in the BabyName table under its constant name, so
 * a constant must not be renamed.
 */
enum class BabyNameGender {
    American,
    British,
    German,
    French,
    Arabic,
    Spanish,
    Portuguese,
    Italian,
    Turkish,
    Russian,
    Scandinavian,
    Chinese,
    Korean,
    Indian,
    Mexican,
}
