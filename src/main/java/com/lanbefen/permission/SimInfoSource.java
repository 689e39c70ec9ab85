package com.lanbefen.permission;

/**
 * Empty marker type with no methods; SimInfoProvider implements it.
 */
public interface SimInfoSource {

}
