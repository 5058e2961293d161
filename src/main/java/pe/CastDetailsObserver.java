package pe;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.casts.CastMember;
import com.norviro.norviro.ui.casts.CastDetailsActivity;

/**
 * Shows a cast member's details once they arrive: the loading view goes and the content comes.
 * A null value (no answer yet) leaves the loading view up.
 */
public final class CastDetailsObserver implements Observer<CastMember> {
    public final CastDetailsActivity activity;

    public CastDetailsObserver(CastDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CastMember castMember) {
        if (castMember == null || activity.getBinding() == null) {
            return;
        }
        activity.getBinding().bodyLoading.setVisibility(View.GONE);
        activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.castName)).setText(castMember.getName());
        ((TextView) activity.findViewById(R.id.castBiography)).setText(castMember.getBiography());
    }
}
