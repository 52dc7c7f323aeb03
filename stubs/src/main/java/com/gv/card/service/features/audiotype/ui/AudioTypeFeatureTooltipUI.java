// Stand-in for the audio type feature: the type of each audio channel, in groups, read from one comma-separated card value.
package com.gv.card.service.features.audiotype.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTBean;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class AudioTypeFeatureTooltipUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;

	/** One channel: its number as caption, and the channel's entry of the value, in full as tooltip. */
	private static class Channel extends MTBean {
		private static final long serialVersionUID = 1L;

		private final JLabel type = new JLabel();
		private final int index;

		Channel(int index, int number) {
			this.index = index;
			describe(String.valueOf(number));
			nameLabel.setFont(MTBeanConstants.fnt10);
			type.setFont(MTBeanConstants.fnt10);
			layoutCells(1, 1, type);
		}

		void setCells(int nameCells, int valueCells) {
			layoutCells(nameCells, valueCells, type);
		}

		@Override
		protected void showValue(Object value) {
			String[] types = String.valueOf(value).split(",");
			type.setText(index < types.length ? types[index].trim() : "");
			type.setToolTipText(type.getText());
		}
	}

	private final List<Channel> channelLabels = new ArrayList<>();

	public AudioTypeFeatureTooltipUI(MTGenericPanel owner, Key audioTypes, String groupTitle, int channels, int channelsPerGroup, int startChannel) {
		super(owner);
		int groups = channels / channelsPerGroup;
		setLayout(new MTGridLayout(1, groups));
		for (int group = 0; group < groups; group++) {
			// The channels of a group stand in two columns.
			JPanel pane = MTGenericPanel.createGroupPane(this, groupTitle + (startChannel / channelsPerGroup + group + 1), (channelsPerGroup + 1) / 2, 2, 0, group, 1, 1);
			for (int i = 0; i < channelsPerGroup; i++) {
				int channel = group * channelsPerGroup + i;
				channelLabels.add(insertBean(pane, new Channel(channel, startChannel + channel + 1), audioTypes, new MTGridLayoutConstraint(i / 2, i % 2, 1, 1)));
			}
		}
	}

	/** The cells of each channel's caption and type. */
	public void setChannelLabelCoordinates(int nameCells, int valueCells) {
		for (Channel each : channelLabels) {
			each.setCells(nameCells, valueCells);
		}
	}

	@Override
	protected void registerItemsForRefresh() {
	}
}
