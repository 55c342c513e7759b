package androidx.databinding;

/**
 * The component the bindings receive, as the data-binding compiler generates it. Every binding
 * adapter of the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
