// The component interface the data-binding compiler generates; this app binds no adapters, so it is empty.
package androidx.databinding;

/**
 * The app mapper hands this unchanged to every binding it builds.
 */
public interface DataBindingComponent {
}
