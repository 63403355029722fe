package androidx.databinding;

/**
 * Holder of instance binding adapters. The app declares none, so it has no methods.
 */
public interface DataBindingComponent {
}
