package strings

/** The value with its backslash escapes removed: "a\;b" gives "a;b". */
fun String.unescape(): String = replace(Regex("""\\(.)"""), "$1")
