package app.create.kind

/** How the code's dots are coloured: one colour or a two-colour gradient. */
enum class ColorKind { COLOR_SINGLE, COlOR_MULTIPLE }
