package androidx.databinding;

/**
 * The data-binding compiler writes this interface for each app; this app declares no instance
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
