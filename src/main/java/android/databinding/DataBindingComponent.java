package android.databinding;

/**
 * Written in place of the interface data binding's compiler generates: the component data binding
 * hands to every binding. This app's layouts use no binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
