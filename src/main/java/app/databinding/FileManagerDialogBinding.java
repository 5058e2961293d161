package app.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the file manager screen, built in code: the pull-to-refresh area holding the file
 * list, the name field for a file to save, and the anchor that messages are shown over.
 */
public class FileManagerDialogBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final FrameLayout listContainer;
    @NonNull public final EditText fileName;
    @NonNull public final CoordinatorLayout snackbarAnchor;

    public FileManagerDialogBinding(@NonNull Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listContainer = new FrameLayout(context);
        swipeRefreshLayout.addView(listContainer);
        fileName = new EditText(context);
        snackbarAnchor = new CoordinatorLayout(context);
        root.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(fileName);
        root.addView(snackbarAnchor);
    }
}
