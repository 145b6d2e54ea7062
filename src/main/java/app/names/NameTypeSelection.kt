package app.names

/** One list of popular names of an origin, in popularity order (RalriMex holds them all). */
data class NameTypeSelection(val nameType: BabyNameGender, val list: List<BabyName>)

/** A popular name; gender true means a boy's name. */
data class BabyName(val name: String, val gender: Boolean)
