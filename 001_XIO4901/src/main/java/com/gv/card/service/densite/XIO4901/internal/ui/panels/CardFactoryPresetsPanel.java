/*
 * Builds a settings page on a 20-by-30 grid that stacks a user-presets section, a factory-load
 * section and a group holding a "Profiles..." button, created in that order from the same owner. A
 * button click goes through actionPerformed to showProfile, which opens one profile transfer
 * window and keeps it in the profiler field. The inner ProfileOwner clears that field when the
 * window closes, so a later click can open a new one. cleanUp releases the factory section and
 * exits any profile window that is still open.
 */
package com.gv.card.service.densite.XIO4901.internal.ui.panels;

import com.gv.card.service.densite.XIO4901.common.XIO4901Constants;
import com.gv.card.service.features.globalpresets.ui.CardPresetsUI;
import com.gv.card.service.features.loadfactory.ui.LoadFactoryPanel;
import com.gv.card.service.features.loadfactory.util.FactoryType;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;
import com.miranda.icontrol.panel.tools.profile.ProfileOwnerWindow;
import com.miranda.icontrol.panel.tools.profile.ProfileTransferPanel;
import com.miranda.icontrol.service.MTProfileData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class CardFactoryPresetsPanel extends JPanel implements ActionListener {

   private static final long serialVersionUID = 1L;
   private static Logger log = Logger.getLogger(CardFactoryPresetsPanel.class);

   private static final String USER_PRESETS_TXT = "User Presets";

   private MTGenericPanelInterface owner;
   private JButton btnProfiles;
   private LoadFactoryPanel factory;
   private CardPresetsUI cardPresets;

   private ProfileTransferPanel profiler;


   /**
    * Delegates with showNetwork true, so the factory section includes the network defaults.
    */
   public CardFactoryPresetsPanel(MTGenericPanelInterface owner) {
      this(owner, true);
   }

   public CardFactoryPresetsPanel(MTGenericPanelInterface owner, boolean showNetwork) {
      // The owner must be stored before initComponents, because every section is built from it.
      this.owner = owner;
      initComponents(showNetwork);
   }

   private void initComponents(boolean showNetwork) {
      setLayout(new MTGridLayout(20, 30));
      initCardPresetsPanel();
      initFactoryPanel(showNetwork);
      initProfilesPanel();

   }



   private void initCardPresetsPanel() {
      cardPresets = new CardPresetsUI(owner, USER_PRESETS_TXT, XIO4901Constants.GLOBAL_USER_PRESETS_COUNT, Arrays.asList(XIO4901Constants.PRESETS_NAME), null);
      add(cardPresets, new MTGridLayoutConstraint(1, 1, 6, 28));
   }

   private void initFactoryPanel(boolean showNetwork) {
      if (showNetwork) {
         // With showNetwork true the factory section offers four default types, adding
         // DEFAULT_NETWORK; otherwise it offers three.
         factory = new LoadFactoryPanel(owner, new FactoryType[] {FactoryType.DEFAULT_ALARM, FactoryType.DEFAULT_PARAM, FactoryType.DEFAULT_NETWORK, FactoryType.DEFAULT_PRESET});
      } else {
         factory = new LoadFactoryPanel(owner, new FactoryType[] {FactoryType.DEFAULT_ALARM, FactoryType.DEFAULT_PARAM, FactoryType.DEFAULT_PRESET});
      }
      add(factory, new MTGridLayoutConstraint(8, 1, 6, 28));
   }

   
   private void initProfilesPanel() {
      JPanel frameProfiles = MTGenericPanel.createGroupPane(this, null, 6, 20, 16, 1, 1, 28, false);
      btnProfiles = new JButton("Profiles...");
      btnProfiles.setFont(MTBeanConstants.fnt10);
      btnProfiles.addActionListener(this);
      frameProfiles.add(btnProfiles, new MTGridLayoutConstraint(0, 6, 5, 8));
   }


   /**
    * profiler is null whenever no profile window is open, so exit is only sent to a window that
    * exists.
    */
   public void cleanUp() {
      if (factory != null)
         factory.cleanUp();

      if (profiler != null)
         profiler.exit();
   }


   @Override
   public void actionPerformed(ActionEvent e) {
      if (e.getSource() == btnProfiles) {
         showProfile();
      }
   }


  
   
   private void showProfile() {
      // Show Profiles
      if (profiler != null) {
         log.debug("[showProfile] profiler panel is already opened");
         return;
      }
      try {
         profiler = new ProfileTransferPanel(owner.getProxy(), true, new ProfileOwner());
         // The preset ids are the keys of CARD_PROFILES, and their texts are looked up from the
         // same array, so ids and texts line up by position.
         Integer [] presets = XIO4901Constants.CARD_PROFILES.keySet().toArray(new Integer[0]);
         profiler.setProfilesList(presets, MTProfileData.getPresetTexts(presets));
         profiler.setVisible(true);
         profiler.setResizable(false);
      
         profiler.setCompare(false);
         profiler.pack();
      } catch (Exception e) {
         // Any failure while building the window is logged, and the click has no further effect.
         log.error("[showProfile]", e);
      }
   }

   /**
    * Callback handed to the profile window, sharing the outer profiler field.
    */
   class ProfileOwner implements ProfileOwnerWindow {

      @Override
      public void profileWIndowClosed() {
         // Clearing the field is what lets showProfile open a window again.
         profiler = null;
      }

      @Override
      public boolean isEquals(Object outgoingData, Object incomingData) {
         // Once the window has closed, content is reported as unequal without comparing.
         if (profiler == null)
            return false;
         return ProfileTransferPanel.isContentEquals(outgoingData, incomingData);
      }
   }

  }
