package app.ui.breath

// Хранит в себе тип шага, длительность
data class BreathAction(val type: BreathType, val durationMillis: Int)
