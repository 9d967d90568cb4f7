package com.milador.fic.utils.framework;

/**
 * Marker of a module's holder of SQL statement ids.
 */
public interface SqlConstants {
}
