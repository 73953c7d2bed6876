/*
 * Receives the new integer state each time a state change is reported.
 */
package app.paging.ui;

public interface StateListener {
    void onStateChanged(int newState);
}
