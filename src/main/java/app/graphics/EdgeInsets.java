/*
 * Immutable four-sided inset values that convert to and from the platform Insets type. The of
 * factory collapses all-zero results onto the shared NONE instance.
 */
package app.graphics;

import android.graphics.Insets;

public final class EdgeInsets
{

    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value for each side, so max((1, 5, 0, 0), (3, 2, 0, 0)) gives (3, 5, 0, 0).
     * Two all-zero inputs return NONE.
     */
    public static EdgeInsets max(EdgeInsets edgeinsets, EdgeInsets edgeinsets1)
    {
        return of(Math.max(edgeinsets.left, edgeinsets1.left), Math.max(edgeinsets.top, edgeinsets1.top), Math.max(edgeinsets.right, edgeinsets1.right), Math.max(edgeinsets.bottom, edgeinsets1.bottom));
    }

    /**
     * Zero on every side returns NONE instead of a new object. The constructor is still public, so
     * other all-zero instances can exist, which is why equals compares fields rather than
     * identity.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom)
    {
        if (left == 0 && top == 0 && right == 0 && bottom == 0)
        {
            return NONE;
        } else
        {
            return new EdgeInsets(left, top, right, bottom);
        }
    }

    public static EdgeInsets fromPlatform(Insets insets)
    {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform()
    {
        return InsetsFactory.create(left, top, right, bottom);
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj == null || getClass() != obj.getClass())
            {
                return false;
            }
            obj = (EdgeInsets)obj;
            if (bottom != ((EdgeInsets) (obj)).bottom)
            {
                return false;
            }
            if (left != ((EdgeInsets) (obj)).left)
            {
                return false;
            }
            if (right != ((EdgeInsets) (obj)).right)
            {
                return false;
            }
            if (top != ((EdgeInsets) (obj)).top)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the sides in left, top, right, bottom order with multiplier 31, so instances that
     * are equal under equals hash alike.
     */
    public final int hashCode()
    {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    /**
     * The label printed is Insets, not this class's name.
     */
    public final String toString()
    {
        java.lang.StringBuilder stringbuilder = (new StringBuilder("Insets{left=")).append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=");
        stringbuilder.append(bottom);
        stringbuilder.append('}');
        return stringbuilder.toString();
    }


}
