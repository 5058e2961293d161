/*
 * Receives the language list from the repository stream and puts it into the fragment's adapter.
 * Subscription, error and completion are ignored, so a failed request leaves the grid as it was.
 */
package app.ui.browse;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.languages.LanguageAdapter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ListSubscriber implements Observer {
    public final LanguagesFragment owner;

    public ListSubscriber(LanguagesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object item) {
        List langs = (List) item;
        LanguagesFragment fragment = this.owner;
        LanguageAdapter adapter = fragment.adapter;
        FragmentActivity activity = fragment.requireActivity();
        // The adapter stores the list reference it is given, and the whole grid is redrawn because
        // no diff tells which rows changed.
        adapter.languages = langs;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
