// Stand-in for the video timing feature: the delays, time to reference and asynchronous input of an input or output.
package com.gv.card.service.features.videotimingfeature.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabel;
import com.miranda.icontrol.beans.MTText;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

public class VideoTimingUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;

	/** A card value as text under a caption of its own. */
	private static class Status extends MTLabel {
		private static final long serialVersionUID = 1L;

		Status(String caption) {
			describe(caption);
		}
	}

	private final JPanel pane;
	private int row;

	/** a, b and c are unused; a field whose key is null is left out. */
	public VideoTimingUI(MTGenericPanel owner, Key verticalLines, Key horizontalUs, Key a, Key b, Key timeToRef, Key c, Key asynchronous, Key totalDelay) {
		super(owner);
		setLayout(new MTGridLayout(1, 1));
		pane = MTGenericPanel.createGroupPane(this, "Video Timing", 5, 1, 0, 0, 1, 1);
		field(verticalLines, text("Vertical Delay (lines)"));
		field(horizontalUs, text("Horizontal Delay (\u00b5s)"));
		field(timeToRef, new Status("Time to Reference"));
		field(asynchronous, new MTCheckBox()).setSendBoolean(true);
		field(totalDelay, new Status("Total Delay"));
	}

	private static MTText text(String caption) {
		MTText text = new MTText();
		try {
			text.setDescription(caption);
		} catch (PropertyVetoException e) {
			throw new IllegalStateException(e);
		}
		return text;
	}

	/** Places the bean for the key on the next row; a null key leaves it out. */
	private <T extends ProxyProcessor> T field(Key key, T bean) {
		if (key != null) {
			insertBean(pane, bean, key, new MTGridLayoutConstraint(row++, 0, 1, 1));
		}
		return bean;
	}

	@Override
	protected void registerItemsForRefresh() {
	}
}
