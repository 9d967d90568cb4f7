package com.milador.fic.df.interfaces;

/**
 * Component interface of a printing bean that the DocFlow server calls back for a document's data
 * (each printing bean's remote interface adds its own getHashMapData).
 */
public interface DFWrapper {
}
