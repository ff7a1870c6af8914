package survey

typealias SurveyItem = app.barcode.model.SurveyItem
