// Stand-in for the data-binding library's DataBindingComponent: the component handed to the bindings (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
