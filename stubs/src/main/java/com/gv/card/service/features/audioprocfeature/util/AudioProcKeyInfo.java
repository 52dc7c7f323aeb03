// Stand-in for the audio processing feature library: the tokens and indexes of its keys.
package com.gv.card.service.features.audioprocfeature.util;

import com.gv.card.service.commons.key.Filter;
import com.gv.card.service.commons.key.Index;
import com.gv.card.service.commons.key.Token;

public class AudioProcKeyInfo {
	public Token delayCoarse, delayFine, levelGain, levelMute, levelPhaseInvert, silenceDetect, silenceDuration, silenceThreshold;
	public Index delayConfig, silenceConfig;
	public Filter delayFilter;

	public AudioProcKeyInfo setAudioDelayCoarseToken(Token token) { delayCoarse = token; return this; }
	public AudioProcKeyInfo setAudioDelayFinToken(Token token) { delayFine = token; return this; }
	public AudioProcKeyInfo setAudioLevelGainToken(Token token) { levelGain = token; return this; }
	public AudioProcKeyInfo setAudioLevelMuteToken(Token token) { levelMute = token; return this; }
	public AudioProcKeyInfo setAudioLevelPhaseInvertToken(Token token) { levelPhaseInvert = token; return this; }
	public AudioProcKeyInfo setAudioSilenceDetectToken(Token token) { silenceDetect = token; return this; }
	public AudioProcKeyInfo setAudioSilenceDurationToken(Token token) { silenceDuration = token; return this; }
	public AudioProcKeyInfo setAudioSilenceThresholdToken(Token token) { silenceThreshold = token; return this; }
	public AudioProcKeyInfo setAudioDelayConfigIndex(Index index) { delayConfig = index; return this; }
	public AudioProcKeyInfo setAudioSilenceConfigIndex(Index index) { silenceConfig = index; return this; }

	public void setDelayFilter(Filter filter) {
		delayFilter = filter;
	}
}
