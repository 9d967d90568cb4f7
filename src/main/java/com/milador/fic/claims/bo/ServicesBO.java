package com.milador.fic.claims.bo;

/**
 * Base business object of the claims services offered to other modules.
 */
public class ServicesBO {
}
