package kg

typealias BarcodeSchema = schema.BarcodeSchema
