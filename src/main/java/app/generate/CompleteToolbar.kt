package app.generate

import app.widget.TopBarController

/**
 * The toolbar form the Complete screen uses: [showActionButton] shows the end button with
 * [imageResId], and back shows [backButtonDrawable].
 */
fun TopBarController.configure(
    title: String,
    showActionButton: Boolean,
    imageResId: Int,
    backButtonDrawable: Int,
) = configure(
    title = title,
    showEnd = showActionButton,
    endIcon = imageResId,
    backIcon = backButtonDrawable,
)
