/*
 * Handles one click whose meaning is chosen by the state passed at construction, casting the
 * stored holder and data to the types that state expects. State 0 acts on a download link row. It
 * opens embedded links externally and sends supported hosts through a CastHelper resolve. Other
 * hosts get a chooser dialog or a direct download, depending on whether download options are
 * enabled in the adapter's settings. State 1 asks before removing a stream from the watch history,
 * state 2 opens a support page and closes a dialog, and any other state resends a phone
 * verification code.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.p0_2;

import handlers.DeleteHistoryListener;
import app.listeners.DismissDialogListener;
import app.ui.handlers.StreamingAdapter;
import app.ui.callbacks.UserInfoObserver;

import resolver.DownloadFactory;
import app.ui2.NetworkUtils;
import app.window.WindowHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import app.ui2.AppConstants;
import com.norviro.norviro.data.model.links.MediaLink;
import resolver.CastHelper;

import java.util.concurrent.TimeUnit;

public final class ActionClickListener implements View.OnClickListener {

    public final int state;
    public final Object data;
    public final Object holder;
    /**
     * The second argument is stored in holder and the third in data, so callers must pass them in
     * that order for the casts in onClick; a mismatched pair fails with ClassCastException only
     * when the click happens.
     */
    public ActionClickListener(int state, final Object data, final Object holder) {
        this.state = state;
            this.holder = data;
            this.data = holder;
    }

    @Override
    public void onClick(View view) {
        switch (state) {
            case 0:
                DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) holder;
                DownloadAdapter adapter = viewHolder.adapter;
                MediaLink item = (MediaLink) data;
                // Only the value 1 counts as enabled. When enabled, unsupported hosts get the
                // chooser dialog and resolved links go to ResolveCallback. Any other value takes
                // the else-if chain below, which resolves through ResolveDownloadCallback or
                // downloads directly.
                if (adapter.config.getSettings().getEnableDownloadOptions()==1) {
                    // An embed value of 1 hands the link to whatever app handles ACTION_VIEW for
                    // that URI instead of downloading it.
                    if (item.getEmbed() == 1) {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(item.getLink()));
                        adapter.context.startActivity(webIntent);
                    } else {
                        if (item.getSupportedHosts() == 1) {
                            // A new CastHelper replaces the adapter's previous one on every such
                            // click; its apiKey is set only when a server key exists and
                            // NetworkUtils.isDisabled returns false for the config.
                            adapter.imageLoader = new CastHelper(adapter.context);
                            if (adapter.config.getSettings().getServerKey() != null) {
                                if (!NetworkUtils.isDisabled(adapter.config)) {
                                    adapter.imageLoader.apiKey = DownloadFactory.create(adapter.config, adapter.imageLoader);
                                }
                            }
                            // User agent and callback are assigned before resolve is called, so
                            // this resolve carries this holder and item.
                            adapter.imageLoader.userAgent = AppConstants.USER_AGENT;
                            adapter.imageLoader.callback = new ResolveCallback(viewHolder, item);
                            adapter.imageLoader.resolve(item.getLink());
                        } else {
                            Dialog pInfo = new Dialog(adapter.context);
                            // The window params come from these helper calls on the download
                            // options layout; bottom gravity and -1, which is MATCH_PARENT, for
                            // width and height then make the dialog fill the screen anchored at
                            // the bottom.
                            WindowManager.LayoutParams WMLP = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(pInfo, 1,
                                    R.layout.dialog_download_options, false), 0);
                            WindowHelper.applyParams(pInfo, WMLP);
                            WMLP.gravity = Gravity.BOTTOM;
                            WMLP.width = -1;
                            WMLP.height = -1;
                            // Three choices: withAdm goes to LanguageClickListener state 0
                            // (AppUtils.downloadWithAdm), with1DM to DialogClickListener state 0
                            // (AppUtils.downloadWith1DM), and withApp downloads in the app and
                            // closes the dialog.
                            LinearLayout admPkg = (LinearLayout) pInfo.findViewById(R.id.withAdm);
                            LinearLayout app = (LinearLayout) pInfo.findViewById(R.id.withApp);
                            LinearLayout dmPkg = (LinearLayout) pInfo.findViewById(R.id.with1DM);
                            admPkg.setOnClickListener(new LanguageClickListener(viewHolder, item, 0));
                            dmPkg.setOnClickListener(new DialogClickListener(0, viewHolder, item));
                            app.setOnClickListener(new DownloadOptionClickListener(viewHolder, item, pInfo));
                            pInfo.show();
                            pInfo.getWindow().setAttributes(WMLP);
                            // The close button uses DialogDismissListener, which only dismisses
                            // whatever state it gets.
                            pInfo.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(pInfo, 0));
                            pInfo.show();
                            pInfo.getWindow().setAttributes(WMLP);
                        }
                    }
                } else if (item.getEmbed() == 1) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(item.getLink()));
                    adapter.context.startActivity(webIntent);
                } else {
                    // Supported hosts are resolved with ResolveDownloadCallback; any other host
                    // value skips both resolving and the chooser and starts downloading the raw
                    // link at once.
                    if (item.getSupportedHosts() == 1) {
                        adapter.imageLoader = new CastHelper(adapter.context);
                        if (adapter.config.getSettings().getServerKey() != null) {
                            if (!NetworkUtils.isDisabled(adapter.config)) {
                                adapter.imageLoader.apiKey = DownloadFactory.create(adapter.config, adapter.imageLoader);
                            }
                        }
                        adapter.imageLoader.userAgent = AppConstants.USER_AGENT;
                        adapter.imageLoader.callback = new ResolveDownloadCallback(viewHolder, item);
                        adapter.imageLoader.resolve(item.getLink());
                    } else
                        viewHolder.startDownload(item, item.getLink());
                }
                break;


            case 1: {
                // The holder's handler supplies the context the confirmation dialog is built in.
                StreamingAdapter.StreamingViewHolder parent = (StreamingAdapter.StreamingViewHolder) this.holder;
                Dialog pInfo = new Dialog(parent.handler.context);
                WindowManager.LayoutParams WMLP = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(pInfo, 1,
                        R.layout.dialog_remove_movie_from_history, false), 0);
                WindowHelper.applyParams(pInfo, WMLP);
                WMLP.gravity = Gravity.BOTTOM;
                WMLP.width = -1;
                WMLP.height = -1;
                TextView textViewMed = pInfo.findViewById(R.id.movietitle);
                TextView textViewDescription = pInfo.findViewById(R.id.text_overview_label);
                Stream stream = (Stream) this.data;
                textViewMed.setText(stream.getTitle());
                // The message joins the prompt string, one space, the stream title and the history
                // suffix string.
                textViewDescription.setText(parent.handler.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + stream.getTitle() + parent.handler.context.getString(R.string.from_your_history));
                View rlayout3 = pInfo.findViewById(R.id.view_delete_from_history);
                // Confirming hands the holder, stream and dialog to DeleteHistoryListener state 0;
                // cancel and close only dismiss.
                rlayout3.setOnClickListener(new DeleteHistoryListener(parent, stream, pInfo, 0));
                pInfo.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(pInfo, 0));
                pInfo.show();
                pInfo.getWindow().setAttributes(WMLP);
                pInfo.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(pInfo, 1));
                pInfo.show();
                pInfo.getWindow().setAttributes(WMLP);
            }
            break;

            case 2:
                // After the support page is started through the observer's activity, the Dialog
                // held in data is dismissed, so data must be that Dialog here.
                UserInfoObserver parent = (UserInfoObserver) holder;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example"));
                parent.activity.startActivity(intent);
                ((Dialog) data).dismiss();

                break;

            default:{
                PhoneAuthActivity parent2 = (PhoneAuthActivity) holder;
                // A non-null countdown timer on the activity blocks a new request and shows a wait
                // toast instead.
                if (parent2.countdownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken resendingToken = parent2.resendToken;
                    final FirebaseAuth auth = parent2.firebaseAuth;
                    // data must be the phone number String; the request carries a 60-second
                    // timeout, the activity, its verification callbacks and the stored
                    // force-resending token from the earlier attempt.
                    final PhoneAuthOptions phoneAuthOptions = new PhoneAuthOptions.Builder(auth).setPhoneNumber((String) this.data).setActivity(parent2).setTimeout(60L, TimeUnit.SECONDS).setCallbacks(parent2.verificationCallbacks).setForceResendingToken(resendingToken).build();

                    Preconditions.checkNotNull(phoneAuthOptions);

                    FirebaseAuth.i(phoneAuthOptions);
                } else {
                    Toast.makeText(parent2, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }
    }
}
