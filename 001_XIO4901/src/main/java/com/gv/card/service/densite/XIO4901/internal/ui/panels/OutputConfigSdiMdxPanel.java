/*
 * Builds the configuration panel for one SDI/MDX output selected by index. An IOConfigUI with this
 * output's name, format and mode keys sits on top. Below it is a tabbed pane with a Video tab
 * (line timing and the colour output on error) and an Audio tab (one audio-type group panel). The
 * Audio tab appears only while isSdiMdx is true: setMdxMode updates the flag and adds or removes
 * the tab through updateAudioTabVisibility. Every child UI's proxy processors are registered on
 * this panel.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.audioprocfeature.ui.AudioProcFeatureUI;
import com.gv.card.service.features.audioprocfeature.util.AudioProcKeyInfo;
import com.gv.card.service.features.audiotype.ui.AudioTypeFeatureTooltipUI;
import com.gv.card.service.features.colorchooser.ui.ColorChooserUI;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.gv.card.service.features.ioconfig.ui.IOConfigUI;
import com.gv.card.service.features.videotimingfeature.common.VideoTimingConstants;
import com.gv.card.service.features.videotimingfeature.ui.VideoTimingUI;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTTabbedPane;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;

public class OutputConfigSdiMdxPanel extends AbstractRuntimePanel {
    private static final long serialVersionUID = 1L;

    // Tab References
    private MTTabbedPane ioConfigTabs;
    /**
     * The Audio tab is kept here so it can be put back after removal. Hiding it removes it from
     * ioConfigTabs instead of discarding it.
     */
    private JPanel audioTab;
    
    // Specific properties
    private int index;
    /**
     * Decides whether the Audio tab is in ioConfigTabs. It is set by the constructor and by
     * setMdxMode.
     */
    private boolean isSdiMdx;
    
    public OutputConfigSdiMdxPanel(MTGenericPanel owner, boolean isSdiMdx, int index) {
        super(owner);

        this.isSdiMdx = isSdiMdx;
        this.index = index;

        // init runs after both fields are assigned, because initComponents reads index for every
        // constant lookup and isSdiMdx for the Audio tab.
        init();
    }

    private void init() {
        initComponents();
        registerItemsForRefresh();
    }

    @Override
    protected void registerItemsForRefresh() {
    }

    private void initComponents() {
        setLayout(new MTGridLayout(3, 1));

        // These two choices are given to IOConfigUI together with this output's format-mode key,
        // in the order listed.
        List<String> lockingFormatModes = new ArrayList<String>();
        lockingFormatModes.add("Follow source format");
        lockingFormatModes.add("Lock to initial format detected");
        IOConfigUI ioConfigUI = new IOConfigUI(owner, true, null, null, null, 
                XIO4901Constants.OUTPUT_NAME[index], 
                XIO4901Constants.OUTPUT_FORMAT_STATUS[index], 
                XIO4901Constants.OUTPUT_VIDEO_FORMAT[index], 
                XIO4901Constants.OUTPUT_FORMAT_MODE[index], 
                lockingFormatModes,
                XIO4901Constants.OUTPUT_FORMAT[index]);
        add(ioConfigUI, new MTGridLayoutConstraint(0, 0, 1, 1));
        addProxyProcessors(ioConfigUI.getProxyProcessors());

        ioConfigTabs = new MTTabbedPane();
        // The 14-row Video tab is split between the timing UI (11 rows from row 0) and the colour
        // chooser (3 rows from row 11), so those row counts must add up to 14.
        JPanel videoTab = MTGenericPanel.createTab(ioConfigTabs, "Video", 14, 1);
        
        VideoTimingUI  videoTimingUI = new VideoTimingUI(owner, 
                XIO4901Constants.VIDEO_USER_LINE_DELAY_PARAM[index], 
                VideoTimingConstants.getHorizontalDelayMicrosecondsKey(XIO4901Constants.VIDEO_TIMING_HORIZONTAL_OUT_SDI_MDX + index), 
                null, null, null, null, null, 
                XIO4901Constants.VIDEO_TOTAL_USER_DELAY_STATUS[index]);
        videoTab.add(videoTimingUI, new MTGridLayoutConstraint(0, 0, 11, 1));
        addProxyProcessors(videoTimingUI.getProxyProcessors());

        ColorChooserUI outputOnError = new ColorChooserUI(owner, "Output On Error", 
                XIO4901Constants.OUTPUT_COLOR_TYPES[index], 
                Collections.singletonList(XIO4901Constants.OUTPUT_COLOR[index]),
                Collections.singletonList(""));
        addProxyProcessors(outputOnError.getProxyProcessors());
        videoTab.add(outputOnError, new MTGridLayoutConstraint(11, 0, 3, 1));

        // Audio tab with the audio groups, shown only in MDX mode.
        audioTab = MTGenericPanel.createTab(ioConfigTabs, "Audio", 9, 1);
        audioTab.setName("Audio");
        audioTab.add(constructGroupsPanel(), new MTGridLayoutConstraint(0, 0, 2, 1));
        // Both ioConfigTabs and audioTab are set by now, so the null guard passes. The isSdiMdx
        // value given to the constructor decides whether the new Audio tab stays or is removed.
        updateAudioTabVisibility();

        add(ioConfigTabs, new MTGridLayoutConstraint(1, 0, 2, 1));
    }
    
    /**
     * Pull in the Audio Type Feature UIs.
     */
    private JPanel constructGroupsPanel() {
        JPanel groupsPanel = new JPanel();
        
        groupsPanel.setLayout(new MTGridLayout(5, 1));
        int channelsPerGroup = 4;
        int numberOfChannels = XIO4901Constants.NUMBER_OF_AUDIO_CHANNELS;
        String groupTitle = "Group ";
        // A single audio-type panel for this output's own entry, starting at channel 0. This
        // differs from the MADI panel, which builds four groups at growing offsets.
        AudioTypeFeatureTooltipUI audioTypePanel = new AudioTypeFeatureTooltipUI(owner, 
                XIO4901Constants.OUTPUT_AUDIO_TYPES[index], groupTitle, numberOfChannels, 
                channelsPerGroup, 0);
        
        audioTypePanel.setChannelLabelCoordinates(8, 14);
        groupsPanel.add(audioTypePanel, new MTGridLayoutConstraint(2, 0, 3, 1));
        addProxyProcessors(audioTypePanel.getProxyProcessors());
        
        return groupsPanel;
    }
    
    /**
     * Pull in the Audio Processing Feature UIs.
     */
    private JPanel constructAudioProcPanel() {
        AudioProcKeyInfo keyInfo = XIO4901Constants.getBasicAudioProcKeyInfo();
        // Each output uses the delay filter at its own index.
        keyInfo.setDelayFilter(XIO4901Constants.AUDIO_DELAY_OUTPUT_FILTERS[index]);
        
        AudioProcFeatureUI procUi = AudioProcFeatureUI
            .createWithContinuousPages(owner, "Group ", keyInfo, 
                    4, 1, 1, 8, true, false, false);
        
        MTTabbedPane audioSectionTabs = new MTTabbedPane();
        audioSectionTabs.addTab("Audio Processing", procUi);
        addProxyProcessors(procUi.getProxyProcessors());

        return procUi;
    }

    /**
     * Can be called at any time after construction. It stores the mode, then adds or removes the
     * Audio tab to match.
     */
    public void setMdxMode(boolean isMdx) {
        this.isSdiMdx = isMdx;
        updateAudioTabVisibility();
    }

    private void updateAudioTabVisibility() {
        // Guards against calls made before initComponents has created the tabs.
        if (ioConfigTabs == null || audioTab == null) {
            return;
        }

        if (isSdiMdx) {
            // Checking for -1 keeps repeated setMdxMode(true) calls from adding the same tab
            // twice.
            if (ioConfigTabs.indexOfComponent(audioTab) == -1) {
                ioConfigTabs.add(audioTab);
            }
        } else {
            // The tab is removed, but audioTab keeps its contents, so a later switch back to MDX
            // mode re-adds the same panel.
            ioConfigTabs.remove(audioTab);
        }
    }
  
}
