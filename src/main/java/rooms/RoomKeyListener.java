package rooms;

/**
 * Receives the private room key once it is stored.
 */
public interface RoomKeyListener {
    void onRoomKey(String key);
}
