/*
 * A connect carries the network kind; a disconnect carries nothing.
 */
package app.prefs;

/**
 * A screen that follows the network connection going up and down.
 */
public interface NetworkChangeListener {

    void onNetConnected(NetworkEvent networkType);

    void onNetDisconnected();
}
