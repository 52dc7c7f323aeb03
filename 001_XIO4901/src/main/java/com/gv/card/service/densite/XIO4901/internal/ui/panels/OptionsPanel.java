/*
 * Builds a one-cell panel that hosts a CardOptionsFeatureUI made from a list of card options. The
 * constructor calls initComponents, which fills the list through addOption for each category and
 * then passes it to the feature UI. addOption builds each option with CardOptionFactory from an
 * activation key and a status key. If the factory throws, the error is logged and that option is
 * left out.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.cardoptions.ui.CardOptionsFeatureUI;
import com.gv.card.service.features.cardoptions.util.CardOption;
import com.gv.card.service.features.cardoptions.util.CardOptionFactory;
import com.gv.card.service.features.cardoptions.util.CardOptionType;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * The UI panel for the card options.
 */
public class OptionsPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(OptionsPanel.class);
    private static final String CARD_NAME = "XIO-4901";
    private static final String XIO_4901_OPT_MDX = "XIO-4901-OPT-MDX";
    
    // Option Categories
    private enum OptionCategory {
        OPT_MDX(1);

        private int index;

        OptionCategory(int index) {
            this.index = index;
        }
    }

    /**
     * Constructor.
     * @param owner The <code>MTGenericPanelInterface</code> owner.
     */
    public OptionsPanel(MTGenericPanelInterface owner) {
        initComponents(owner);
    }
    
    /**
     * Initialize components.
     * @param owner The <code>MTGenericPanelInterface</code> owner.
     */
    private void initComponents(MTGenericPanelInterface owner) {
        setLayout(new MTGridLayout(1, 1));

        List<CardOption> options = new ArrayList<CardOption>();
        // Options must be gathered before CardOptionsFeatureUI is constructed on the next lines,
        // because the UI receives this list when it is created.
        addOption(options, OptionCategory.OPT_MDX);

        CardOptionsFeatureUI cardOptionsFeatureUI = new CardOptionsFeatureUI(owner, options);
        // The feature UI fills the single cell of the 1x1 grid set at the top of this method.
        this.add(cardOptionsFeatureUI, new MTGridLayoutConstraint(0, 0, 1, 1));
    }

    /**
     * Add an Option.
     * @param options          The <code>List</code> containing all <code>CardOption</code> objects.
     * @param category         the type of CardOptionCategory to create.
     */
    private void addOption(List<CardOption> options, OptionCategory category) {
        CardOption option = null;
        try {
            switch (category) {
            case OPT_MDX:
                Key activationKey = XIO4901Constants.CARD_OPTION_MDX;
                Key statusKey = XIO4901Constants.CARD_OPTION_STATUS_OPT_MDX;
                // Pairs the MDX activation key with its matching status key; the card name, option
                // name and message text are passed as given.
                option = CardOptionFactory.createCardOption(CardOptionType.MDX, activationKey, statusKey, CARD_NAME,
                        XIO_4901_OPT_MDX, "MDX Option is activated");
                break;
            }
            // This line is reached only when the factory call returns normally. A throwing factory
            // therefore skips the add, and no half-built option enters the list.
            options.add(option);
        } catch (Exception ex) {
            // The exception is logged and not rethrown, so the panel is still built with the
            // options that succeeded.
            log.error("addOption", ex);
        }
    }
}
