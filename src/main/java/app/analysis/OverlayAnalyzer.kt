package app.analysis

/** The screen that receives the codes a [ScanOverlayState] decodes (the scan screen). */
interface OverlayAnalyzer
