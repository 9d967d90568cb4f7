package com.milador.fic.acnt.service;

/**
 * Allocates a voucher's amount over its settlement items.
 */
public class AllocationEngine {
}
