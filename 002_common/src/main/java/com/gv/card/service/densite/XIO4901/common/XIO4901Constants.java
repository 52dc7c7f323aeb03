/*
 * Builds, once during class loading, the device keys, filters, status labels and counts that the
 * rest of the XIO4901 code reads through public static fields. Most keys come from
 * KeyWorker.filter(...), optionally narrowed with an index, then finished with a token. Per-input
 * and per-output arrays are filled by loops that turn a 0-based array slot into a 1-based filter
 * parameter, index or suffix, though some loops pass the slot number unchanged. Java runs the
 * field initializers and static blocks in the order they are written, so each array exists before
 * the block that fills it. After loading, every array slot holds a key, and
 * getBasicAudioProcKeyInfo bundles the audio-processing tokens and indexes into a fresh object for
 * each caller.
 */
package com.gv.card.service.densite.XIO4901.common;

import static com.gv.card.service.commons.key.KeyWorker.filter;

import com.gv.card.service.commons.key.Filter;
import com.gv.card.service.commons.key.FilterModifier;
import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.TokenModifier;
import com.gv.card.service.features.audioprocfeature.util.AudioProcKeyInfo;
import com.gv.card.service.features.ioconfig.ui.IOStatusValues;
import com.miranda.icontrol.service.MTProfileData;
import com.miranda.icontrol.service.MTStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for : XIO4901 constants
 */
public class XIO4901Constants {
	/**
	 * The four entries pair a label with an integer (3, 2, -1, 1) and appear in the order error,
	 * warning, inactive, ok, which is not sorted by the number; code that walks this array sees
	 * them in exactly this order.
	 */
	public final static MTStatus[] INPUT_STATUS_VALUE_HOLDER = {
		new MTStatus("In Error", "In Error", "In Error", 3),
		new MTStatus("Warning", "Warning", "Warning", 2),
		new MTStatus("Input not active", "Input not active", "Input not active", -1),
		new MTStatus("Ok", "Ok", "Ok", 1),
	};

	/**
	 * Same shape and numbers as the input holder, with a different inactive label ("Output not
	 * active"), so the two arrays are not interchangeable wherever that label is shown.
	 */
	public final static MTStatus[] OUTPUT_STATUS_VALUE_HOLDER = {
		new MTStatus("In Error", "In Error", "In Error", 3),
		new MTStatus("Warning", "Warning", "Warning", 2),
		new MTStatus("Output not active", "Output not active", "Output not active", -1),
		new MTStatus("Ok", "Ok", "Ok", 1),
	};
	
	/**
	 * Maps each IOStatusValues.STATUS to the same label text used by INPUT_STATUS_VALUE_HOLDER.
	 * Those strings are separate literals, so editing a label in one place leaves the other
	 * unchanged. The setters are chained, and the field holds the object after the last call.
	 */
	public final static IOStatusValues INPUT_STATUS_VALUES = new IOStatusValues()
					.setValue(IOStatusValues.STATUS.ERROR, "In Error")
					.setValue(IOStatusValues.STATUS.WARNING, "Warning")
					.setValue(IOStatusValues.STATUS.OK, "Ok")
					.setValue(IOStatusValues.STATUS.DISABLE, "Input not active");

	/**
	 * Output counterpart of INPUT_STATUS_VALUES; only the DISABLE label differs.
	 */
	public final static IOStatusValues OUTPUT_STATUS_VALUES = new IOStatusValues()
					.setValue(IOStatusValues.STATUS.ERROR, "In Error")
					.setValue(IOStatusValues.STATUS.WARNING, "Warning")
					.setValue(IOStatusValues.STATUS.OK, "Ok")
					.setValue(IOStatusValues.STATUS.DISABLE, "Output not active");
	
	/**
	 * Sizes every per-input key array and bounds every input loop below; with 9, the filter
	 * parameters built from i + 1 run from "1" to "9".
	 */
	public static final int NUMBER_OF_INPUTS = 9;
	/**
	 * Sizes the per-output arrays and loops independently of the input count, so the two counts
	 * can differ without touching the input keys.
	 */
	public static final int NUMBER_OF_OUTPUTS = 9;

	/**
	 * Second dimension of both audio presence tables, giving 9 × 16 = 144 keys in each;
	 * PLACEHOLDERS2 uses its own literal 16 and is not derived from this value.
	 */
	public static final int NUMBER_OF_AUDIO_CHANNELS = 16;
	public static final int NUMBER_OF_SDI_AUDIO_GROUPS = 4;
	public static final String GROUP_PAGE_NAME = "Group ";
	public static final int CHANNELS_PER_PAGE = 1;
	public static final int CHANNELS_PER_GROUP = 1;
	
	/**
	 * Sizes PRESETS_NAME only; the eight USERn_PROFILE strings and their CARD_PROFILES entries are
	 * written out one by one, so changing this count does not add or remove profile names.
	 */
	public static final int GLOBAL_USER_PRESETS_COUNT = 8;
	/**
	 * The two prefixes differ only in letter case ("User" versus "USER").
	 */
	public static final String USER_VALUE_PREFIX = "User";
	public static final String USER_FRIENDLY_VALUE_PREFIX = "USER";


	// Card profile names
	public static final String ALL_PROFILE = "All";
	public static final String CURRENT_PROFILE = "Current";
	
	/**
	 * Filled by the static block below with ten put calls, from MTProfileData profile ids to
	 * display names. A HashMap keeps no insertion order, so iterating it need not list All,
	 * Current, then User Preset 1 to 8, and a repeated id would replace the earlier name.
	 */
	public static final Map<Integer, String> CARD_PROFILES = new HashMap<Integer, String>();
	public static final String USER1_PROFILE = "User Preset 1";
	public static final String USER2_PROFILE = "User Preset 2";
	public static final String USER3_PROFILE = "User Preset 3";
	public static final String USER4_PROFILE = "User Preset 4";
	public static final String USER5_PROFILE = "User Preset 5";
	public static final String USER6_PROFILE = "User Preset 6";
	public static final String USER7_PROFILE = "User Preset 7";
	public static final String USER8_PROFILE = "User Preset 8";
	static{
		// The USERn_PROFILE names are compile-time String constants, so they hold their values
		// here. The map itself exists because its initializer sits above this block and runs
		// first.
		CARD_PROFILES.put(MTProfileData.ALL_PROFILE, ALL_PROFILE);
		CARD_PROFILES.put(MTProfileData.CURRENT_PROFILE, CURRENT_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER1_PROFILE, USER1_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER2_PROFILE, USER2_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER3_PROFILE, USER3_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER4_PROFILE, USER4_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER5_PROFILE, USER5_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER6_PROFILE, USER6_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER7_PROFILE, USER7_PROFILE);
		CARD_PROFILES.put(MTProfileData.USER8_PROFILE, USER8_PROFILE);
	}

	public static final String VIDEO_TIMING_HORIZONTAL_OUT_SDI_MDX = "OUT_SDI_MDX";
	public static final String AUDIO_TONE_GEN_LEVEL = "AUDIO_TONE_GEN_LEVEL";
	
	//******** PLACEHOLDER *******/
	public static final Key PLACEHOLDER = new Key() {
		// One shared sentinel key whose name() always returns the fixed text "PLACEHOLDER". Every
		// placeholder slot refers to this same object, so an identity comparison against
		// PLACEHOLDER matches any of them.
		@Override
		public String name() {
			return "PLACEHOLDER";
		}

		// Returns a fixed string, independent of where the placeholder is used.
		public String info() {
			return "PLACEHOLDER_INFO";
		}
	};

	/**
	 * The next block fills all 9 slots with the single PLACEHOLDER instance, not with 9 distinct
	 * keys.
	 */
	public static final Key[] PLACEHOLDERS;
	static {
		PLACEHOLDERS = new Key[NUMBER_OF_INPUTS];
		for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
			PLACEHOLDERS[i] = PLACEHOLDER;
		}
	}

	public static final Key[] PLACEHOLDERS2;
	static {
		// The length here is the literal 16, so changing NUMBER_OF_AUDIO_CHANNELS does not resize
		// this array.
		PLACEHOLDERS2 = new Key[16];
		for (int i = 0; i < 16; i++) {
			PLACEHOLDERS2[i] = PLACEHOLDER;
		}
	}

	// ********* INPUT **********/
	public static final Key[] INPUT_NAME = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_VIDEO_FORMAT = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_VIDEO_IS_VALID = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_VIDEO_IS_SUPPORTED = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_CARRIER_IS_PRESENT = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FORMAT = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FORMAT_MODE = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_COLOR = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FREEZE_ENABLE = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FREEZE_TYPE = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FREEZE_FORCE = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_REF_MISMATCH = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FORMAT_MISMATCH = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_STATUS = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_DETAIL_STATUS = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FORMAT_STATUS = new Key[NUMBER_OF_INPUTS];
	public static final Key[] ASYNCHRONOUS_INPUT = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_COLOR_TYPES = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_ENABLES = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_STREAM_TYPES = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_TIME_TO_REF = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_FORMAT_MISMATCH_STATUS = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_AUDIO_TONE_SELECT = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_AUDIO_TYPES = new Key[NUMBER_OF_INPUTS];
	public static final Key[] INPUT_STREAM_FORMAT_STATUS = new Key[NUMBER_OF_INPUTS];
	/**
	 * Holds Filter objects rather than finished Keys: each is the AUDIO_USER_INPUT_DELAY filter
	 * formatted with a 1-based input number, so whoever uses it still has to add the index and
	 * token.
	 */
	public static final Filter[] AUDIO_DELAY_INPUT_FILTERS = new Filter[NUMBER_OF_INPUTS];
	
	static {

		// Each slot i addresses device instance i + 1 as a string, so INPUT_NAME[0] carries "1"
		// and INPUT_NAME[8] carries "9". Keys in different arrays for the same i differ only by
		// filter and token.
		for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
			INPUT_NAME[i] = filter(XIO4901Filters.CONTROL_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_NAME);
			INPUT_VIDEO_FORMAT[i] = filter(XIO4901Filters.INPUT_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_VIDEO_FORMAT);
			INPUT_VIDEO_IS_VALID[i] = filter(XIO4901Filters.INPUT_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_VIDEO_IS_VALID);
			INPUT_VIDEO_IS_SUPPORTED[i] = filter(XIO4901Filters.INPUT_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_VIDEO_IS_SUPPORTED);
			INPUT_CARRIER_IS_PRESENT[i] = filter(XIO4901Filters.INPUT_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_CARRIER_IS_PRESENT);
			// INPUT_PARAM keys use the FLYWHEEL_* tokens. FLYWHEEL_FORMAT_MISMATCH also appears
			// below under INPUT_STATUS_FLYWHEEL, so the filter alone separates
			// INPUT_FORMAT_MISMATCH from INPUT_FORMAT_MISMATCH_STATUS.
			INPUT_FORMAT[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_FORMAT);
			INPUT_FORMAT_MODE[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_MODE);
			INPUT_COLOR[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.COLOR);
			INPUT_FREEZE_ENABLE[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FREEZE_ENABLE);
			INPUT_FREEZE_TYPE[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FREEZE_TYPE);
			INPUT_FREEZE_FORCE[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FREEZE_FORCE);
			INPUT_REF_MISMATCH[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_REF_MISMATCH);
			INPUT_FORMAT_MISMATCH[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_FORMAT_MISMATCH);
			// Three CONTROL_STATUS keys per input share filter and parameter and differ only in
			// token.
			INPUT_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_STATUS);
			INPUT_DETAIL_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_DETAIL_STATUS);
			INPUT_FORMAT_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_FORMAT_STATUS);
			ASYNCHRONOUS_INPUT[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.ASYNCHRONOUS_INPUT);
			// INPUT_COLOR_TYPES uses the generic TYPE token under INPUT_PARAM and is told apart
			// from INPUT_COLOR only by that token.
			INPUT_COLOR_TYPES[i] = filter(XIO4901Filters.INPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.TYPE);
			INPUT_ENABLES[i] = filter(XIO4901Filters.CONTROL_CONTROL, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_ENABLE_CTRL);
			INPUT_STREAM_TYPES[i] = filter(XIO4901Filters.CONTROL_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_STREAM_TYPE);
			INPUT_TIME_TO_REF[i] = filter(XIO4901Filters.INPUT_STATUS_FLYWHEEL, Integer.toString(i + 1)).token(XIO4901Tokens.TIME_TO_REFERENCE);
			INPUT_FORMAT_MISMATCH_STATUS[i] = filter(XIO4901Filters.INPUT_STATUS_FLYWHEEL, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_FORMAT_MISMATCH);
			// Unlike its neighbours, this key takes the GLOBAL_CONTROL filter with a null
			// parameter and a 0-based INPUT_CONFIG index of i. INPUT_AUDIO_TONE_SELECT[0]
			// therefore carries index 0, while INPUT_NAME[0] carries parameter "1".
			INPUT_AUDIO_TONE_SELECT[i] = filter(XIO4901Filters.GLOBAL_CONTROL, null).index(XIO4901Indexes.INPUT_CONFIG, i).token(XIO4901Tokens.TEST_AUD_TONE_ENABLE);
			INPUT_AUDIO_TYPES[i] = filter(XIO4901Filters.INPUT_AUDIO_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.AUDIO_TYPE);
			// format(i + 1) yields one Filter per input from the AUDIO_USER_INPUT_DELAY template;
			// for i = 2 it is formatted with 3.
			AUDIO_DELAY_INPUT_FILTERS[i] = new FilterModifier(XIO4901Filters.AUDIO_USER_INPUT_DELAY).format(i + 1);
			INPUT_STREAM_FORMAT_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.INPUT_STREAM_FORMAT);

		}
	}
	
	/**
	 * These keys use the same tokens as the per-input INPUT_FORMAT, INPUT_FORMAT_MODE and
	 * INPUT_COLOR_TYPES keys, but with the INPUT_PARAM_ALL filter and no instance parameter.
	 */
	public static final Key INPUT_FORMAT_ALL = filter(XIO4901Filters.INPUT_PARAM_ALL, null).token(XIO4901Tokens.FLYWHEEL_FORMAT);
	public static final Key INPUT_FORMAT_MODE_ALL = filter(XIO4901Filters.INPUT_PARAM_ALL, null).token(XIO4901Tokens.FLYWHEEL_MODE);
	public static final Key INPUT_COLOR_TYPE_ALL = filter(XIO4901Filters.INPUT_PARAM_ALL, null).token(XIO4901Tokens.TYPE);
	/**
	 * Same INPUT_STREAM_TYPE token as INPUT_STREAM_TYPES, but under GLOBAL_CONTROL with no
	 * parameter instead of CONTROL_PARAM with an input number.
	 */
	public static final Key INPUT_STREAM_TYPE_GLOBAL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.INPUT_STREAM_TYPE);
	// ********* OUTPUT **********/
	
	public static final Key[] OUTPUT_NAME = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_VIDEO_FORMAT = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_STATUS = new Key[NUMBER_OF_OUTPUTS];
	/**
	 * The field name is used as it stands; it is filled with the OUTPUT_DETAIL_STATUS token.
	 */
	public static final Key[] OUTPUT_DEATIL_STATUS = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_FORMAT_STATUS = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_FORMAT_MODE = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_FORMAT = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_STREAM_FORMAT_STATUS = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_FREEZE_TYPE = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_FORCE_FREEZE = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_COLOR = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_COLOR_TYPES = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_ENABLES = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_STREAM_TYPES = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_TIME_TO_REF = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_FORMAT_MISMATCH_STATUS = new Key[NUMBER_OF_OUTPUTS];
	/**
	 * The two delay parameters and the two delay status keys below are per output. They share the
	 * VIDEO_USER_DELAY_PARAM or VIDEO_USER_DELAY_STATUS filter and differ only in token.
	 */
	public static final Key[] VIDEO_USER_LINE_DELAY_PARAM = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] VIDEO_USER_US_DELAY_PARAM = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] VIDEO_TOTAL_USER_DELAY_STATUS = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] VIDEO_USER_US_RANGE_MAX = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] AUDIO_VIDEO_SYNC_AUTO_TIMING = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_AUDIO_TONE_SELECT = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] OUTPUT_AUDIO_TYPES = new Key[NUMBER_OF_OUTPUTS];
	/**
	 * Output counterpart of AUDIO_DELAY_INPUT_FILTERS, built from AUDIO_USER_OUTPUT_DELAY.
	 */
	public static final Filter[] AUDIO_DELAY_OUTPUT_FILTERS = new Filter[NUMBER_OF_OUTPUTS];

	
	static{
		// Same slot-to-instance rule as for inputs: OUTPUT_NAME[i] carries parameter i + 1, so
		// slot 4 addresses output "5".
		for (int i = 0; i < NUMBER_OF_OUTPUTS; i++) {
			OUTPUT_NAME[i] = filter(XIO4901Filters.CONTROL_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_NAME);
			OUTPUT_VIDEO_FORMAT[i] = filter(XIO4901Filters.OUTPUT_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_VIDEO_FORMAT);
			OUTPUT_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_STATUS);
			OUTPUT_DEATIL_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_DETAIL_STATUS);
			OUTPUT_FORMAT_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_FORMAT_STATUS);
			OUTPUT_FORMAT_MODE[i] = filter(XIO4901Filters.OUTPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_MODE);
			OUTPUT_FORMAT[i] = filter(XIO4901Filters.OUTPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_FORMAT);
			OUTPUT_STREAM_FORMAT_STATUS[i] = filter(XIO4901Filters.CONTROL_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_STREAM_FORMAT);
			OUTPUT_FREEZE_TYPE[i] = filter(XIO4901Filters.OUTPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FREEZE_TYPE);
			OUTPUT_FORCE_FREEZE[i] = filter(XIO4901Filters.OUTPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.FREEZE_FORCE);
			// Each assignment here stands alone, so the order of the colour lines relative to the
			// input block has no effect on the result.
			OUTPUT_COLOR_TYPES[i] = filter(XIO4901Filters.OUTPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.TYPE);
			OUTPUT_COLOR[i] = filter(XIO4901Filters.OUTPUT_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.COLOR);
			OUTPUT_ENABLES[i] = filter(XIO4901Filters.CONTROL_CONTROL, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_ENABLE_CTRL);
			OUTPUT_STREAM_TYPES[i] = filter(XIO4901Filters.CONTROL_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.OUTPUT_STREAM_TYPE);
			OUTPUT_TIME_TO_REF[i] = filter(XIO4901Filters.OUTPUT_STATUS_FLYWHEEL, Integer.toString(i + 1)).token(XIO4901Tokens.TIME_TO_REFERENCE);
			OUTPUT_FORMAT_MISMATCH_STATUS[i] = filter(XIO4901Filters.OUTPUT_STATUS_FLYWHEEL, Integer.toString(i + 1)).token(XIO4901Tokens.FLYWHEEL_FORMAT_MISMATCH);
			// Line delay and US delay share filter and instance number and are told apart only by
			// LINE_DELAY versus US_DELAY.
			VIDEO_USER_LINE_DELAY_PARAM[i] = filter(XIO4901Filters.VIDEO_USER_DELAY_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.LINE_DELAY);
			VIDEO_USER_US_DELAY_PARAM[i] = filter(XIO4901Filters.VIDEO_USER_DELAY_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.US_DELAY);
			VIDEO_TOTAL_USER_DELAY_STATUS[i] = filter(XIO4901Filters.VIDEO_USER_DELAY_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.TOTAL_DELAY_STRING);
			VIDEO_USER_US_RANGE_MAX[i] = filter(XIO4901Filters.VIDEO_USER_DELAY_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.US_RANGE_MAX);
			// The per-output auto timing key sits under CONTROL_PARAM. OUTPUT_AUTO_TIMING_ALL
			// below is a single GLOBAL_CONTROL key with its own OUTPUT_ALL_AUTO_TIMING token.
			AUDIO_VIDEO_SYNC_AUTO_TIMING[i] = filter(XIO4901Filters.CONTROL_PARAM, Integer.toString(i + 1)).token(XIO4901Tokens.ENABLE_AUTO_TIMING);
			// Uses a 0-based OUTPUT_CONFIG index under GLOBAL_CONTROL, as INPUT_AUDIO_TONE_SELECT
			// does for inputs.
			OUTPUT_AUDIO_TONE_SELECT[i] = filter(XIO4901Filters.GLOBAL_CONTROL, null).index(XIO4901Indexes.OUTPUT_CONFIG, i).token(XIO4901Tokens.TEST_AUD_TONE_ENABLE);
			OUTPUT_AUDIO_TYPES[i] = filter(XIO4901Filters.OUTPUT_AUDIO_STATUS, Integer.toString(i + 1)).token(XIO4901Tokens.AUDIO_TYPE);
			AUDIO_DELAY_OUTPUT_FILTERS[i] = new FilterModifier(XIO4901Filters.AUDIO_USER_OUTPUT_DELAY).format(i + 1);

		}
	}
	
	/**
	 * Output versions of the *_ALL keys: the same tokens as the per-output arrays, with the
	 * OUTPUT_PARAM_ALL filter and a null parameter.
	 */
	public static final Key OUTPUT_FORMAT_ALL = filter(XIO4901Filters.OUTPUT_PARAM_ALL, null).token(XIO4901Tokens.FLYWHEEL_FORMAT);
	public static final Key OUTPUT_FORMAT_MODE_ALL = filter(XIO4901Filters.OUTPUT_PARAM_ALL, null).token(XIO4901Tokens.FLYWHEEL_MODE);
	public static final Key OUTPUT_COLOR_TYPE_ALL = filter(XIO4901Filters.OUTPUT_PARAM_ALL, null).token(XIO4901Tokens.TYPE);
	public static final Key OUTPUT_STREAM_TYPE_GLOBAL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.OUTPUT_STREAM_TYPE);
	/**
	 * Not an array: one key for the whole card, built with the OUTPUT_ALL_AUTO_TIMING token.
	 */
	public static final Key OUTPUT_AUTO_TIMING_ALL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.OUTPUT_ALL_AUTO_TIMING);
	
	
	//** TEST PATTERN **//
	public static final Key TEST_PATTERN_MODE = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.TEST_PATTERN_MODE);
	/**
	 * The test pattern keys from TEST_PATTERN_MODE through the two audio "enable all" keys share
	 * the GLOBAL_CONTROL filter with a null parameter and differ only by token.
	 */
	public static final Key TEST_PATTERN_COLOR_FILL_GLOBAL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.TEST_PATTERN_COLOR_FILL);
	public static final Key TEST_PATTERN_INPUT_ENABLE_ALL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.TEST_PATTERN_INPUT_ENABLE_ALL);
	public static final Key TEST_PATTERN_OUTPUT_ENABLE_ALL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.TEST_PATTERN_OUTPUT_ENABLE_ALL);
	public static final Key TEST_PATTERN_INPUT_AUDIO_ENABLE_ALL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.TEST_PATTERN_INPUT_AUDIO_ENABLE_ALL);
	public static final Key TEST_PATTERN_OUTPUT_AUDIO_ENABLE_ALL = filter(XIO4901Filters.GLOBAL_CONTROL, null).token(XIO4901Tokens.TEST_PATTERN_OUTPUT_AUDIO_ENABLE_ALL);
	/**
	 * The tone generator frequency and level keys use the GLOBAL_AUDIO_TONE_GEN filter instead of
	 * GLOBAL_CONTROL.
	 */
	public static final Key TEST_PATTERN_GLOBAL_AUDIO_TONE_GEN_FREQ = filter(XIO4901Filters.GLOBAL_AUDIO_TONE_GEN,null).token(XIO4901Tokens.TEST_PATTERN_AUDIO_FREQ);
	public static final Key TEST_PATTERN_GLOBAL_AUDIO_TONE_GEN_LEVEL = filter(XIO4901Filters.GLOBAL_AUDIO_TONE_GEN,null).token(XIO4901Tokens.TEST_PATTERN_AUDIO_LEVEL);


	public static final Key[] TEST_PATTERN_INPUT_ENABLE = new Key[NUMBER_OF_INPUTS];
	public static final Key[] TEST_PATTERN_OUTPUT_ENABLE = new Key[NUMBER_OF_OUTPUTS];
	static{
		// Index i is passed unchanged, so TEST_PATTERN_INPUT_ENABLE[0] uses INPUT_CONFIG index 0.
		// It differs from INPUT_AUDIO_TONE_SELECT[0] only in the TEST_PATTERN_ENABLE token.
		for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
			TEST_PATTERN_INPUT_ENABLE[i] = filter(XIO4901Filters.GLOBAL_CONTROL, null).index(XIO4901Indexes.INPUT_CONFIG, i).token(XIO4901Tokens.TEST_PATTERN_ENABLE);
		}
		// Same scheme on OUTPUT_CONFIG, with its own loop bound NUMBER_OF_OUTPUTS.
		for (int i = 0; i < NUMBER_OF_OUTPUTS; i++) {
			TEST_PATTERN_OUTPUT_ENABLE[i] = filter(XIO4901Filters.GLOBAL_CONTROL, null).index(XIO4901Indexes.OUTPUT_CONFIG, i).token(XIO4901Tokens.TEST_PATTERN_ENABLE);
		}
	}
	
	//** HEALTH **//
	public static final Key HEALTH_TEMPERATURE_FPGA = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.HEALTH_TEMPERATURE_FPGA);
	/**
	 * The two health keys read different filters: temperature comes from ALARM_STATUS, the fan
	 * alarm from HARDWARE_MONITOR_STATUS.
	 */
	public static final Key HEALTH_FAN_FPGA = filter(XIO4901Filters.HARDWARE_MONITOR_STATUS, null).token(XIO4901Tokens.FAN_FPGA_ALARM);
	
	//** HEADER **//
	public static final Key ALARM_HARDWARE_FAILURE = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.HARDWARE_FAILURE);
	public static final Key ALARM_FPGA_TEMP_FAILURE = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.FPGA_OVER_TEMP_FAIL);
	public static final Key ALARM_REFERENCE_MISSING = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.SELECTED_REF_MISSING);
	/**
	 * Each ALARM_CONTRIBUTION_* key reuses the token of its ALARM_* partner and switches the
	 * filter from ALARM_STATUS to ALARM_CONFIG, so both keys of a pair carry SELECTED_REF_MISSING
	 * or ETH_LINK_DOWN.
	 */
	public static final Key ALARM_CONTRIBUTION_REFERENCE_MISSING = filter(XIO4901Filters.ALARM_CONFIG, null).token(XIO4901Tokens.SELECTED_REF_MISSING);
	/**
	 * Reads the REAR_ID token under ALARM_STATUS; REAR_TYPE below reads the same token under
	 * CARD_STATUS.
	 */
	public static final Key ALARM_REAR_PRESENCE = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.REAR_ID);
	public static final Key ALARM_ETHERNET_LINK = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.ETH_LINK_DOWN);
	public static final Key ALARM_CONTRIBUTION_ETHERNET_LINK = filter(XIO4901Filters.ALARM_CONFIG, null).token(XIO4901Tokens.ETH_LINK_DOWN);
	public static final Key ALARM_GLOBAL_TEST_PATTERN_STATUS = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.GLOBAL_TEST_PATTERN_STATUS);
	public static final Key ALARM_GLOBAL_AUDIO_TONE_STATUS = filter(XIO4901Filters.ALARM_STATUS, null).token(XIO4901Tokens.GLOBAL_AUDIO_TONE_STATUS);

	
	//** ALARM FOR INPUTS **//
	public static final Key[] ALARM_INPUT_FORMAT_MISMATCH = new Key[NUMBER_OF_INPUTS];
	public static final Key[] ALARM_INPUT_VIDEO_ERROR = new Key[NUMBER_OF_INPUTS];
	public static final Key[] ALARM_CONTRIBUTION_INPUT_FORMAT_MISMATCH = new Key[NUMBER_OF_INPUTS];
	public static final Key[] ALARM_CONTRIBUTION_INPUT_VIDEO_ERROR = new Key[NUMBER_OF_INPUTS];
	static{
		// The filter has a null parameter, so TokenModifier.addSuffix(i + 1) alone separates the
		// inputs: slot 0 gets suffix 1 and slot 8 gets suffix 9. Each input gets four keys, status
		// or config crossed with format mismatch or video error.
		for (int i = 0; i < NUMBER_OF_INPUTS; i++) {
			ALARM_INPUT_FORMAT_MISMATCH[i] = filter(XIO4901Filters.ALARM_STATUS, null).token(new TokenModifier(XIO4901Tokens.INPUT_FORMAT_MISMATCH).addSuffix(i + 1));
			ALARM_INPUT_VIDEO_ERROR[i] = filter(XIO4901Filters.ALARM_STATUS, null).token(new TokenModifier(XIO4901Tokens.INPUT_VIDEO_ERROR).addSuffix(i + 1));
			ALARM_CONTRIBUTION_INPUT_FORMAT_MISMATCH[i] = filter(XIO4901Filters.ALARM_CONFIG, null).token(new TokenModifier(XIO4901Tokens.INPUT_FORMAT_MISMATCH).addSuffix(i + 1));
			ALARM_CONTRIBUTION_INPUT_VIDEO_ERROR[i] = filter(XIO4901Filters.ALARM_CONFIG, null).token(new TokenModifier(XIO4901Tokens.INPUT_VIDEO_ERROR).addSuffix(i + 1));

		}
	}
		/**
		 * Plain group labels, unrelated to any key; the input and output alarm groups use distinct
		 * strings.
		 */
		public static final String ALARM_INPUT_FORMAT_GROUP = "alarm input format group";
		public static final String ALARM_INPUT_VIDEO_GROUP = "alarm input video group";

	
	//** ALARM FOR OUTPUTS **//
	public static final Key[] ALARM_OUTPUT_FORMAT_MISMATCH = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] ALARM_OUTPUT_VIDEO_ERROR = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] ALARM_CONTRIBUTION_OUTPUT_FORMAT_MISMATCH = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[] ALARM_CONTRIBUTION_OUTPUT_VIDEO_ERROR = new Key[NUMBER_OF_OUTPUTS];
	static{
		// Same suffix rule as the input alarms, with suffix i + 1 appended to the OUTPUT_* tokens.
		for (int i = 0; i < NUMBER_OF_OUTPUTS; i++) {
			ALARM_OUTPUT_FORMAT_MISMATCH[i] = filter(XIO4901Filters.ALARM_STATUS, null).token(new TokenModifier(XIO4901Tokens.OUTPUT_FORMAT_MISMATCH).addSuffix(i + 1));
			ALARM_OUTPUT_VIDEO_ERROR[i] = filter(XIO4901Filters.ALARM_STATUS, null).token(new TokenModifier(XIO4901Tokens.OUTPUT_VIDEO_ERROR).addSuffix(i + 1));
			ALARM_CONTRIBUTION_OUTPUT_FORMAT_MISMATCH[i] = filter(XIO4901Filters.ALARM_CONFIG, null).token(new TokenModifier(XIO4901Tokens.OUTPUT_FORMAT_MISMATCH).addSuffix(i + 1));
			ALARM_CONTRIBUTION_OUTPUT_VIDEO_ERROR[i] = filter(XIO4901Filters.ALARM_CONFIG, null).token(new TokenModifier(XIO4901Tokens.OUTPUT_VIDEO_ERROR).addSuffix(i + 1));

		}
	}
	public static final String ALARM_OUTPUT_FORMAT_GROUP = "alarm output format group";
	public static final String ALARM_OUTPUT_VIDEO_GROUP = "alarm output video group";
	
	
	//** ALARM FOR INPUT AUDIO PRESENCE **//
	public static final String ALARM_AUDIO_INPUT_GROUP = "Audio Input";
	/**
	 * Labels for the audio alarm groups and their entries; they are not used to build keys in this
	 * class.
	 */
	public static final String ALARM_AUDIO_OUTPUT_GROUP = "Audio Output";
	public static final String ALARM_AUDIO_INPUT = "Input";
	public static final String ALARM_AUDIO_OUTPUT = "Output";
	
	
	public static final Key[] ALARM_INPUT_AUDIO_PRESENCE = new Key[NUMBER_OF_INPUTS];
	/**
	 * Indexed [input][channel], with 0-based positions in both dimensions.
	 */
	public static final Key[][] ALARM_FEATURE_INPUT_AUDIO_PRESENCE = new Key[NUMBER_OF_INPUTS][NUMBER_OF_AUDIO_CHANNELS];

	
	static {
		for (int input = 0; input < NUMBER_OF_INPUTS; input++) {
			// One PRESENCE_ALARM key per input under GLOBAL_STATUS, picked by a 0-based
			// INPUT_AUDIO_SDI index, so slot 3 uses index 3.
			ALARM_INPUT_AUDIO_PRESENCE[input] = filter(XIO4901Filters.GLOBAL_STATUS, null).index(XIO4901Indexes.INPUT_AUDIO_SDI, input).token(XIO4901Tokens.PRESENCE_ALARM);
		}
	}
	
	static {
		for (int input = 0; input < NUMBER_OF_INPUTS; input++) {
			for (int channel = 0; channel < NUMBER_OF_AUDIO_CHANNELS; channel++) {
				// The channel suffix is the 0-based channel itself, unlike the video alarm
				// suffixes that add 1: [2][0] is the PRESENCE token with suffix 0 on INPUT_AUDIO
				// index 2, and [2][15] has suffix 15.
				ALARM_FEATURE_INPUT_AUDIO_PRESENCE[input][channel] = filter(XIO4901Filters.ALARM, null).index(XIO4901Indexes.INPUT_AUDIO, input).token(new TokenModifier(XIO4901Tokens.PRESENCE).addSuffix(channel));
			}
		}
	}
	
	
	//** ALARM FOR OUTPUT AUDIO PRESENCE **//
	public static final Key[] ALARM_OUTPUT_AUDIO_PRESENCE = new Key[NUMBER_OF_OUTPUTS];
	public static final Key[][] ALARM_FEATURE_OUTPUT_AUDIO_PRESENCE = new Key[NUMBER_OF_OUTPUTS][NUMBER_OF_AUDIO_CHANNELS];

	
	static {
		for (int output = 0; output < NUMBER_OF_OUTPUTS; output++) {
			// Output counterpart, using a 0-based OUTPUT_AUDIO_SDI index.
			ALARM_OUTPUT_AUDIO_PRESENCE[output] = filter(XIO4901Filters.GLOBAL_STATUS, null).index(XIO4901Indexes.OUTPUT_AUDIO_SDI, output).token(XIO4901Tokens.PRESENCE_ALARM);
		}
	}
	


	static {
		for (int output = 0; output < NUMBER_OF_OUTPUTS; output++) {
			for (int channel = 0; channel < NUMBER_OF_AUDIO_CHANNELS; channel++) {
				// Same 0-based input and channel scheme on the OUTPUT_AUDIO index; this block and
				// the one above run in written order, and neither reads the other's array.
				ALARM_FEATURE_OUTPUT_AUDIO_PRESENCE[output][channel] = filter(XIO4901Filters.ALARM, null).index(XIO4901Indexes.OUTPUT_AUDIO, output).token(new TokenModifier(XIO4901Tokens.PRESENCE).addSuffix(channel));
			}
		}
	}

	//** PRESET **//
	public static final Key PRESETS_CURRENT_USER_PRESET = filter(XIO4901Filters.PRESET_CARD, null).token(XIO4901Tokens.CURRENT);
	/**
	 * Length comes from GLOBAL_USER_PRESETS_COUNT (8) and is filled by the loop below.
	 */
	public static final Key[] PRESETS_NAME = new Key[GLOBAL_USER_PRESETS_COUNT];
	/**
	 * The factory keys share the SIGNAL filter with no parameter, as do REBOOT and
	 * HARD_FACTORY_RESET below.
	 */
	public static final Key FACTORY_ALARM = filter(XIO4901Filters.SIGNAL, null).token(XIO4901Tokens.FACTORY_ALARM);
	public static final Key FACTORY_PARAM = filter(XIO4901Filters.SIGNAL, null).token(XIO4901Tokens.FACTORY_PARAM);
	public static final Key FACTORY_PRESET = filter(XIO4901Filters.SIGNAL, null).token(XIO4901Tokens.FACTORY_PRESET);
	public static final Key FACTORY_NETWORK = filter(XIO4901Filters.SIGNAL, null).token(XIO4901Tokens.FACTORY_NETWORK);

	
	static{
		for (int i = 0; i < GLOBAL_USER_PRESETS_COUNT; i++) {
			// The USER index is i + 1, so slot 0 names user 1 and slot 7 names user 8, whereas the
			// INPUT_CONFIG and OUTPUT_CONFIG loops pass i unchanged.
			PRESETS_NAME[i] = filter(XIO4901Filters.PRESET_CARD, null).index(XIO4901Indexes.USER, i + 1).token(XIO4901Tokens.NAME);
		}
	}
	
	//** OTHERS **//
	public static final Key REAR_TYPE = filter(XIO4901Filters.CARD_STATUS, null).token(XIO4901Tokens.REAR_ID);
	/**
	 * Uses a fixed OPTION index of 1 with the KEY token. The status counterpart below needs no
	 * index and uses its own OPTION_MDX token under CARD_OPTION_STATUS.
	 */
	public static final Key CARD_OPTION_MDX = filter(XIO4901Filters.CARD_OPTION, null).index(XIO4901Indexes.OPTION, 1).token(XIO4901Tokens.KEY);
	public static final Key CARD_OPTION_STATUS_OPT_MDX = filter(XIO4901Filters.CARD_OPTION_STATUS, null).token(XIO4901Tokens.OPTION_MDX);
	/**
	 * Uses the generic STRING token; the SYSTEM_SERIAL_STATUS filter alone decides which string is
	 * read.
	 */
	public static final Key SERIAL_NUMBER_CARD_KEY = filter(XIO4901Filters.SYSTEM_SERIAL_STATUS, null).token(XIO4901Tokens.STRING);
	/**
	 * The field name is used as it stands; it is the only key here under DEBUG_SIGNAL, while the
	 * reboot and reset keys use SIGNAL.
	 */
	public static final Key SYSYTEM_SNAPSHOT = filter(XIO4901Filters.DEBUG_SIGNAL, null).token(XIO4901Tokens.SNAPSHOT);
	public static final Key REBOOT = filter(XIO4901Filters.SIGNAL, null).token(XIO4901Tokens.SYS_REBOOT);
	public static final Key HARD_FACTORY_RESET = filter(XIO4901Filters.SIGNAL, null).token(XIO4901Tokens.HARD_FACTORY_RESET);
	/**
	 * The mode key sits under URS_DECODER_PARAM; the detected format, presence and selected format
	 * keys all read URS_DECODER_STATUS.
	 */
	public static final Key URS_MODE = filter(XIO4901Filters.URS_DECODER_PARAM, null).token(XIO4901Tokens.URS_MODE);
	public static final Key URS_DETECTED_FORMAT = filter(XIO4901Filters.URS_DECODER_STATUS, null).token(XIO4901Tokens.URS_DETECTED_FORMAT);
	public static final Key REFERENCE_PRESENCE = filter(XIO4901Filters.URS_DECODER_STATUS, null).token(XIO4901Tokens.REFERENCE_PRESENCE);
	public static final Key SELECTED_REFERENCE_FORMAT = filter(XIO4901Filters.URS_DECODER_STATUS, null).token(XIO4901Tokens.REFERENCE_FORMAT);

		
	 /******************************************************************************/
	 /** Audio Proc **/
	 /******************************************************************************/
	public static AudioProcKeyInfo getBasicAudioProcKeyInfo(){
		// Each call builds a new AudioProcKeyInfo, so a caller that changes the result does not
		// affect other callers. It sets only tokens and the two config indexes. Filters such as
		// AUDIO_DELAY_INPUT_FILTERS are kept separately and are not part of this object.
		return new AudioProcKeyInfo()
				.setAudioDelayCoarseToken(XIO4901Tokens.AUDIO_DELAY_COARSE)
				.setAudioDelayConfigIndex(XIO4901Indexes.AUDIO_DELAY_CONFIG)
				.setAudioDelayFinToken(XIO4901Tokens.AUDIO_DELAY_FINE)
				.setAudioLevelGainToken(XIO4901Tokens.AUDIO_LEVEL_GAIN)
				.setAudioLevelMuteToken(XIO4901Tokens.AUDIO_LEVEL_MUTE)
				.setAudioLevelPhaseInvertToken(XIO4901Tokens.AUDIO_LEVEL_PHASE_INVERT)
				.setAudioSilenceConfigIndex(XIO4901Indexes.AUDIO_SILENCE_CONFIG)
				.setAudioSilenceDetectToken(XIO4901Tokens.AUDIO_SILENCE_DETECT)
				.setAudioSilenceDurationToken(XIO4901Tokens.AUDIO_SILENCE_DURATION)
				.setAudioSilenceThresholdToken(XIO4901Tokens.AUDIO_SILENCE_THRESHOLD)
				;

	}
}
