/*
 * Single-method callback through which a location result reaches the caller as a LocationInfo.
 */
package com.lanbefen.location;

public interface LocationCallback {
    void onLocationResult(LocationInfo location);
}
