package com.applovin.impl.adview;

import comments.CommentsAdapter;

/**
 * Delete listener of the comments dialog's adapter. The deletion's toast is shown by the delete
 * observer; the dialog's list needs nothing more.
 */
public final class c0_2 implements CommentsAdapter.OnDeleteListener {
    @Override
    public final void onDelete() {
    }
}
