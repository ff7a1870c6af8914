/*
 * Serializable record of a clicked icon: optional content and icon ints plus a selection flag.
 */
package app.barcode.model

import java.io.Serializable

data class IconClick(val content: Int?, val icon: Int?, val isSelected: Boolean = false) :
    Serializable {
    override fun toString(): String {
        return "IconClick(content=$content, icon=$icon, isSelected=$isSelected)"
    }
}
