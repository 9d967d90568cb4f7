package com.milador.fic.utils.servicelocator;

/**
 * Folders of the program's files.
 */
public class ReadProductProp {
}
