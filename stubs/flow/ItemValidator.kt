// Stands in for a Play Billing internal check run over each product of the purchase-flow params (not public API): it accepts every item.
package flow

import java.util.function.Consumer

class ItemValidator : Consumer<Any?> {
    override fun accept(item: Any?) {
    }
}
