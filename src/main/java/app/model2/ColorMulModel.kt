/*
 * Pairs an id with a mutable list; equality follows the list's current contents.
 */
package app.model2

data class ColorMulModel (
    val id: Int,
    val listColors: ArrayList<Any>
)
