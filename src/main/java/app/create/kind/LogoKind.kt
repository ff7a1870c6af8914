package app.create.kind

/** Which logo list the chosen logo came from. */
enum class LogoKind { LOGO_1, LOGO_2 }
