package com.milador.fic.quot.utils;

/**
 * Constants of the quotation module; a country layer extends it with its own.
 */
public class QuotConstants {
}
