/*
 * One class serves several callback interfaces: the int b picks which branch accept runs, and c
 * holds the target object, which each branch casts to the type it needs. As a ListenerSet.Event it
 * treats c as an EventTime and forwards it to each AnalyticsListener. As a Consumer it does one of
 * three things: it posts a Report to a LiveData, records an MD5 calculation failure, or stops a
 * file manager's pull-to-refresh indicator once a file list arrives.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import checksum.ChecksumState;
import checksum.Md5Calculator;

import com.google.android.exoplayer2.util.ListenerSet;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class r_2 implements ListenerSet.Event, com.norviro.norviro.ui.users.UserActions.Listener, io.reactivex.rxjava3.functions.Consumer, androidx.core.util.Consumer {
    public final int b;
    public final Object c;

    /**
     * The caller must pair i with an object of the matching type, because accept casts c according
     * to b and a mismatch throws ClassCastException.
     */
    public r_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = false;
        switch (this.b) {
            case 2:
                ((MutableLiveData) this.c).postValue((Report) obj);
                break;
            case 3:
                Throwable th = (Throwable) obj;
                Md5Calculator md5Calculator = (Md5Calculator) this.c;
                md5Calculator.getClass();
                // An error still moves the checksum state to CALCULATED, and the change is then
                // reported to property observers.
                Log.e("c", "md5 calculation error: " + Log.getStackTraceString(th));
                ChecksumState checksumState = md5Calculator.checksumState;
                checksumState.status = ChecksumState.ChecksumStatus.CALCULATED;
                checksumState.notifyPropertyChanged(13);
                break;
            // Any b other than 2 or 3 lands here, so c must be a FileManagerDialog and obj a List.
            default:
                List list = (List) obj;
                SwipeRefreshLayout swipeRefreshLayout = ((FileManagerDialog) this.c).binding.swipeRefreshLayout;
                // The list contents are not read here; their arrival only turns off the refresh
                // indicator when one is showing.
                if (swipeRefreshLayout.isRefreshing()) {
                    z = true;
                }
                if (z) {
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                }
                break;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Unlike accept, invoke ignores b and always treats c as an EventTime.
        analyticsListener.m0((AnalyticsListener.EventTime) this.c);
    }
}
