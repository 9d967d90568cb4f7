package com.milador.fic.quot.bo;

/**
 * Prepares quotation documents for printing.
 */
public class QuotDFBO {
}
