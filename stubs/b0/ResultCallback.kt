// Stands in for an obfuscated ads-SDK result callback, which no served library holds; it only
// types parameters of app.support.CoreUtils.
package b0

interface ResultCallback
