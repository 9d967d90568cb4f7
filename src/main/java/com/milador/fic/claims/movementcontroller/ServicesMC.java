package com.milador.fic.claims.movementcontroller;

/**
 * Base movement controller of the claims services offered to other modules.
 */
public class ServicesMC {
}
