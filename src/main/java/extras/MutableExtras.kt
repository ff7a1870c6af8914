/*
 * A mutable Extras seeded with the entries of a given Extras, or of DefaultExtras.EMPTY by
 * default.
 */
package extras

public class MutableExtras : Extras {

    public constructor() : this(DefaultExtras.EMPTY)

    public constructor(initialExtras: Extras) : super() {
        map.putAll(initialExtras.map)
    }
}
