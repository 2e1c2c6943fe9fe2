// Stands in for the AndroidX data-binding runtime's DataBindingComponent (databinding-runtime is
// not served by Maven Central). The app's binding adapters are all static, so a component
// carries nothing: it is only passed through to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
