/*
 * Builds a panel that configures all inputs or all outputs at once, with isOutput choosing between
 * the output and input key sets. An IOConfigUI at the top handles the shared format mode and
 * format. A ColorChooserUI below it handles the colour used on error, labelled with the supplied
 * titles.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.colorchooser.ui.ColorChooserUI;
import com.gv.card.service.features.ioconfig.ui.IOConfigUI;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

public class IOConfigAllPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private MTGenericPanel owner;
    private boolean isOutput;

    public IOConfigAllPanel(MTGenericPanel owner, boolean isOutput, List<String> titles) throws PropertyVetoException {
        this.owner = owner;
        this.isOutput = isOutput;
        initComponents(titles);
    }

    private void initComponents(List<String> titles) throws PropertyVetoException {
        setLayout(new MTGridLayout(27, 6));
        // IOConfigAll
        List<String> lockingFormatModes = new ArrayList<String>();
        // These two labels are the choices offered for the selected FORMAT_MODE_ALL key.
        lockingFormatModes.add("Follow source format");
        lockingFormatModes.add("Lock to initial format detected");

        IOConfigUI ioConfigUI = new IOConfigUI(owner, this.isOutput, isOutput ? XIO4901Constants.OUTPUT_FORMAT_MODE_ALL : XIO4901Constants.INPUT_FORMAT_MODE_ALL,
                lockingFormatModes, isOutput ? XIO4901Constants.OUTPUT_FORMAT_ALL : XIO4901Constants.INPUT_FORMAT_ALL);
        // Starts at row 1 of the 27-row grid and spans 4 rows.
        this.add(ioConfigUI, new MTGridLayoutConstraint(1, 0, 4, 6));

        // Output On Error
        ColorChooserUI outputOnError = new ColorChooserUI(owner, "Output On Error", isOutput ? XIO4901Constants.OUTPUT_COLOR_TYPE_ALL : XIO4901Constants.INPUT_COLOR_TYPE_ALL,
                Arrays.asList(isOutput ? XIO4901Constants.OUTPUT_COLOR : XIO4901Constants.INPUT_COLOR), titles);
        // The colour section starts at row 10 for outputs and row 7 for inputs, and spans 17 rows
        // in both cases.
        this.add(outputOnError, new MTGridLayoutConstraint(isOutput ? 10 : 7, 0, 17, 6));

    }
}
