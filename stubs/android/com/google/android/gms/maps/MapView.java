// Stand-in for Google Play services' com.google.android.gms.maps.MapView, whose real map is drawn
// by the Play services host. This view draws nothing; its GoogleMap keeps what the app puts on it.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands its map to getMapAsync callbacks once onCreate has run, on the main thread.
 */
public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the map and hands it to the callbacks that asked before.
     */
    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap();
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    /**
     * Before onCreate the callback waits for it, as with the real view.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    /** Nothing is drawn, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is cached, so there is nothing to free. */
    public void onLowMemory() {
    }

    /**
     * Drops the map; a later getMapAsync waits for a new onCreate.
     */
    public void onDestroy() {
        map = null;
        pending.clear();
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap ready = map;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(ready);
            }
        });
    }
}
