/*
 * Names the index segments used in built keys. Each constant carries the literal segment text that
 * indexName returns unchanged.
 */
package com.gv.card.service.densite.XIO4901.common;

import com.gv.card.service.commons.key.Index;

public enum XIO4901Indexes implements Index {
	INPUT_CONFIG ("inputConfig"),
	OUTPUT_CONFIG ("outputConfig"),
	AUDIO_LEVEL_CONFIG ("audLvlConfig"),
	AUDIO_SILENCE_CONFIG ("nsdConfig"),
	/**
	 * XIO4901Dictionary combines this index with the coarse and fine delay tokens.
	 */
	AUDIO_DELAY_CONFIG ("delay"),
	INPUT_AUDIO_SDI ("inputAudioSdi"),
	OUTPUT_AUDIO_SDI ("outputAudioSdi"),
	OPTION ("option"),
	USER ("user"),
	INPUT_AUDIO("inputAudio"),
	OUTPUT_AUDIO("outputAudio"),
	;

	private String index;

	private XIO4901Indexes (String index) {
		this.index = index;
	}

	public String indexName() {
		return index;
	}
}
