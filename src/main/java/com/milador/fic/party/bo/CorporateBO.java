package com.milador.fic.party.bo;

/**
 * Business object of the corporate customers.
 */
public class CorporateBO extends RoleBO {
}
