/*
 * Declares no members; BaseHiltFragmentWithCallbacks casts its generated component to it.
 */
package app.history.filter;

public interface FragmentComponent {

}
