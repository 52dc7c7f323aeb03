/*
 * Names the leaf tokens of built keys, each holding the literal text that tokenName returns.
 * equalsName tests a name for an exact, case-sensitive match against that text. Several constants
 * carry generic texts such as "format", "mode", "enabled" or "type", which by themselves say
 * nothing about input, output or feature.
 */
package com.gv.card.service.densite.XIO4901.common;

import com.gv.card.service.commons.key.Token;

/**
 * The Enum XIO4901Tokens.
 */
public enum XIO4901Tokens implements Token {
	
	INPUT_NAME("inputName"),
	INPUT_VIDEO_FORMAT("videoFormat"), 
	INPUT_VIDEO_IS_VALID("videoIsValid"),
	INPUT_VIDEO_IS_SUPPORTED("videoIsSupported"), 
	INPUT_CARRIER_IS_PRESENT("carrierIsPresent"), 
	INPUT_STATUS("inputStatus"),
	INPUT_DETAIL_STATUS("inputDetailStatus"),
	INPUT_FORMAT_STATUS("inputFormatStatus"),
	ASYNCHRONOUS_INPUT("asynchronousInput"),
	INPUT_STREAM_FORMAT("inputStreamFormat"),

	OUTPUT_NAME("outputName"),
	/**
	 * The output token's text is "videoFormatStatus", while the input token's is "videoFormat", so
	 * the two names do not match each other.
	 */
	OUTPUT_VIDEO_FORMAT("videoFormatStatus"),
	OUTPUT_STATUS("outputStatus"), 
	OUTPUT_DETAIL_STATUS("outputDetailStatus"),
	OUTPUT_FORMAT_STATUS("outputFormatStatus"),
	OUTPUT_STREAM_FORMAT("outputStreamFormat"),
	
	FLYWHEEL_FORMAT("format"),
	FLYWHEEL_MODE("mode"),
	
	FLYWHEEL_REF_MISMATCH("refMismatch"),
	FLYWHEEL_FORMAT_MISMATCH("formatMismatch"),
	
	//freeze
	FREEZE_ENABLE("freezeEnable"),
	FREEZE_TYPE("freezeType"),
	FREEZE_FORCE("forceFreeze"),
	
	//test pattern
	TEST_PATTERN_MODE("testPatternMode"),
	
	TEST_PATTERN_INPUT_ENABLE_ALL ("inputTestPatternEnableAll"),
	TEST_PATTERN_OUTPUT_ENABLE_ALL ("outputTestPatternEnableAll"),
	
	TEST_PATTERN_ENABLE ("testPatternEnable"),
	TEST_PATTERN_COLOR_FILL ("testPatternColorFill"),
	TEST_PATTERN_OUTPUT_AUDIO_ENABLE_ALL ("outputAudToneSelectAll"),
	TEST_PATTERN_INPUT_AUDIO_ENABLE_ALL ("inputAudToneSelectAll"),
	TEST_PATTERN_AUDIO_FREQ("freq"),
	TEST_PATTERN_AUDIO_LEVEL("level"),
	
	//health
	HEALTH_TEMPERATURE_FPGA("fpgaIntTempAlarm"),
	
	// Presets
	NAME("name"),
	CURRENT ("current"),
	FACTORY_ALARM("factory_alarm"),
	FACTORY_PARAM("factory_param"),
	FACTORY_PRESET("factory_preset"),
	FACTORY_NETWORK ("factory_network"),
	PROFILE_DATA ("profile_data"),
	PROFILE_OFFSET ("offset"),
	PROFILE_EOF ("eof"),
	PROFILE_ID ("profile_id"),
	
	FAN_FPGA_ALARM("fanFpgaAlarm"),
	HARDWARE_FAILURE("hwFail"),
	FPGA_OVER_TEMP_FAIL("fpgaIntTempAlarm"),
	ETH_LINK_DOWN ("eth0_link_down"),	
	SELECTED_REF_MISSING("selRefMissing"),

	GLOBAL_TEST_PATTERN_STATUS("globalTestPatternStatus"),
GLOBAL_AUDIO_TONE_STATUS("globalAudToneStatus"),


	INPUT_FORMAT_MISMATCH("formatMismatchIn"),
	OUTPUT_FORMAT_MISMATCH("formatMismatchOut"),
	INPUT_VIDEO_ERROR("videoErrorIn"),
	OUTPUT_VIDEO_ERROR("videoErrorOut"),

	INPUT_ENABLE_CTRL("inputEnableCtrl"),
	OUTPUT_ENABLE_CTRL("outputEnableCtrl"),
	
	INPUT_STREAM_TYPE("inputStreamType"),
	OUTPUT_STREAM_TYPE("outputStreamType"),
	
	SYS_REBOOT("sysreboot"),
	HARD_FACTORY_RESET ("hard_factory_reset"),
	SNAPSHOT("snapshot"),
	REAR_ID("rearId"),
	
	TYPE("type"),
	COLOR ("color"),
	
	ENABLE_AUTO_TIMING ("enableAutoTiming"),
	TEST_AUD_TONE_ENABLE ("testAudToneEnable"),

	AUDIO_TYPE("audioType"),
	OUTPUT_ALL_AUTO_TIMING("outputAllAutoTiming"),
	KEY("key"),
	STRING("string"),
	/**
	 * Matching is case-sensitive, so "mdx" does not match this token.
	 */
	OPTION_MDX("MDX"),
	TIME_TO_REFERENCE("timeToRefString"),

	URS_MODE("ursMode"),
	URS_DETECTED_FORMAT("detectedUrsFormat"),
	REFERENCE_PRESENCE("ursPresence"),
	REFERENCE_FORMAT("refFormat"),
	
	MIN_COARSE_DELAY("minMsDelay"),
	MAX_COARSE_DELAY("maxMsDelay"),
	LINE_DELAY("lineDelay"),
	US_DELAY("usDelay"),
	TOTAL_DELAY_STRING("totalDelayString"),
	US_RANGE_MAX ("usRangeMax"),
	
	AUDIO_LEVEL_GAIN("gain"),
	AUDIO_LEVEL_MUTE("mute"),
	AUDIO_LEVEL_PHASE_INVERT("phase"),
	
	/**
	 * XIO4901Dictionary pairs this token and the next with AUDIO_DELAY_CONFIG to add the "Coarse"
	 * and "Fine" labels.
	 */
	AUDIO_DELAY_COARSE("msDelay"),
	AUDIO_DELAY_FINE("sampleDelay"),
	
	AUDIO_SILENCE_DETECT("enabled"),
	AUDIO_SILENCE_THRESHOLD("threshold"),
	AUDIO_SILENCE_DURATION("duration"),
	
	PRESENCE_ALARM ("presenceAlarm"),
	PRESENCE ("presence"),
	;

	private String token;

	private XIO4901Tokens(String token) {
		this.token = token;
	}

	@Override
	public String tokenName() {
		return token;
	}

	@Override
	public boolean equalsName(String name) {
		return token.equals(name);
	}
}
