package com.milador.fic.acnt.gl;

/**
 * The GL entries of an activity do not balance: its debits differ from its credits.
 */
public class GLMismatchException extends Exception {

	/**
	 * Serialized form version; the message, which holds the activity number, is the only state.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The activity number becomes the exception message.
	 */
	public GLMismatchException(String activityNo) {
		super(activityNo);
	}
}
