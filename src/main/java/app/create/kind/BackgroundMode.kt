package app.create.kind

/** What is behind the code: a plain colour or a template image. */
enum class BackgroundMode { COLOR, IMAGE }
