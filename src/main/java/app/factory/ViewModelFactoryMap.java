/*
 * Creates view models from a map of classes to providers. An exact class match wins; otherwise the
 * first key assignable to the requested class is used; otherwise an IllegalArgumentException is
 * thrown.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The screens' ViewModelProvider.Factory: makes each view model with the graph's factory for its
 * class (or for a class it extends).
 */
public class ViewModelFactoryMap implements ViewModelProvider.Factory {
    private final Map<Class<?>, Provider<?>> creators;

    @SuppressWarnings("unchecked")
    public ViewModelFactoryMap(Map creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            // The fallback follows the map's iteration order, so if two keys both extend the
            // requested class, whichever comes first is used. Asking for ViewModel.class matches
            // any entry.
            for (Map.Entry<Class<?>, Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("No view model factory for " + modelClass);
        }
        return (T) creator.get();
    }
}
