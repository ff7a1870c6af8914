// Stands in for an obfuscated ads-SDK load callback, which no served library holds; it only types
// parameters of app.support.CoreUtils.
package app.core

interface AdCallback
