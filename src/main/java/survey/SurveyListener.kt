package survey

/**
 * The screen that hosts the survey list; row clicks are handed back to it.
 */
interface SurveyListener
