/*
 * Opens a bottom confirmation dialog for removing an Animes entry from a FavoritesAdapter row. The
 * title and prompt are built from the anime's name. The delete button goes to
 * DialogActionClickListener2 kind 0, and the cancel and close buttons dismiss the dialog. The
 * dialog uses the same layout and sizing as the Media dialog in ActionClickListener kind 0.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.bundle.BundleAdapter;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Animes;

public final class DeleteAnimeClickListener implements View.OnClickListener {
    public final FavoritesAdapter.FavoriteViewHolder parent;
    public final Animes anime;

    public DeleteAnimeClickListener(FavoritesAdapter.FavoriteViewHolder parent, Animes anime) {
        this.parent = parent;
        this.anime = anime;
    }


    @Override  // android.view.View.OnClickListener
    public final void onClick(View v) {

        // The dialog uses the context of the adapter that owns the row.
        Dialog builder = new Dialog(parent.outer.context);
        WindowManager.LayoutParams wlp = androidx.fragment.app.p0_2.b(
                com.amazon.aps.ads.util.adview.d_2.d(builder, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        BundleAdapter.copyWindowAttributes(builder, wlp);
        // These size and gravity values are applied through setAttributes once the dialog is
        // showing.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView MovieTitle = builder.findViewById(R.id.movietitle);
        TextView msg = builder.findViewById(R.id.text_overview_label);
        MovieTitle.setText(anime.getName());
        // The prompt is the first string, a space, the name, then the from-history string; for the
        // name "Naruto" it reads "<prompt> Naruto<suffix>".
        msg.setText(parent.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + anime.getName() + parent.outer.context.getString(R.string.from_your_history));
        // The delete handler receives the row, the entry and the dialog it is shown in.
        builder.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionClickListener2(this.parent,anime,builder,0));
        builder.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener3(builder,0));
        builder.show();
        builder.getWindow().setAttributes(wlp);
        builder.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener3(builder,0));
        builder.show();
        Window window1 = builder.getWindow();
        window1.setAttributes(wlp);
    }
}
