package app.pregnancy.ui

/**
 * How the week indicator's arc is driven: a fixed start before the first frame, animating to the
 * view model's day, or following the user's drag.
 */
enum class SweepState {
    Zero,
    Animating,
    Dragging,
}
