/*
 * Shows paged search results for one query in the StreamingFragment reached through the
 * GenreSelectedListener. A non-null list is submitted to the fragment's genres adapter and set on
 * the results list, with the empty and message views hidden. A null list shows those views with a
 * message naming the query.
 */
package com.norviro.norviro.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultsObserver implements Observer {

    public final GenreSelectedListener parentListener;
    public final String query;

    public SearchResultsObserver(GenreSelectedListener parentListener, String query) {
        this.parentListener = parentListener;
        this.query = query;
    }

    @Override
    public void onChanged(Object results) {
        PagedList items = (PagedList) results;
        StreamingFragment fw = parentListener.fragment;
        // Only null counts as no results. A non-null PagedList with zero items still takes this
        // branch and hides the empty views.
        if (items != null) {
            fw.genresAdapter.submitItems(items);
            fw.binding.resultsList.setAdapter(fw.genresAdapter);
            fw.binding.noResultsView.setVisibility(View.GONE);
            fw.binding.emptyView.setVisibility(View.GONE);
            fw.binding.messageText.setVisibility(View.GONE);
            fw.binding.emptyView.setVisibility(View.GONE);
            fw.binding.messageText.setVisibility(View.GONE);
        } else {
            fw.binding.emptyView.setVisibility(View.VISIBLE);
            fw.binding.messageText.setVisibility(View.VISIBLE);
            // For the query "drama" the text reads "No Results found for drama".
            fw.binding.messageText.setText("No Results found for " + query);
            fw.binding.noResultsView.setVisibility(View.VISIBLE);
        }
    }
}
