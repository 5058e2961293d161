package app.player.actions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/** A fragment of the account screens; the graph gives it nothing. */
public class AccountFragment extends Fragment {
    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
