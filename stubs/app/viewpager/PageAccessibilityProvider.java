// Stands in for ViewPager2's page accessibility provider under the app's name (package-private in
// the served ViewPager2): the pager it moves.
package app.viewpager;

import androidx.viewpager2.widget.ViewPager2;

public final class PageAccessibilityProvider {
    public ViewPager2 viewPager;
}
