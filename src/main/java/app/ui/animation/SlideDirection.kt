package app.ui.animation

// The side from which animateSlideHorizontally brings content in.
enum class HorizontalSlideDirection { Left, Right }

// The side from which animateSlideVertically brings content in.
enum class VerticalSlideDirection { Top, Bottom }
