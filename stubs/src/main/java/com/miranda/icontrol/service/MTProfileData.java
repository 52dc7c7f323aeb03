// Stand-in for the host's profile ids: the card's current values, its user presets, or all of them.
package com.miranda.icontrol.service;

public class MTProfileData {
	public static final int ALL_PROFILE = -2;
	public static final int CURRENT_PROFILE = -1;
	public static final int USER1_PROFILE = 1;
	public static final int USER2_PROFILE = 2;
	public static final int USER3_PROFILE = 3;
	public static final int USER4_PROFILE = 4;
	public static final int USER5_PROFILE = 5;
	public static final int USER6_PROFILE = 6;
	public static final int USER7_PROFILE = 7;
	public static final int USER8_PROFILE = 8;

	public static String[] getPresetTexts(Integer[] ids) {
		String[] texts = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			texts[i] = ids[i] == ALL_PROFILE ? "All" : ids[i] == CURRENT_PROFILE ? "Current" : "User Preset " + ids[i];
		}
		return texts;
	}
}
