package androidx.databinding;

/** Written by hand in place of the data binding compiler's: the app has no binding adapters. */
public interface DataBindingComponent {
}
