package androidx.databinding;

/**
 * The app's binding component (generated style, written by hand): the app declares no
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
