package fragmentcallbacks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norviro.norviro.di.Injectable;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injects each fragment that is marked {@link Injectable} from the graph as it attaches, before
 * its onCreate runs.
 */
public class AppFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentPreAttached(@NonNull FragmentManager manager, @NonNull Fragment fragment,
                                      @NonNull Context context) {
        if (fragment instanceof Injectable) {
            AndroidSupportInjection.inject(fragment);
        }
    }
}
