/*
 * Dispatches a click by state: state 0 hands a download link to AppUtils.downloadWithAdm, state 1
 * removes a stream from the active profile's watch history in the background, and any other state
 * switches the app language to the code held in data. The language path maps a few region-specific
 * codes to locales, applies the locale to the default and to the context's resources, recreates
 * the screen and saves the code.
 */
package app.ui.clicks;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.viewmodel.MediaLibrary;
import app.ui.handlers.StreamingAdapter;
import handlers.RemoveHistoryCallback;
import language.LanguageAdapter;
import app.ui2.AppUtils;
import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.data.model.links.MediaLink;

import java.util.Locale;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LanguageClickListener implements View.OnClickListener {

    public final int state;
    public final RecyclerView.ViewHolder holder;
    public final Object data;

    /**
     * Argument order is holder, data, state; the holder must be the DownloadViewHolder,
     * StreamingViewHolder or LanguageViewHolder that the chosen state casts to.
     */
    public LanguageClickListener(final RecyclerView.ViewHolder adapter, final Object data, final int value) {
        this.state = value;
        this.holder = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (state) {
            case 0:
            {
                DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) this.holder).adapter;
                AppUtils.downloadWithAdm(adapter.context, ((MediaLink) this.data).getLink(), adapter.media, adapter.config, null,  false);
                break;
            }

            case 1: {
                StreamingAdapter.StreamingViewHolder parent = (StreamingAdapter.StreamingViewHolder) holder;
                MediaLibrary library = parent.handler.library;
                String streamId = ((Stream) data).getId();
                // Entries are removed for the current profile only, its id passed as a string.
                String profileId = String.valueOf(parent.handler.session.getProfile().getId());
                // The delete runs on the io scheduler and its result is observed on the main
                // thread, so RemoveHistoryCallback runs there.
                library.trendingRepository.removeFromHistory(streamId, profileId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RemoveHistoryCallback(parent));
                break;
            }

            default: {
                LanguageAdapter.LanguageViewHolder parent = (LanguageAdapter.LanguageViewHolder) holder;
                final String language = (String) data;
                Locale myLocale = null;
                // A null code throws NullPointerException at this switch. fa and fr fall through
                // into fa-IR and fr-FR, while es-rMX and pt-rBR map to Mexico and Brazil.
                switch (language) {
                    case "fa":
                        //Persian.
                    case "fa-IR": {
                        myLocale = new Locale("fa", "IR");
                        break;
                    }

                    case "es-rMX": {
                        //Mexican Spanish.
                        myLocale = new Locale("es", "MX");
                        break;
                    }

                    case "fr": {
                        //French in France.
                    }
                    case "fr-FR": {
                        myLocale = new Locale("fr", "FR");
                        break;
                    }

                    case "fr-CA": {
                        myLocale = new Locale("fr", "CA");
                        break;
                    }

                    case "pt-rBR": {
                        //Brazilian Portuguese.
                        myLocale = new Locale("pt", "BR");
                        break;
                    }

                    default: {
                        // Unlisted codes become a language-only locale, for example de gives
                        // German with no country.
                        myLocale = new Locale(language);
                    }
                }
                // Both the default locale and the resources' configuration are set before
                // recreate, so the rebuilt screen resolves strings for the new locale.
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.setLocale(myLocale);

                LanguageAdapter adapter = parent.adapter;
                Resources resources = adapter.context.getResources();
                resources.updateConfiguration(config, resources.getDisplayMetrics());
                adapter.context.recreate();
                // The raw code, not the locale, is stored under selectedLanguage, so es-rMX is
                // saved as given.
                adapter.preferences.putString("selectedLanguage", language).apply();
                break;
            }
        }
    }
}
