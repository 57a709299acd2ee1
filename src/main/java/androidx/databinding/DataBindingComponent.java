package androidx.databinding;

/**
 * The app's data-binding component. The app's binding adapters (utils/BindingAdaptersKt) are
 * static, so the component has no getters.
 */
public interface DataBindingComponent {
}
