package app.image

import androidx.annotation.DrawableRes

/** One image of the app's content, named by its drawable resource id. */
class ImageRef(@DrawableRes val drawableResId: Int)

/** The marker for "no image". */
class EmptyImage
