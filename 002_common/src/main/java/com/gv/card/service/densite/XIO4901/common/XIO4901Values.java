/*
 * Holds fixed strings for format modes, stream types, the MDX option and input/output status.
 */
package com.gv.card.service.densite.XIO4901.common;

public class XIO4901Values {
	public static final String FORMAT_MODE_FOLLOW_SOURCE_FORMAT = "Follow source format";
	public static final String FORMAT_MODE_LOCK_TO_INITIAL_FORMAT_DETECTED = "Lock to initial format detected";
	public static final String FORMAT_MODE_MANUAL = "Manual";
	/**
	 * These equal the StreamType strings, so getStreamType maps each back to its constant.
	 */
	public static final String SDI = "SDI";
	public static final String MDX = "SDI-MDX";
	public static final String MADI = "SDI-MADI";
	public static final String ASI = "ASI";
	public static final String AUTO = "AUTO";
	
	/**
	 * XIO4901Dictionary.getValue turns both texts into wording with a lowercase "option".
	 */
	public static final String MDX_ACTIVE = "MDX Option is activated";
	public static final String MDX_NOT_ACTIVE = "MDX Option is not activated";
	
	public static final String IO_STATUS_ERROR = "In Error";
	public static final String IO_STATUS_WARNING = "Warning";
	public static final String INPUT_STATUS_NOT_ACTIVE = "Input not active";
	public static final String OUTPUT_STATUS_NOT_ACTIVE = "Output not active";
	public static final String IO_STATUS_OK = "Ok";
	
}
