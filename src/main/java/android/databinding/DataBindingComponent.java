package android.databinding;

/** The per-app component interface that data binding 1.3.1 expects; this app's bindings need no members. */
public interface DataBindingComponent {
}
