package app.create.ui

/** The fragment-result key a create form answers its caller under. */
const val REQUEST_KEY = "request_key"
