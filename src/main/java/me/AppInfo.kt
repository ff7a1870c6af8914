package me

/**
 * Marks the application class.
 */
interface AppInfo
