// Stand-in for the I/O config feature: the name, detected format, format mode and format of an input or output, or of all of them.
package com.gv.card.service.features.ioconfig.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabel;
import com.miranda.icontrol.beans.MTText;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.awt.Component;
import java.util.List;

import javax.swing.JPanel;

public class IOConfigUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;

	private final List<String> lockingModes;
	private MTComboBox formatBox;
	private int row;

	/** The page for all inputs or outputs: their format mode and format. */
	public IOConfigUI(MTGenericPanel owner, boolean isOutput, Key formatModeAll, List<String> lockingModes, Key formatAll) {
		this(owner, isOutput, null, null, null, null, null, null, formatModeAll, lockingModes, formatAll);
	}

	public IOConfigUI(MTGenericPanel owner, Key a, Key b, Key c, Key name, Key formatStatus, Key videoFormat, Key formatMode, List<String> lockingModes,
			Key format) {
		this(owner, false, a, b, c, name, formatStatus, videoFormat, formatMode, lockingModes, format);
	}

	/** a, b and c are unused; a field whose key is null is left out. */
	public IOConfigUI(MTGenericPanel owner, boolean isOutput, Key a, Key b, Key c, Key name, Key formatStatus, Key videoFormat, Key formatMode,
			List<String> lockingModes, Key format) {
		super(owner);
		this.lockingModes = lockingModes;
		setLayout(new MTGridLayout(1, 1));
		int rows = 0;
		for (Key each : new Key[] { name, formatStatus != null ? formatStatus : videoFormat, formatMode, format }) {
			rows += each == null ? 0 : 1;
		}
		JPanel pane = MTGenericPanel.createGroupPane(this, (isOutput ? "Output" : "Input") + " Configuration", rows, 1, 0, 0, 1, 1);
		if (name != null) {
			insertBean(pane, new MTText(), name, nextRow());
		}
		if (formatStatus != null || videoFormat != null) {
			JPanel detected = MTGenericPanel.createGroupPane(pane, "Detected Format", 1, 2, row++, 0, 1, 1);
			for (Key each : new Key[] { formatStatus, videoFormat }) {
				if (each != null) {
					insertBean(detected, new MTLabel(), each, new MTGridLayoutConstraint(0, each == formatStatus ? 0 : 1, 1, 1)).setCellsForComponents(0, 1);
				}
			}
		}
		if (formatMode != null) {
			// Every change of the mode, from the card or the user, locks or unlocks the format.
			MTComboBox modeBox = new MTComboBox() {
				private static final long serialVersionUID = 1L;

				@Override
				protected void send(Object mode) {
					lockFormat(mode);
					super.send(mode);
				}
			};
			modeBox.setSendString(true);
			insertBean(pane, modeBox, formatMode, nextRow());
		}
		if (format != null) {
			formatBox = insertBean(pane, new MTComboBox(), format, nextRow());
			formatBox.setSendString(true);
		}
	}

	private MTGridLayoutConstraint nextRow() {
		return new MTGridLayoutConstraint(row++, 0, 1, 1);
	}

	/** The format box is disabled while the mode is a locking one. */
	private void lockFormat(Object mode) {
		boolean enabled = !lockingModes.contains(mode);
		formatBox.setEnabled(enabled);
		for (Component each : formatBox.getComponents()) {
			each.setEnabled(enabled);
		}
	}

	@Override
	protected void registerItemsForRefresh() {
	}
}
