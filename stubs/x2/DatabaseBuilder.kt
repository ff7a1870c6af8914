// Stands in for Room's RoomDatabase.Builder, whose constructor is internal to Room.
package x2

import android.content.Context

class DatabaseBuilder<T>(val context: Context, val klass: Class<T>, val name: String)
