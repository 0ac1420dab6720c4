package map;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;

/**
 * Holds the map module that is told when the user picks a place on the map.
 */
public class MapManager {

    private static final MapManager INSTANCE = new MapManager();

    // No map module installs its own listener in this app, so a pick is only acknowledged.
    private final MapModule mMapModule = new MapModule() {
        @Override
        public void onLocateSelected(GoogleMapPoi poi) {
        }
    };

    public static MapManager getInstance() {
        return INSTANCE;
    }

    public MapModule getMapModule() {
        return mMapModule;
    }

    /**
     * Told when a place was picked on the map.
     */
    public interface MapModule {
        void onLocateSelected(GoogleMapPoi poi);
    }
}
