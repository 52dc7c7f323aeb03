/*
 * Builds the runtime configuration panel for one output selected by index. It stacks an IOConfigUI
 * given only this output's name key above a grid of four audio-type group panels. Each child UI's
 * proxy processors are registered on this panel through addProxyProcessors. index picks the
 * entries read from the per-output arrays in XIO4901Constants. In the group and audio-processing
 * builders, it also decides whether the run of four entries starts at 0 (output 7) or at 4 (any
 * other output).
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

public class OutputConfigSdiMadiPanel extends AbstractRuntimePanel {
    private static final long serialVersionUID = 1L;

    // Specific properties
    private int index;
    /**
     * Used for two counts: the number of groups on each audio-processing tab, and the number of
     * delay filters read from the filter array.
     */
    private static final int AUDIO_GROUPS_PER_FILTER = 4;
    
    /**
     * index must be a valid position in XIO4901Constants.OUTPUT_NAME, because the output config UI
     * reads that array with it.
     */
    public OutputConfigSdiMadiPanel(MTGenericPanel owner, int index) {
        super(owner);
        this.index = index;
        
        init();
    }

    private void init() {
        initComponents();
        // registerItemsForRefresh is empty in this class, so no items are registered for refresh
        // here.
        registerItemsForRefresh();
    }

    @Override
    protected void registerItemsForRefresh() {
    }
    
    private void initComponents() {
        setLayout(new MTGridLayout(42, 1));
        
        add(constructOutputConfigPanel(), new MTGridLayoutConstraint(1, 0, 6, 1));
        // Audio configuration panel
        add(constructGroupsPanel(), new MTGridLayoutConstraint(9, 0, 15, 1));
    }

    private JPanel constructOutputConfigPanel() {
        // Only the output name key is supplied. The status, format and mode arguments are null,
        // unlike OutputConfigSdiMdxPanel, which passes a key for each.
        IOConfigUI ioConfigUI = new IOConfigUI(owner, true, null, null, null, 
                XIO4901Constants.OUTPUT_NAME[index], 
                null, null, null, null, null);
        addProxyProcessors(ioConfigUI.getProxyProcessors());
        return ioConfigUI;
    }   
    
    /**
     * Pull in the Audio Type Feature UIs.
     */
    private JPanel constructGroupsPanel() {
        JPanel groupsPanel = new JPanel();
        
        // Chooses which four audio-type entries this output shows. For example, index 7 reads
        // OUTPUT_AUDIO_TYPES[0..3], while index 3 reads OUTPUT_AUDIO_TYPES[4..7].
        int firstSdiIndex = (index == 7) ? 0 : 4;
        groupsPanel.setLayout(new MTGridLayout(4, 1));
        int channelsPerGroup = 4;
        int numberOfChannels = XIO4901Constants.NUMBER_OF_AUDIO_CHANNELS;
        String groupTitle = "Group ";
        for (int i = 0; i < 4; i++) {
            // The channel offset grows by a whole channel count per group. Group i = 2 therefore
            // starts at 2 * NUMBER_OF_AUDIO_CHANNELS, and each group's channels are labelled in
            // blocks of four.
            AudioTypeFeatureTooltipUI audioTypePanel = new AudioTypeFeatureTooltipUI(owner, 
                    XIO4901Constants.OUTPUT_AUDIO_TYPES[i+firstSdiIndex], groupTitle, numberOfChannels, 
                    channelsPerGroup, i*numberOfChannels);
            
            audioTypePanel.setChannelLabelCoordinates(7, 15);
            // Each group takes row i of the four-row grid, so the loop bound and the grid row
            // count must stay equal.
            groupsPanel.add(audioTypePanel, new MTGridLayoutConstraint(i, 0, 1, 1));
            addProxyProcessors(audioTypePanel.getProxyProcessors());

        }
        
        return groupsPanel;
    }
    
    /**
     * Pull in the Audio Processing Feature UIs.
     */
    private MTTabbedPane constructAudioProcPanel() {
        AudioProcKeyInfo keyInfo = XIO4901Constants.getBasicAudioProcKeyInfo();
        // Uses the same 7-versus-other rule as the group panel. For example, output 7 uses filters
        // 0 to 3 and any other output uses filters 4 to 7, giving four tabs in each case.
        int filterIndex = (index == 7) ? 0 : 4;
        int maxFilterIndex = filterIndex+AUDIO_GROUPS_PER_FILTER;
        int groupIndex = 0;
        MTTabbedPane audioSectionTabs = new MTTabbedPane();
        
        // Make sure we're grabbing the correct filter based on the output's index
        while (filterIndex < maxFilterIndex) {
        
            // The same keyInfo object gets a new delay filter before each processing UI is created
            // for that filter.
            keyInfo.setDelayFilter(XIO4901Constants.AUDIO_DELAY_OUTPUT_FILTERS[filterIndex]);
            // groupIndex counts tabs from 0. With four groups per filter, tab 0 starts at group 0
            // and tab 2 starts at group 8, so the titles read "Groups 1-4" and "Groups 9-12".
            int startIndex = groupIndex*AUDIO_GROUPS_PER_FILTER;
            AudioProcFeatureUI procUi = AudioProcFeatureUI
                .createWithContinuousPages(owner, "Group ", startIndex, keyInfo, 
                        AUDIO_GROUPS_PER_FILTER, 1, 1, 8, true, false, false);
            audioSectionTabs.addTab("Groups " + (startIndex+1) + "-" + (startIndex+AUDIO_GROUPS_PER_FILTER), procUi);
            addProxyProcessors(procUi.getProxyProcessors());
            
            filterIndex++;
            groupIndex++;
        }
        
        return audioSectionTabs;
    }
}
