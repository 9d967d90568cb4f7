package com.milador.fic.acnt.util;

/**
 * The base accounts constants, which the SG accounts constants extend.
 */
public interface Constants {
}
