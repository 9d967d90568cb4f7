package com.milador.fic.uw.action;

import com.milador.fic.common.action.ApexBaseAction;
import com.milador.fic.uw.vo.CoverBookVO;

/**
 * Cover Book Starter Action of the underwriting base layer.
 */
public class CoverBookStarterAction extends ApexBaseAction {

	/** The cover book the starter screen binds. */
	protected CoverBookVO coverBookVO = new CoverBookVO();

	/**
	 * Never null: the field starts with an empty cover book that the starter screen fills.
	 */
	public CoverBookVO getCoverBookVO() {
		return coverBookVO;
	}
}
