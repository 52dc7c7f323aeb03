// Stand-in for the audio processing feature: the coarse and fine delay of each audio group.
package com.gv.card.service.features.audioprocfeature.ui;

import com.gv.card.service.commons.key.KeyWorker;
import com.gv.card.service.features.audioprocfeature.util.AudioProcKeyInfo;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTText;
import com.miranda.icontrol.panel.MTGenericPanel;

import javax.swing.JPanel;

public class AudioProcFeatureUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;

	/** The keys are built now, from info as it is: callers change it afterwards. */
	private AudioProcFeatureUI(MTGenericPanel owner, String title, int startIndex, AudioProcKeyInfo info, int groups) {
		super(owner);
		setLayout(new MTGridLayout(groups, 1));
		for (int group = 0; group < groups; group++) {
			JPanel pane = MTGenericPanel.createGroupPane(this, title + (startIndex + group + 1), 1, 2, group, 0, 1, 1);
			insertBean(pane, new MTText(), KeyWorker.filter(info.delayFilter, null).index(info.delayConfig, group).token(info.delayCoarse),
					new MTGridLayoutConstraint(0, 0, 1, 1));
			insertBean(pane, new MTText(), KeyWorker.filter(info.delayFilter, null).index(info.delayConfig, group).token(info.delayFine),
					new MTGridLayoutConstraint(0, 1, 1, 1));
		}
	}

	/** The delays of groups groups, numbered from 1; the other arguments are unused. */
	public static AudioProcFeatureUI createWithContinuousPages(MTGenericPanel owner, String title, AudioProcKeyInfo info, int groups, int b, int c, int d,
			boolean e, boolean f, boolean g) {
		return new AudioProcFeatureUI(owner, title, 0, info, groups);
	}

	/** The same, the groups numbered from startIndex + 1. */
	public static AudioProcFeatureUI createWithContinuousPages(MTGenericPanel owner, String title, int startIndex, AudioProcKeyInfo info, int groups, int b,
			int c, int d, boolean e, boolean f, boolean g) {
		return new AudioProcFeatureUI(owner, title, startIndex, info, groups);
	}

	@Override
	protected void registerItemsForRefresh() {
	}
}
