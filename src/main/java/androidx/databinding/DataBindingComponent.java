package androidx.databinding;

/** The binding component interface the Android build generates; this app has no binding adapters. */
public interface DataBindingComponent {
}
