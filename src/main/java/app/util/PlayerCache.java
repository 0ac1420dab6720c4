/*
 * Holds a list of video player controllers and a list of string key/value pairs in one
 * process-wide instance reached through getShared. putValue keeps each key at most once by
 * removing the old entry and appending the new one. getIntValue reads a value back as an int, and
 * releasePlayers releases and empties the player list.
 */
package app.util;

import com.df.framework.media.NCVideoPlayerHomeFloorController;
import com.df.framework.module.bean.common.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class PlayerCache {

    public ArrayList<NCVideoPlayerHomeFloorController> players;
    public boolean playing;
    public long lastUpdated;
    public String lastKey;
    public int version;
    public boolean initialized;

    public List<KeyValue> values;

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, which happens on the first use of the
         * holder class.
         */
        public static PlayerCache instance = new PlayerCache();

        public static PlayerCache getInstance() {
            return instance;
        }
    }

    public static PlayerCache getShared() {
        return SingletonHolder.getInstance();
    }

    public PlayerCache() {
        players = new ArrayList<>();
        values = new ArrayList<>();
    }


    public int getIntValue(String key) {
        if(values.isEmpty()) {
            return 0;
        }
        // Returns 0 both for an empty list and for a missing key. A matching value that is not an
        // integer string makes Integer.valueOf throw NumberFormatException.
        int result = 0;
        for(int i = 0; i < values.size(); i++) {
            if(key.equals(values.get(i).key)) {
                result = Integer.valueOf(values.get(i).value);
                break;
            }
        }
        return result;
    }

    public void releasePlayers() {
        int size = players.size();
        if(size > 0) {
            // Each controller is released before the list is cleared, so no released player stays
            // in the cache.
            for (int i = 0; i < size; i++) {
                players.get(i).release();
            }
            players.clear();
        }
    }

    /**
     * Appends the pair, removing an existing entry with the same key first.
     */
    public void putValue(String key, String value) {
        if(values.isEmpty()) {
            values.add(new KeyValue(key, value));
            return;
        }

        int size = values.size();

        // With one entry, a matching key is replaced: [a=1] with put(a,2) gives [a=2], while
        // put(b,2) gives [a=1, b=2].
        if(size == 1) {
            if(values.get(0).key.equals(key)) {
                values.remove(0);
            }
            values.add(new KeyValue(key, value));
            return;
        }

        int index = -1;
        for(int i = 0; i < values.size(); i++) {
            if(key.equals(values.get(i).key)) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            values.add(new KeyValue(key, value));
        } else {
            // An updated key moves to the end, so [a=1, b=2] with put(a,3) becomes [b=2, a=3].
            values.remove(index);
            values.add(new KeyValue(key, value));
        }

    }
}
