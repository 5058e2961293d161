package app.ui.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.media.viewmodel.MediaListViewModel;

/** The watching-history list: its rows' dialogs read the screen's context and the list's view model. */
public class HistoryFragment extends Fragment {
    public Context context;
    public MediaListViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
