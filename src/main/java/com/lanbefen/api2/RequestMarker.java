/*
 * Declares an empty interface, so implementing it adds no methods or behavior.
 */
package com.lanbefen.api2;

public interface RequestMarker {
}
