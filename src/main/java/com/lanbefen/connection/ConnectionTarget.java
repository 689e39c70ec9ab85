/*
 * Marker interface with no methods; LoginActivity implements it so it can pass itself to
 * ConnectionHandler as the listener.
 */
package com.lanbefen.connection;

public interface ConnectionTarget {


}
