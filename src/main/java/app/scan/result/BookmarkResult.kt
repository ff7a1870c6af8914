/*
 * Holds a bookmark's title and URL. Its display text rebuilds a MEBKM: string with TITLE: and URL:
 * fields, and its contents join the two values in that order.
 */
package app.scan.result

import schema.BarcodeSchema

import export.appendField
import export.joinFields

data class BookmarkResult(val title: String?, val url: String?) : BarcodeSubtypeItem {
     override fun getType(): BarcodeSchema {
         return BarcodeSchema.BOOKMARK
     }
 
     override fun getDisplayText(): String {
         val result = StringBuilder("MEBKM:")
         result.appendField("TITLE:", title, ";")
         result.appendField("URL:", url, ";")
         // The final semicolon closes the record, the same pattern EmailData uses for MATMSG:.
         return result.append(";").toString()
     }
 
     override fun getContents(): String {
         return listOf(title, url).joinFields()
     }

     override fun toString(): String {
         return "Bookmark(title=$title, url=$url)"
     }
}
