/*
 * Bundles what is known about one drug being opened: its identifiers, SmPC and PDF availability,
 * the screen it was opened from, search query and chapter, starting tab, list positions, favorite
 * and paywall flags, plus the activity and analytics helper to use. Instances are made through the
 * nested Builder, whose four constructors read the same core fields out of different drug models
 * (Drug, DrugInfo, DrugInfoModel, IDrugFTS). Optional values are then added with chained setters,
 * and createEvent copies all fields into a new OpenDrug. The event only exposes getters, so
 * nothing here changes it after construction.
 */
package com.fenritra.drugs.app.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.DrugInfo;
import com.fenritra.drugs.data.model.IDrugFTS;
import com.fenritra.drugs.data.model.InsuranceList;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.utils.AnalyticsUtil;

import androidx.appcompat.app.AppCompatActivity;

public class OpenDrug {
   private String activeIngredient;
   private final AppCompatActivity appCompatActivity;
   private final AnalyticsUtil analyticsUtil;
   private final String atc;
   private String autocorrectQuery;
   private final String chapter;
   private ConfigCatWrapper configCatWrapper;
   /**
    * Null when the Builder's setDrugIndexPosition was never called or was given null;
    * recentIndexPosition behaves the same way.
    */
   private Long drugIndexPosition;
   private String drugUuid;
   private final String from;
   /**
    * Boxed, but filled from the constructor's primitive hasPdf, so it is never null; the same
    * holds for isFavorite.
    */
   private Boolean hasPdf;
   private boolean hasSmpc;
   private String insuranceListCode;
   private boolean isEventTimed;
   private boolean isSupplement;
   private Boolean isFavorite;
   private final String query;
   private Integer recentIndexPosition;
   private String registeredName;
   private String registrationId;
   private boolean showAddToIc;
   private boolean showPaywall;
   private String smpcInfoLevel;
   private String smpcUrl;
   /**
    * Stays 0 unless Builder.startTabIndex is called; no range is checked.
    */
   private final int startTabIndex;

   /**
    * Takes 25 positional arguments, several adjacent ones of the same type (Strings, booleans), so
    * swapping two still compiles; createEvent passes them in exactly this order and has to change
    * along with it.
    */
   public OpenDrug (
      @NonNull
      String drugUuid,
      String registrationId,
      @NonNull
      String registeredName,
      String activeIngredient,
      boolean isSupplement,
      @NonNull
      String smpcInfoLevel,
      boolean hasSmpc,
      String atc,
      @NonNull
      String from,
      String query,
      String chapter,
      int startTabIndex,
      boolean isEventTimed,
      AppCompatActivity appCompatActivity,
      AnalyticsUtil analyticsUtil,
      String autocorrectQuery,
      boolean showAddToIc,
      String insuranceListCode,
      boolean hasPdf,
      String smpcUrl,
      boolean isFavorite,
      Integer recentIndexPosition,
      Long drugIndexPosition,
      boolean showPaywall,
      ConfigCatWrapper configCatWrapper
   ) {
      this.drugUuid = drugUuid;
      this.registrationId = registrationId;
      this.registeredName = registeredName;
      this.activeIngredient = activeIngredient;
      this.isSupplement = isSupplement;
      this.smpcInfoLevel = smpcInfoLevel;
      this.hasSmpc = hasSmpc;
      this.atc = atc;
      this.from = from;
      this.query = query;
      this.chapter = chapter;
      this.startTabIndex = startTabIndex;
      this.isEventTimed = isEventTimed;
      this.appCompatActivity = appCompatActivity;
      this.analyticsUtil = analyticsUtil;
      this.autocorrectQuery = autocorrectQuery;
      this.showAddToIc = showAddToIc;
      this.insuranceListCode = insuranceListCode;
      this.hasPdf = hasPdf;
      this.smpcUrl = smpcUrl;
      this.isFavorite = isFavorite;
      this.recentIndexPosition = recentIndexPosition;
      this.drugIndexPosition = drugIndexPosition;
      this.showPaywall = showPaywall;
      this.configCatWrapper = configCatWrapper;
   }

   public String getActiveIngredient() {
      return this.activeIngredient;
   }

   public AppCompatActivity getActivity() {
      return this.appCompatActivity;
   }

   public AnalyticsUtil getAnalytics() {
      return this.analyticsUtil;
   }

   public String getAtc() {
      return this.atc;
   }

   public String getAutocorrectQuery() {
      return this.autocorrectQuery;
   }

   public String getChapter() {
      return this.chapter;
   }

   public ConfigCatWrapper getConfigCatWrapper() {
      return this.configCatWrapper;
   }

   public Long getDrugIndexPosition() {
      return this.drugIndexPosition;
   }

   public String getDrugUuid() {
      return this.drugUuid;
   }

   public String getFrom() {
      return this.from;
   }

   public Boolean getHasPdf() {
      return this.hasPdf;
   }

   public String getInsuranceListCode() {
      return this.insuranceListCode;
   }

   public boolean getIsEventTimed() {
      return this.isEventTimed;
   }

   /**
    * Unboxes the Boolean field, which the constructor fills from a primitive, so this cannot
    * throw.
    */
   public boolean getIsFavorite() {
      return this.isFavorite;
   }

   public String getQuery() {
      return this.query;
   }

   public Integer getRecentIndexPosition() {
      return this.recentIndexPosition;
   }

   public String getRegisteredName() {
      return this.registeredName;
   }

   public String getRegistrationId() {
      return this.registrationId;
   }

   /**
    * Returns a boxed copy of a primitive field, so the result is never null; getShowPaywall works
    * the same way.
    */
   public Boolean getShowAddToIc() {
      return this.showAddToIc;
   }

   public Boolean getShowPaywall() {
      return this.showPaywall;
   }

   public String getSmpcInfoLevel() {
      return this.smpcInfoLevel;
   }

   public String getSmpcUrl() {
      return this.smpcUrl;
   }

   public int getStartTabIndex() {
      return this.startTabIndex;
   }

   public boolean hasSmpc() {
      return this.hasSmpc;
   }

   public boolean isSupplement() {
      return this.isSupplement;
   }

   /**
    * Each constructor sets drugUuid, names, supplement flag, atc, SmPC level and flag, insurance
    * code, SmPC URL and PDF flag from its model, and sets showAddToIc to true. Query, chapter,
    * autocorrectQuery, positions, isFavorite and configCatWrapper stay null, isEventTimed false
    * and startTabIndex 0 until their setters run.
    */
   public static class Builder {
      private String activeIngredient;
      private AppCompatActivity appCompatActivity;
      private AnalyticsUtil analyticsUtil;
      private String atc;
      private String autocorrectQuery;
      private String chapter;
      private ConfigCatWrapper configCatWrapper;
      private Long drugIndexPosition;
      private String drugUuid;
      private String from;
      private Boolean hasPdf;
      private boolean hasSmpc;
      private String insuranceListCode;
      private boolean isEventTimed;
      private boolean isSupplement;
      /**
       * Null until isFavorite is called; see createEvent.
       */
      private Boolean isFavorite;
      private String query;
      private Integer recentIndexPosition;
      private String registeredName;
      private String registrationId;
      private boolean showAddToIc;
      private boolean showPaywall = false;
      private String smpcInfoLevel;
      private String smpcUrl;
      private int startTabIndex;

      public Builder(
         @NonNull
         Drug drug,
         @NonNull
         String from,
         AppCompatActivity appCompatActivity,
         AnalyticsUtil analyticsUtil
      ) {
         this.drugUuid = drug.id;
         // Only this constructor sets registrationId; the other three leave it null.
         this.registrationId = drug.registrationId;
         this.registeredName = drug.registeredName;
         this.activeIngredient = drug.activeIngredient;
         this.isSupplement = drug.isSupplement;
         this.atc = drug.atc;
         this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(drug);
         // The ^ binds tighter than ||, so this reads as (spcId non-empty) || spc present; for
         // example spcId "" with spc null gives false, while spcId null with an spc object gives
         // true.
         this.hasSmpc = TextUtils.isEmpty(drug.spcId) ^ true || drug.spc != null;
         this.from = from;
         this.appCompatActivity = appCompatActivity;
         this.analyticsUtil = analyticsUtil;
         this.showAddToIc = true;
         // A drug without an insurance list yields a null code rather than an exception.
         InsuranceList insuranceList = drug.insuranceList;
         String insuranceCode;
         if (insuranceList != null) {
            insuranceCode = insuranceList.code;
         } else {
            insuranceCode = null;
         }

         this.insuranceListCode = insuranceCode;
         this.smpcUrl = drug.smpcUrl;
         this.hasPdf = drug.getHasPdfDerived();
      }

      public Builder(
         @NonNull
         DrugInfo info,
         @NonNull
         String from,
         AppCompatActivity appCompatActivity,
         AnalyticsUtil analyticsUtil
      ) {
         this.drugUuid = info.getDrugId();
         this.registeredName = info.getRegisteredName();
         this.activeIngredient = info.getActiveIngredient();
         this.isSupplement = info.isSupplement();
         this.atc = info.getAtc();
         this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(info);
         // Here, and in the other two model constructors, the SmPC flag comes straight from the
         // model instead of being derived from an SPC id.
         this.hasSmpc = info.getHasSmpc();
         this.from = from;
         this.appCompatActivity = appCompatActivity;
         this.analyticsUtil = analyticsUtil;
         this.showAddToIc = true;
         this.insuranceListCode = info.getInsuranceListCode();
         this.smpcUrl = info.getSmpcUrl();
         this.hasPdf = info.getHasPdfDerived();
      }

      public Builder(
         @NonNull
         DrugInfoModel model,
         @NonNull
         String from,
         AppCompatActivity appCompatActivity,
         AnalyticsUtil analyticsUtil
      ) {
         this.drugUuid = model.getUuid();
         this.registeredName = model.getRegisteredName();
         this.activeIngredient = model.getActiveIngredient();
         boolean supplement;
         // A null from getSupplement counts as false, and equals avoids the NullPointerException
         // that unboxing null would throw.
         if (Boolean.TRUE.equals(model.getSupplement())) {
            supplement = true;
         } else {
            supplement = false;
         }

         this.isSupplement = supplement;
         this.atc = model.getAtc();
         this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(model);
         this.hasSmpc = model.getHasSmpc();
         this.from = from;
         this.appCompatActivity = appCompatActivity;
         this.analyticsUtil = analyticsUtil;
         this.showAddToIc = true;
         String insuranceCode;
         if (model.getInsuranceList() != null) {
            insuranceCode = model.getInsuranceList().getCode();
         } else {
            insuranceCode = null;
         }

         this.insuranceListCode = insuranceCode;
         // The URL comes from getSmpc, unlike the DrugInfo and IDrugFTS constructors, which use a
         // getSmpcUrl accessor.
         this.smpcUrl = model.getSmpc();
         this.hasPdf = model.getHasPdfDerived();
      }

      public Builder(
         @NonNull
         IDrugFTS fts,
         @NonNull
         String from,
         AppCompatActivity appCompatActivity,
         AnalyticsUtil analyticsUtil
      ) {
         this.drugUuid = fts.getDrugId();
         this.registeredName = fts.getRegisteredName();
         this.activeIngredient = fts.getActiveIngredient();
         this.isSupplement = fts.isSupplement();
         this.atc = fts.getAtc();
         this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(fts);
         this.hasSmpc = fts.getHasSmpc();
         this.from = from;
         this.appCompatActivity = appCompatActivity;
         this.analyticsUtil = analyticsUtil;
         this.showAddToIc = true;
         this.insuranceListCode = fts.getInsuranceListCode();
         this.smpcUrl = fts.getSmpcUrl();
         this.hasPdf = fts.getHasPdfDerived();
      }

      /**
       * Nullable, unlike query and chapter; null leaves the event without a corrected query.
       */
      public Builder autocorrectQuery (String autocorrectQuery) {
         this.autocorrectQuery = autocorrectQuery;
         return this;
      }

      public Builder chapter (
         @NonNull
         String chapter
      ) {
         this.chapter = chapter;
         return this;
      }

      /**
       * Builds a new event on each call without resetting the builder, so repeated calls give
       * independent events with the same values. isFavorite must have been set first: the builder
       * holds it as a Boolean that starts null while the constructor takes a primitive, so
       * unboxing null throws NullPointerException; hasPdf is unboxed the same way.
       */
      public OpenDrug createEvent () {
         return new OpenDrug(this.drugUuid, this.registrationId, this.registeredName, this.activeIngredient, this.isSupplement, this.smpcInfoLevel, this.hasSmpc, this.atc, this.from, this.query, this.chapter, this.startTabIndex, this.isEventTimed, this.appCompatActivity, this.analyticsUtil, this.autocorrectQuery, this.showAddToIc, this.insuranceListCode, this.hasPdf, this.smpcUrl, this.isFavorite, this.recentIndexPosition, this.drugIndexPosition, this.showPaywall, this.configCatWrapper);
      }

      public Builder isFavorite (boolean isFavorite) {
         this.isFavorite = isFavorite;
         return this;
      }

      public Builder isTimed (boolean isEventTimed) {
         this.isEventTimed = isEventTimed;
         return this;
      }

      /**
       * The parameter is marked non-null, but query stays null if this is never called.
       */
      public Builder query (
         @NonNull
         String query
      ) {
         this.query = query;
         return this;
      }

      /**
       * Boxed so that passing null returns the position to unset.
       */
      public Builder setDrugIndexPosition (Long drugIndexPosition) {
         this.drugIndexPosition = drugIndexPosition;
         return this;
      }

      public Builder setRecentIndexPosition (Integer recentIndexPosition) {
         this.recentIndexPosition = recentIndexPosition;
         return this;
      }

      /**
       * The only setter for configCatWrapper, which is stored alongside the flag; passing false
       * still records the given wrapper.
       */
      public Builder setShowPaywall (boolean showPaywall, ConfigCatWrapper configCatWrapper) {
         this.showPaywall = showPaywall;
         this.configCatWrapper = configCatWrapper;
         return this;
      }

      /**
       * Overrides the true set by every Builder constructor.
       */
      public Builder showAddToIc (boolean showAddToIc) {
         this.showAddToIc = showAddToIc;
         return this;
      }

      /**
       * Any int is accepted, negatives included; the value is passed through unchanged.
       */
      public Builder startTabIndex (int startTabIndex) {
         this.startTabIndex = startTabIndex;
         return this;
      }
   }
}
