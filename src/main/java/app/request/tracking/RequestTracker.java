package app.request.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * Tracks requests and their pause state. trackedRequests holds requests weakly, so an entry drops
 * out once nothing else references it. pendingRequests is a plain list and keeps queued requests
 * strongly reachable until they are run or cleared.
 */
public class RequestTracker {

    public static final String TAG = "RequestTracker";

    public final Set<Request> trackedRequests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());

    public final List<Request> pendingRequests = new ArrayList<>();

    public boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    @VisibleForTesting
    public void addRequest(Request request) {
        trackedRequests.add(request);
    }

    /**
     * Stops tracking the given request and clears it. Returns true if the request was
     * removed or is null, or false if the request was not found.
     */
    public boolean removeRequest(@Nullable Request request) {
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = trackedRequests.remove(request);
        // The removal call comes first in the OR so it always runs. With the operands swapped it
        // would be skipped whenever the tracked removal succeeded, leaving a stale pending entry.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    /**
     * Removes and clears all tracked requests.
     */
    public void clearRequests() {
        // Iterates a snapshot because removeRequest mutates trackedRequests inside the loop.
        for (Request request : Util.getSnapshot(trackedRequests)) {
            removeRequest(request);
        }
        // Pending entries are dropped here without calling clear() on them.
        pendingRequests.clear();
    }

    /**
     * Returns {@code true} if requests are currently paused, and {@code false} otherwise.
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Marks the tracker as paused and clears running or completed requests, keeping them as pending.
     */
    public void pauseAllRequests() {
        isPaused = true;
        for (Request request : Util.getSnapshot(trackedRequests)) {
            // Completed requests are cleared as well, not only running ones, so both end up queued
            // as pending.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /** Stops any in progress requests. */
    public void pauseRequests() {
        isPaused = true;
        for (Request request : Util.getSnapshot(trackedRequests)) {
            // Only running requests are paused; completed ones keep their state and are not
            // queued.
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears and restarts requests that are neither complete nor cancelled; while paused they are
     * kept as pending instead.
     */
    public void restartRequests() {
        for (Request request : Util.getSnapshot(trackedRequests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Unpauses the tracker and begins requests that are neither complete nor running.
     *
     * @see #clearRequests()
     * @see #pauseAllRequests()
     * @see #pauseRequests()
     */
    public void resumeRequests() {
        isPaused = false;
        // Begins requests from trackedRequests, not from pendingRequests; the pending list is only
        // emptied afterwards.
        for (Request request : Util.getSnapshot(trackedRequests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /** Starts tracking the given request and begins running it. */
    public void runRequest(@NonNull Request request) {
        trackedRequests.add(request);
        // While paused, a new request is cleared and queued instead of begun.
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            pendingRequests.add(request);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{"
                + "numRequests=" + trackedRequests.size()
                + ", isPaused=" + isPaused
                + "}";
    }
}
