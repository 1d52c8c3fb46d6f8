/*
 * An empty interface: it declares no methods for implementers to provide.
 */
package com.dalbero.model;

public interface LeaderShipItemUpdate {
}
