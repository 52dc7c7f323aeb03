/*
 * Lays out the card topology as two bordered groups, Inputs and Outputs. Each group holds nine
 * enable checkboxes followed by one global stream-type combo box. Every control is created by
 * owner.insertItem from a name and info pair in XIO4901Constants, so the owner must be stored
 * before initComponents runs. Checkboxes are set to send booleans and combos to send strings. A
 * PropertyVetoException thrown while building is caught and not handled, so controls inserted
 * before it stay in place.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.beans.PropertyVetoException;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class ToplogyPanel extends JPanel{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(ToplogyPanel.class);

    private MTGenericPanelInterface owner = null;
    

    public ToplogyPanel(MTGenericPanelInterface owner) {
        // initComponents inserts every control through owner, so owner is assigned first.
        this.owner = owner;
        try {
            initComponents();
        } catch (PropertyVetoException e) {
        }
    }
    
    private void initComponents() throws PropertyVetoException {
        setLayout(new MTGridLayout(20, 1));
        
        MTGenericPanel.InsetBorderedPanel inputBorderedPanlePanel = MTGenericPanel.createGroupPane(this, "Inputs", 1, 45, 2, 0, 2, 1);  
        // Checkbox columns start at 1 and step by 3: checkbox i sits at column 1 + 3i, so the nine
        // checkboxes use columns 1 to 25 and nextCol ends at 28.
        int nextCol = 1;
        for (int i = 0; i < 9; i++) {
            // The item created for INPUT_ENABLES[i] is cast to MTCheckBox, so each of those keys
            // must produce a checkbox.
            MTCheckBox inputEnableCheckbox = (MTCheckBox) owner.insertItem(inputBorderedPanlePanel,
                    XIO4901Constants.INPUT_ENABLES[i].name(), XIO4901Constants.INPUT_ENABLES[i].info(), 0, nextCol, 1, 2, 2);
            inputEnableCheckbox.setFramed(false);
            inputEnableCheckbox.setSendBoolean(true);
            inputEnableCheckbox.setTextVisible(false);
            nextCol += 3;
        }
        
        MTComboBox inputStreamType = (MTComboBox) owner.insertItem(inputBorderedPanlePanel, XIO4901Constants.INPUT_STREAM_TYPE_GLOBAL.name(), 
                XIO4901Constants.INPUT_STREAM_TYPE_GLOBAL.info(), 0, nextCol+1, 1, 15, 7);
        inputStreamType.setFramed(false);
        inputStreamType.setCellsForComponents(2, 3);
        inputStreamType.setSendString(true);
        
        // Second row of output enable buttons
        MTGenericPanel.InsetBorderedPanel outputBorderedPanlePanel = MTGenericPanel.createGroupPane(this, "Outputs", 1, 45, 5, 0, 2, 1);
        JLabel outputsLabel = new JLabel("Outputs");
        // This label is added straight to this panel, apart from the "Outputs" group pane created
        // above.
        add(outputsLabel, new MTGridLayoutConstraint(0, 1, 1, 3));
        
        // nextCol is reset so the output checkboxes line up under the input checkboxes, column for
        // column.
        nextCol = 1;
        for (int i = 0; i < 9; i++) {
            MTCheckBox outputEnableCheckbox = (MTCheckBox) owner.insertItem(outputBorderedPanlePanel, XIO4901Constants.OUTPUT_ENABLES[i].name(),
                    XIO4901Constants.OUTPUT_ENABLES[i].info(), 0, nextCol, 1, 2, 2);
            outputEnableCheckbox.setFramed(false);
            outputEnableCheckbox.setSendBoolean(true);
            outputEnableCheckbox.setTextVisible(false);
            nextCol += 3;
        }
        
        MTComboBox outputStreamType = (MTComboBox) owner.insertItem(outputBorderedPanlePanel, XIO4901Constants.OUTPUT_STREAM_TYPE_GLOBAL.name(), 
                XIO4901Constants.OUTPUT_STREAM_TYPE_GLOBAL.info(), 0, nextCol+1, 1, 15, 7);
        outputStreamType.setFramed(false);
        outputStreamType.setCellsForComponents(2, 3);
        outputStreamType.setSendString(true);
    }
    
    
    
}
