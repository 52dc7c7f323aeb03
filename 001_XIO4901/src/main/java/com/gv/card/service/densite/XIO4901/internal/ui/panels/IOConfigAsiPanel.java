package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabel;
import com.miranda.icontrol.beans.MTOneImageStatus;
import com.miranda.icontrol.beans.MTText;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Use to configure ASI group. Input or output
 */
public class IOConfigAsiPanel extends JPanel {

   private static final long serialVersionUID = 1L;
   private static final Logger log = Logger.getLogger(IOConfigAsiPanel.class);

   private final MTGenericPanel owner;
   private final boolean isOutput;
   private final Key nameKey;
   private final Key detectedFormatStatusKey;
   private final Key detectedFormatKey;
   private MTOneImageStatus detectedFormatImageStatus;
   private MTLabel detectedFormatLabel;
   private MTText nameText;
   
   /**
    * Every component bound through bindComponent, kept so runtimeInitData can refresh them all.
    */
   private List<ProxyProcessor> proxyProcessors = new ArrayList<>();
   
   /**
    * Graphic constructors
    * 
    * @param owner
    *           the {@link MTGenericPanel} parent of this panel
    * @param isOutput
    *           is the panel an output or an input panel
    * @param nameKey
    *           the key to get the name of the input/output
    * @param detectedFormatStatusKey
    *           the detected format status 
    * @param detectedFormatKey
    *           the detected format
    */
   public IOConfigAsiPanel(MTGenericPanel owner, boolean isOutput, Key nameKey, Key detectedFormatStatusKey, Key detectedFormatKey) {
      this.owner = owner;
      this.isOutput = isOutput;
      this.nameKey = nameKey;
      this.detectedFormatStatusKey = detectedFormatStatusKey;
      this.detectedFormatKey = detectedFormatKey;
      init();
   }

   /**
    * Init our panel. to add in the init() method
    */
   private void init() {
      initComponents();
   }

   /**
    * Init our graphical components
    */
   private void initComponents() {
      // The config panel takes the top 8 of 42 rows.
      this.setLayout(new MTGridLayout(42, 1));
      this.add(constructConfigPanel(), new MTGridLayoutConstraint(0, 0, 8, 1));
   }

   /**
    * Construct the input/output config panel
    * 
    * @return the panel
    */
   private JPanel constructConfigPanel() {
      JPanel configPanel = new JPanel(new MTGridLayout(1, 1));
      // Construct the main panel (inputs/outputs properties)
      MTGenericPanel.InsetBorderedPanel borderedPanlePanel = MTGenericPanel.createGroupPane(configPanel, String.format("%s Configuration", isOutput ? "Output" : "Input"), 6, 33, 0, 0, 1, 1);
      final int startRow = 1;

      // Detected format panel
      if(detectedFormatKey != null || detectedFormatStatusKey != null) {
         MTGenericPanel.InsetBorderedPanel detectedFormatPanel = MTGenericPanel.createGroupPane(borderedPanlePanel, "Detected Format", 10, 9, startRow, 17, 4, 15);
         
         // format detected menu
         if (detectedFormatStatusKey != null) {
            this.detectedFormatImageStatus = new MTOneImageStatus();
            this.detectedFormatImageStatus.setShowImageOnly(true);
            detectedFormatPanel.add(this.detectedFormatImageStatus, new MTGridLayoutConstraint(1, 0, 7, 2));
            bindComponent(detectedFormatImageStatus, detectedFormatStatusKey.name(), detectedFormatStatusKey.info());
         }
         
         // detected format label
         if (detectedFormatKey != null) {
            this.detectedFormatLabel = new MTLabel();
            this.detectedFormatLabel.setCellsForComponents(0, 2);
            detectedFormatPanel.add(this.detectedFormatLabel, new MTGridLayoutConstraint(1, 2, 7, 7));
            bindComponent(detectedFormatLabel, detectedFormatKey.name(), detectedFormatKey.info());
         }
      }

      // InputName/OutputName
      if (nameKey != null) {
         nameText = new MTText();
         nameText.setCharNumber(33);
         try {
            nameText.setDescription("Name");
         } catch (PropertyVetoException e) {
            log.error("[constructConfigPanel]", e);
         }
         borderedPanlePanel.add(nameText, new MTGridLayoutConstraint(2, 1, 2, 15));
         bindComponent(nameText, nameKey.name(), nameKey.info());
      }
      return configPanel;
   }
   
   /**
    * Binds the component to its key on the owner, registers it in the owner's component list,
    * gives it the owner's proxy and keeps it for runtimeInitData.
    */
   private void bindComponent(ProxyProcessor component, String keyName, String keyInfo) {
      this.owner.bindItem(component, keyName, keyInfo, false);
      this.owner.getComponentsList().add(component);
      component.setProxy(owner.getProxy());
      proxyProcessors.add(component);
   }
   
   /**
    * Pushes current data to each bound component; components left out for null keys are not in the
    * list.
    */
   public void runtimeInitData() {
      for (ProxyProcessor p : proxyProcessors)
         p.processAllData();
   }

}
