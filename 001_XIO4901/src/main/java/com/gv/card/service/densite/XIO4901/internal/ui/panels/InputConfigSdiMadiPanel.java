/*
 * Builds the configuration page for one SDI/MADI input, where index selects entries from the
 * per-input arrays in XIO4901Constants. The top part is an IOConfigUI showing the name, format
 * status and detected video format. Below it are four audio-type rows, one per group. The proxy
 * processors of each sub-UI are passed to addProxyProcessors on the AbstractRuntimePanel base, so
 * they are refreshed together with this panel.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.audioprocfeature.ui.AudioProcFeatureUI;
import com.gv.card.service.features.audioprocfeature.util.AudioProcKeyInfo;
import com.gv.card.service.features.audiotype.ui.AudioTypeFeatureTooltipUI;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.gv.card.service.features.ioconfig.ui.IOConfigUI;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTTabbedPane;
import com.miranda.icontrol.panel.MTGenericPanel;

import javax.swing.JPanel;

/**
 * This panel configure SDI and MADI input
 */
public class InputConfigSdiMadiPanel extends AbstractRuntimePanel {

    private static final long serialVersionUID = 1L;
    private int index;
    /**
     * Number of consecutive delay filters used, which is also the group count shown on each
     * processing tab.
     */
    private static final int AUDIO_GROUPS_PER_FILTER = 4;

    /**
     * Graphic constructors
     *
     * @param index the index of the input that we want to configure
     * @param owner the {@link MTGenericPanel} parent of this panel
     */
    public InputConfigSdiMadiPanel(MTGenericPanel owner, int index) {
        // The base constructor stores owner, and the sub-UIs built in init read it.
        super(owner);
        this.index = index;
        init();
    }

    /**
     * Init our panel. to add in the init() method
     */
    private void init() {
        initComponents();
        registerItemsForRefresh();
    }

    protected void registerItemsForRefresh() {

    }

    /**
     * Init our graphical components
     */
    private void initComponents() {
        // On the 42-row grid the input config occupies rows 0 to 7 and the groups rows 9 to 23.
        this.setLayout(new MTGridLayout(42, 1));
        // Input config panel
        this.add(constructInputConfigPanel(), new MTGridLayoutConstraint(0, 0, 8, 1));
        // Audio configuration panel
        this.add(constructGroupsPanel(), new MTGridLayoutConstraint(9, 0, 15, 1));
    }

    private JPanel constructInputConfigPanel() {
        // IOConfigUI
        IOConfigUI ioConfigUI = new IOConfigUI(owner, null, null, null, XIO4901Constants.INPUT_NAME[index], XIO4901Constants.INPUT_FORMAT_STATUS[index],
                XIO4901Constants.INPUT_VIDEO_FORMAT[index], null, null, null);
        addProxyProcessors(ioConfigUI.getProxyProcessors());

        return ioConfigUI;
    }

    private JPanel constructGroupsPanel() {
        JPanel groupsPanel = new JPanel();
        // input 7 starts at the first audio types entry, the others at the fifth
        int firstSdiIndex = (index == 7) ? 0 : 4;
        groupsPanel.setLayout(new MTGridLayout(4, 1));

        int channelsPerGroup = 4;
        int numberOfChannels = XIO4901Constants.NUMBER_OF_AUDIO_CHANNELS;
        String groupTitle = "Group ";
        // For example, index 3 gives firstSdiIndex 4, so the rows use INPUT_AUDIO_TYPES[4] to [7],
        // while index 7 uses [0] to [3].
        for (int i = 0; i < 4; i++) {
            // The last argument grows by NUMBER_OF_AUDIO_CHANNELS for each row.
            AudioTypeFeatureTooltipUI audioTypePanel = new AudioTypeFeatureTooltipUI(owner, XIO4901Constants.INPUT_AUDIO_TYPES[i + firstSdiIndex], groupTitle, numberOfChannels,
                    channelsPerGroup, i * numberOfChannels);
            audioTypePanel.setChannelLabelCoordinates(7, 15);
            groupsPanel.add(audioTypePanel, new MTGridLayoutConstraint(i, 0, 1, 1));
            addProxyProcessors(audioTypePanel.getProxyProcessors());
        }
        return groupsPanel;
    }

    private MTTabbedPane constructAudioProcPanel() {
        // keyInfo is one object shared by every tab; setDelayFilter changes it just before each UI
        // is created.
        AudioProcKeyInfo keyInfo = XIO4901Constants.getBasicAudioProcKeyInfo();
        // input 7 uses the first delay filters, the others start at the fifth
        int filterIndex = (index == 7) ? 0 : 4;
        int maxFilterIndex = filterIndex + AUDIO_GROUPS_PER_FILTER;
        int groupIndex = 0;

        MTTabbedPane audioSectionTabs = new MTTabbedPane();

        // Trace for index 0: filterIndex is 4, so i runs from 4 to 7 and startIndex takes 0, 4, 8
        // and 12, which gives the tabs "Groups 1-4", "Groups 5-8", "Groups 9-12" and "Groups
        // 13-16".
        for (int i = filterIndex; i < maxFilterIndex; i++) {
            keyInfo.setDelayFilter(XIO4901Constants.AUDIO_DELAY_INPUT_FILTERS[i]);
            int startIndex = groupIndex++ * AUDIO_GROUPS_PER_FILTER;
            AudioProcFeatureUI procUi = AudioProcFeatureUI.createWithContinuousPages(owner, "Group ", startIndex, keyInfo, AUDIO_GROUPS_PER_FILTER, 1, 1, 8,
                    true, false, false);
            audioSectionTabs.addTab("Groups " + (startIndex + 1) + "-" + (startIndex + AUDIO_GROUPS_PER_FILTER), procUi);
            addProxyProcessors(procUi.getProxyProcessors());
        }

        return audioSectionTabs;
    }

}
