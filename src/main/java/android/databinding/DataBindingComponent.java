package android.databinding;

/**
 * The component data binding hands to every binding. This app's layouts use no binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
