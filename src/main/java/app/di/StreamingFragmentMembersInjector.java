package app.di;

import android.content.SharedPreferences;

import com.norviro.norviro.ui.streaming.StreamingFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a StreamingFragment, whose one assigned field is the view-model factory from
 * viewModelFactories. The cast happens first, so a wrong target type throws ClassCastException
 * before any provider is called; the other provider and static calls follow in a fixed order.
 */
public final class StreamingFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public StreamingFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (StreamingFragment) target;
        var foo = component.viewModelFactories.get();
        instance.viewModelFactory = foo;
        var bar1 = AppComponent.provideSettingsRepository(component);
        SharedPreferences bar2 = component.sharedPreferences.get();
        AppComponent.provideMediaListViewModel(component);
        var baw1 = component.mediaLibrary.get();
        var baw2 = component.subscription.get();
        var baw3 = component.appComponentProvider.get();
    }
}
