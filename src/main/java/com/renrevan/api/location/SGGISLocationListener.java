/*
 * Callback through which the client delivers each result, fix or error, on the main thread.
 */
package com.renrevan.api.location;

public interface SGGISLocationListener {
    void onLocationChanged(SGGISLocation location);
}
