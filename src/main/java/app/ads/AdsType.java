/*
 * Immutable wrapper around one int ad type. Equality, hash code and the string form all come from
 * that int, so two instances with the same int are interchangeable as map keys.
 */
package app.ads;

import camera.StringHelper;

public final class AdsType {
    public final int type;

    public AdsType(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsType)) {
            return false;
        }
        return this.type == ((AdsType) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("AdsType(i="), this.type, ")");
    }
}
