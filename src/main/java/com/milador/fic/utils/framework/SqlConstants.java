package com.milador.fic.utils.framework;

/**
 * Base of the statement-id constants that each module factory serves.
 */
public interface SqlConstants {
}
