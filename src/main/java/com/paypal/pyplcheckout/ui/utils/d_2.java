package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.playback.MediaAdapter2;
import app.playback.QualitySelectCallback;
import app.ui2.AppUtils;

/**
 * Click listeners of the bottom player chooser, after the constructor used. Built with the picked
 * index first: the latest episode's "app player" button plays the picked quality in the app's
 * player. Built with an anime row's click holder first: the "Web Video Caster" button opens the
 * picked quality of the anime in that app. Either way the chooser then closes.
 */
public final class d_2 implements View.OnClickListener {
    public final boolean b;
    public final Object c;
    public final ArrayList d;
    public final int e;
    public final Object f;
    public final Dialog g;

    public d_2(int which, Dialog dialog, LatestEpisodes episode, ArrayList streams, QualitySelectCallback parent) {
        this.b = false;
        this.c = parent;
        this.d = streams;
        this.e = which;
        this.f = episode;
        this.g = dialog;
    }

    public d_2(MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter, ArrayList servers, int i, Media media, Dialog dialog) {
        this.b = true;
        this.c = presenter;
        this.d = servers;
        this.e = i;
        this.f = media;
        this.g = dialog;
    }

    @Override
    public final void onClick(View view) {
        String url = ((QualityOption) this.d.get(this.e)).url;
        if (this.b) {
            MediaAdapter2 adapter = ((MediaAdapter2.MediaViewHolder.ClickCaptureHolder) this.c).val$q.adapter;
            AppUtils.openWebCasterForMedia(adapter.context, url, (Media) this.f, adapter.settings);
        } else {
            ((QualitySelectCallback) this.c).host.play(0, (LatestEpisodes) this.f, url);
        }
        this.g.hide();
    }
}
