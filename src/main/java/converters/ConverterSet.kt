package converters

/** The history screens' name for the records' database access. */
typealias ConverterSet = convert.ConverterSet
