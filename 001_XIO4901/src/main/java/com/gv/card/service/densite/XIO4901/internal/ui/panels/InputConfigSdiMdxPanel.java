/*
 * Builds the page for one SDI3G or MDX input chosen by index. The top part is an IOConfigUI for
 * name, format status, detected format and format locking. Below it, a tab pane holds a Video tab
 * (time to reference, asynchronous flag and colour on error) and an Audio tab (audio types for
 * this input). The Audio tab is present only while isSdiMdx is true, and setMdxMode changes that
 * flag and adds or removes the tab at runtime. The proxy processors of every sub-UI are registered
 * with the AbstractRuntimePanel base.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.audioprocfeature.ui.AudioProcFeatureUI;
import com.gv.card.service.features.audioprocfeature.util.AudioProcKeyInfo;
import com.gv.card.service.features.audiotype.ui.AudioTypeFeatureTooltipUI;
import com.gv.card.service.features.colorchooser.ui.ColorChooserUI;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.gv.card.service.features.ioconfig.ui.IOConfigUI;
import com.gv.card.service.features.videotimingfeature.ui.VideoTimingUI;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTTabbedPane;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;

/**
 * This panel provide information about the input and allows to configure it.
 * SDI3G or MDX input.
 */
public class InputConfigSdiMdxPanel extends AbstractRuntimePanel {

   private static final long serialVersionUID = 1L;
   private int index;

   // if false, the audio tab is hidden
   private boolean isSdiMdx;

   /**
    * Both fields are kept so that updateAudioTabVisibility can add or remove the Audio tab after
    * construction.
    */
   private MTTabbedPane ioConfigTabs;
   private JPanel audioTab;


   /**
    * Graphic constructors
    *
    * @param owner the {@link MTGenericPanel} parent of this panel
    */
   public InputConfigSdiMdxPanel(MTGenericPanel owner, boolean isSdiMdx, int index) {
      super(owner);
      this.isSdiMdx = isSdiMdx;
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
      // Row 0 holds the config block and rows 1 and 2 hold the tab pane.
      this.setLayout(new MTGridLayout(3, 1));

      // Input config panel
      List<String> lockingFormatModes = new ArrayList<String>();
      // These labels are the choices offered for INPUT_FORMAT_MODE[index], which sets whether the
      // input follows the source format or locks to the first format detected.
      lockingFormatModes.add("Follow source format");
      lockingFormatModes.add("Lock to initial format detected");
      // IOConfigUI
      IOConfigUI ioConfigUI = new IOConfigUI(owner, null, null, null, XIO4901Constants.INPUT_NAME[index], XIO4901Constants.INPUT_FORMAT_STATUS[index],
              XIO4901Constants.INPUT_VIDEO_FORMAT[index], XIO4901Constants.INPUT_FORMAT_MODE[index], lockingFormatModes, XIO4901Constants.INPUT_FORMAT[index]);
      addProxyProcessors(ioConfigUI.getProxyProcessors());
      this.add(ioConfigUI, new MTGridLayoutConstraint(0, 0, 1, 1));

      // init the tabs used to display IO config panel
      ioConfigTabs = new MTTabbedPane();

      // tab that contain the video config (timing + colorchooser)
      JPanel videoTab = MTGenericPanel.createTab(ioConfigTabs, "Video", 10, 1);

      // init video config panel
      VideoTimingUI videoTimingUI = new VideoTimingUI(owner, null, null, null, null, XIO4901Constants.INPUT_TIME_TO_REF[index], null,
              XIO4901Constants.ASYNCHRONOUS_INPUT[index], null);
      // Only the time-to-reference and asynchronous-input keys for this index are given.
      addProxyProcessors(videoTimingUI.getProxyProcessors());
      videoTab.add(videoTimingUI, new MTGridLayoutConstraint(0,0,5,1));


      // output on error
      ColorChooserUI outputOnError = new ColorChooserUI(owner, "Output On Error", XIO4901Constants.INPUT_COLOR_TYPES[index],
              Collections.singletonList(XIO4901Constants.INPUT_COLOR[index]), Collections.singletonList(""));
      // A single colour key is shown, with one empty title.
      addProxyProcessors(outputOnError.getProxyProcessors());
      videoTab.add(outputOnError, new MTGridLayoutConstraint(5,0,2,1));



      // tab that will contain the group selection
      audioTab = MTGenericPanel.createTab(ioConfigTabs, "Audio", 9, 1);
      audioTab.setName("Audio");

      // audio groups selection
      audioTab.add(constructGroupsPanel(), new MTGridLayoutConstraint(0, 0, 2, 1));

      // Runs after audioTab exists, so with isSdiMdx false the Audio tab that createTab just added
      // is removed again before the pane is placed.
      updateAudioTabVisibility();

      this.add(ioConfigTabs, new MTGridLayoutConstraint(1, 0, 2, 1));
   }


   private JPanel constructGroupsPanel() {
      JPanel groupsPanel = new JPanel();
      groupsPanel.setLayout(new MTGridLayout(5, 1));


      int channelsPerGroup = 4;
      int numberOfChannels = XIO4901Constants.NUMBER_OF_AUDIO_CHANNELS;
      String groupTitle = "Group ";
      // One row for this input's INPUT_AUDIO_TYPES entry with a last argument of 0, placed at rows
      // 2 to 4 of the 5-row grid.
      AudioTypeFeatureTooltipUI audioTypePanel = new AudioTypeFeatureTooltipUI(owner, XIO4901Constants.INPUT_AUDIO_TYPES[index], groupTitle, numberOfChannels, channelsPerGroup,0);
      audioTypePanel.setChannelLabelCoordinates(8, 14);
      groupsPanel.add(audioTypePanel, new MTGridLayoutConstraint(2, 0, 3, 1));
      addProxyProcessors(audioTypePanel.getProxyProcessors());

      return groupsPanel;
   }

   private JPanel constructAudioProcPanel() {
      AudioProcKeyInfo keyInfo = XIO4901Constants.getBasicAudioProcKeyInfo();
      // The delay filter is chosen per input before the processing UI is created from keyInfo.
      keyInfo.setDelayFilter(XIO4901Constants.AUDIO_DELAY_INPUT_FILTERS[index]);
      final int channelsPerGroup = 4;

      AudioProcFeatureUI procUi = AudioProcFeatureUI.createWithContinuousPages(owner, "Group ", keyInfo, channelsPerGroup, 1, 1, 8,
              true, false, false);
      MTTabbedPane audioSectionTabs = new MTTabbedPane();
      audioSectionTabs.addTab("Audio Processing", procUi);
      addProxyProcessors(procUi.getProxyProcessors());


      return procUi;
   }

   /**
    * Changes the mode at runtime and immediately shows or hides the Audio tab to match.
    */
   public void setMdxMode(boolean isMdx) {
      this.isSdiMdx = isMdx;
      updateAudioTabVisibility();
   }


   private void updateAudioTabVisibility() {
      // Returns early while either field is null, which is the case before initComponents has
      // built them.
      if (ioConfigTabs == null || audioTab == null)
         return;

      // Checking indexOfComponent for -1 prevents the Audio tab from being added twice when the
      // mode is set to true again.
      if (isSdiMdx) {
         // add if doesn't exist
         if (ioConfigTabs.indexOfComponent(audioTab) == -1)
            ioConfigTabs.add(audioTab);
      } else {
         // remove the tab
         ioConfigTabs.remove(audioTab);
      }
   }

}
