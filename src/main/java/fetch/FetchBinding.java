/*
 * Inflates the fetch screen's layout and looks up each of its views once by id, so the fragment
 * reads them as fields instead of searching the view tree again. The static inflate method is the
 * only way to build one.
 */
package fetch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/** The views of the fetch screen (layout fragment_fetch). */
public final class FetchBinding {
    public final View root;
    public final TextInputLayout linkLayout;
    public final TextInputEditText link;
    public final Button addUserAgentButton;
    public final Button fetchButton;
    public final ContentLoadingProgressBar progress;
    /**
     * infoLayout becomes visible, with fileName set, only once a fetch has produced a source.
     */
    public final LinearLayout infoLayout;
    public final TextView fileName;
    public final Button downloadButton;

    private FetchBinding(View root) {
        this.root = root;
        this.linkLayout = root.findViewById(R.id.link_layout);
        this.link = root.findViewById(R.id.link);
        this.addUserAgentButton = root.findViewById(R.id.add_user_agent_button);
        this.fetchButton = root.findViewById(R.id.fetch_button);
        this.progress = root.findViewById(R.id.progress);
        this.infoLayout = root.findViewById(R.id.info_layout);
        this.fileName = root.findViewById(R.id.file_name);
        this.downloadButton = root.findViewById(R.id.download_button);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent, so the lookups would search the
     * parent's tree. FetchFragment passes false and keeps the layout's own root.
     */
    public static FetchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FetchBinding(inflater.inflate(R.layout.fragment_fetch, parent, attachToParent));
    }
}
