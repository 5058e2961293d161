package app.internal;

import dagger.android.AndroidInjector;

/** The injector of a class the graph gives nothing: it sets no field. */
public final class NoOpMembersInjector<T> implements AndroidInjector<T> {
    @Override
    public void inject(T instance) {
    }
}
