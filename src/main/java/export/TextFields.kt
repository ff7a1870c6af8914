package export

/** True when this text starts with [prefix] (case kept, as RegexHolder.hasPrefix). */
fun String.hasPrefix(prefix: String): Boolean = RegexHolder.hasPrefix(this, prefix)

/** True when this text starts with any of [prefixes]. */
fun String.hasAnyPrefix(prefixes: List<String>): Boolean = prefixes.any { hasPrefix(it) }

/** This text without a leading [prefix]; unchanged when it does not start with it. */
fun String.removePrefix(prefix: String): String = RegexHolder.removePrefix(this, prefix)

/** The same test under the name the email parser uses. */
fun String.startsWithPrefix(prefix: String): Boolean = hasPrefix(prefix)

/** The text after a leading [prefix] (the email parser's name for [removePrefix]). */
fun String.extractAfter(prefix: String): String = removePrefix(prefix)

/** Appends [prefix], [value] and [suffix] when [value] holds text; a null or blank value adds nothing. */
fun StringBuilder.appendField(prefix: String, value: String?, suffix: String): StringBuilder {
    // Blank means empty or whitespace only, so "  " adds nothing; appendField("TEL:", "123", ";")
    // adds "TEL:123;".
    if (!value.isNullOrBlank()) append(prefix).append(value).append(suffix)
    // The same builder is returned, so calls can be chained.
    return this
}

/** The fields that hold text, one a line. */
fun List<String?>.joinFields(): String = filterNot { it.isNullOrBlank() }.joinToString("\n")
