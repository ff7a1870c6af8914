/*
 * Holds the parts of a cryptocurrency payment code. Its display text rebuilds a URI of the form
 * scheme:address, adding a query only for non-blank amount, label and message, and its contents
 * join all five values.
 */
package app.scan.result

import schema.BarcodeSchema

import export.joinFields

internal class CryptocurrencyResult(
    val scheme: String?,
    val address: String?,
    val amount: String?,
    val label: String?,
    val message: String?
) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema {
        return BarcodeSchema.CRYPTOCURRENCY
    }

    override fun getDisplayText(): String {
        val result = StringBuilder()
        result.append("$scheme:")
        result.append(address)
        val hasAmount = amount != null && !amount.isBlank()
        val hasLabel = label != null && !label.isBlank()
        val hasMessage = message != null && !message.isBlank()
        // Example: scheme bitcoin, address X, amount 0.5, blank label and message hi give
        // bitcoin:X?amount=0.5&message=hi. When all three values are blank, no ? is added.
        if (hasAmount || hasLabel || hasMessage) {
            result.append("?")
            // Counts the fields already written, so & goes only between fields and never right
            // after the ?.
            var fieldCount = 0
            if (hasAmount) {
                result.append("amount=").append(amount)
                fieldCount++
            }
            if (hasLabel) {
                if (fieldCount > 0) {
                    result.append("&")
                }
                result.append("label=").append(label)
                fieldCount++
            }
            if (hasMessage) {
                if (fieldCount > 0) {
                    result.append("&")
                }
                result.append("message=").append(message)
            }
        }
        return result.toString()
    }

    override fun getContents(): String {
        // The join order is scheme, address, label, amount, message, with label before amount,
        // unlike the display text.
        return listOf(scheme, address, label, amount, message).joinFields()
    }

    companion object {
        // CRYPTO_CURRENCY
        val SUPPORTED_SCHEMES: List<String> = listOf(
            "bitcoin",
            "bitcoincash",
            "ethereum",
            "litecoin",
            "dash"
        )
    }
}
