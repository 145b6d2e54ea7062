package picker

// What a vertical picker lists: birth years, or pregnancy weeks (shown with a week label).
enum class PickerType { BIRTH_YEAR, WEEK }
