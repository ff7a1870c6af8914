// Stands in for one shown menu of AppCompat's cascading menu popup under an R8 name (package-private
// in the served AppCompat): its menu.
package androidx.appcompat.view.menu;

public abstract class i_2 {
    public MenuBuilder b;
}
