/*
 * Holds timestamps in milliseconds and finds which one lies near a playback time. setTimestamps
 * stores the list plus a copy shifted 5 s earlier, and clears the current index. findIndex runs a
 * windowed binary search over the array it is given and records the match in currentIndex, or -1
 * when nothing matches. Because the search is binary, the arrays must be in ascending order.
 */
package app.player;

import androidx.annotation.Nullable;

import controller.PlayerController;

public abstract class SkipTimeTracker
{
    public final PlayerController controller;
    /**
     * Must be ascending for findIndex to work, and null means there are no timestamps.
     */
    public long[] timestamps;
    public long[] adjustedTimestamps;
    public boolean enabled = true;
    public boolean active =  true;
    /**
     * -1 means no match; both findIndex and setTimestamps write it.
     */
    public int currentIndex = -1;

    public SkipTimeTracker(PlayerController controller)
    {
        this.controller = controller;
    }
    // Binary search for a timestamp lying within 1.5 s of the given time
    public final boolean findIndex(long[] timestamps, long time)
    {
        boolean found = false;
        if (timestamps != null && timestamps.length > 0)
        {
            int left = 0;
            int right = timestamps.length - 1;
            int mid;
            // The window is inclusive, so a timestamp t matches any time from t-1500 to t+1500.
            long boundWindow = 1500L;
            while (true)
            {
                if (left <= right)
                {
                    mid = (left + right) >>> 1;

                    long middleNumber = timestamps[mid];

                    if (middleNumber + boundWindow < time)
                        left = mid + 1;
                    else
                    {

                        if (middleNumber - boundWindow > time)
                            right = mid - 1;
                        else break;
                    }
                }
                else
                {
                    // A negative mid only marks "not found"; just its sign is read below.
                    mid = -(left + 1);
                    break;
                }
            }

            if(mid < 0)
            {
                this.currentIndex = -1;
                return found;
            }

            this.currentIndex = mid;
            found = true;
        }
        else currentIndex = -1;
        return found;
    }
    public final void setTimestamps(@Nullable long[] timestamps)
    {
        // Cleared first, so an index found in the old list is never used with the new one.
        this.currentIndex = -1;
        if(timestamps == null)
        {
            this.timestamps = null;
            this.adjustedTimestamps = null;
        }
        else
        {
            this.timestamps = timestamps;
            long[] adjustedTimestamps = new long[timestamps.length];
            // Shift each timestamp 5 s earlier, never below zero
            for(int i = 0; i < timestamps.length; i++)
            {
                long adjustedValue = timestamps[i] - 5000;
                adjustedTimestamps[i] = adjustedValue > 0
                        ? adjustedValue
                        : 0;
            }

            this.adjustedTimestamps = adjustedTimestamps;
        }
    }
}
