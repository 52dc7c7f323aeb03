package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTLabelStatus;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Font;

import javax.swing.JPanel;

/**
 * Display additional info about a card, non-panel specific
 */
public class AdditionalCardInfoPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Graphic constructors
     *
     * @param owner the {@link MTGenericPanelInterface} parent of this panel
     * @param rearTypeKey the key of the rear type status
     */
    public AdditionalCardInfoPanel(MTGenericPanelInterface owner, Key rearTypeKey) {
        // The one-by-one grid gives the single status label the whole panel.
        setLayout(new MTGridLayout(1, 1));
        // insertItem binds the label to the rear type key and returns it; the cast assumes the
        // owner builds an MTLabelStatus for this key.
        MTLabelStatus rearTypeLabel = (MTLabelStatus) owner.insertItem(this, rearTypeKey.name(), rearTypeKey.info(),
                0, 0,
                1, 1, 16);
        rearTypeLabel.setCellsForComponents(42, 58);
        rearTypeLabel.setHPosition(2);
        rearTypeLabel.getNameComponent().setFont(new Font("SansSerif", Font.BOLD, 12));
    }
}
