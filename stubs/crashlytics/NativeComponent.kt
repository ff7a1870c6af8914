// Stands in for Crashlytics' CrashlyticsNativeComponent (not served).
package crashlytics

interface NativeComponent
