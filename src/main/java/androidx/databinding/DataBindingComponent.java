package androidx.databinding;

/**
 * The component that a binding compiler would generate with one getter per class of binding
 * adapters. The app's layouts use no binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
