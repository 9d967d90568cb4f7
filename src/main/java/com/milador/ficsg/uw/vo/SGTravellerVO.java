/*
 * Describes one traveller attached to a policy item and section. It is a PolicyElement whose
 * fields carry @DataElement metadata giving each one's data type, TEXT or DATE. The accessors
 * simply read and write their fields, and getKey exposes travellerNRICNo as the element's key, so
 * that field alone identifies the traveller.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.uw.vo.PolicyElement;

import java.util.Date;

public class SGTravellerVO extends PolicyElement {

   private static final long serialVersionUID = 1L;
   @DataElement(dataType=DataType.TEXT)
   private String itemNo;
   @DataElement(dataType=DataType.TEXT)
   private String sectNo;
   /**
    * The text fields other than itemNo and sectNo start as a single space rather than null; itemNo
    * and sectNo start null.
    */
   @DataElement(dataType=DataType.TEXT)
   private String travellerNo                                  =  " ";
   @DataElement(dataType=DataType.TEXT)
   private String travellerFirstName                                  =  " ";
   @DataElement(dataType=DataType.TEXT)
   private String travellerLastName                                  =  " ";
   @DataElement(dataType=DataType.TEXT)
   private String travellerNRICNo                                  =  " ";
   /**
    * This is the only DATE field, with length 10 in its metadata, and it starts null, unlike the
    * text fields.
    */
   @DataElement(dataType=DataType.DATE, length=10)
   private Date travellerDOB;
   @DataElement(dataType=DataType.TEXT)
   private String travellerGender                                  =  " ";
   @DataElement(dataType=DataType.TEXT)
   private String travellerCategory                                  =  " ";

   public String getItemNo() {
      return itemNo;
   }

   public void setItemNo(String itemNo) {
      this.itemNo = itemNo;
   }

   public String getSectNo() {
      return sectNo;
   }

   public void setSectNo(String sectNo) {
      this.sectNo = sectNo;
   }

   public String getTravellerNo() {
      return travellerNo;
   }

   public void setTravellerNo(String travellerNo) {
      this.travellerNo = travellerNo;
   }

   public String getTravellerFirstName() {
      return travellerFirstName;
   }

   public void setTravellerFirstName(String travellerFirstName) {
      this.travellerFirstName = travellerFirstName;
   }

   public String getTravellerLastName() {
      return travellerLastName;
   }

   public void setTravellerLastName(String travellerLastName) {
      this.travellerLastName = travellerLastName;
   }
   
   public String getTravellerNRICNo() {
      return travellerNRICNo;
   }

   public void setTravellerNRICNo(String travellerNRICNo) {
      this.travellerNRICNo = travellerNRICNo;
   }

   public Date getTravellerDOB() {
      return travellerDOB;
   }

   public void setTravellerDOB(Date travellerDOB) {
      this.travellerDOB = travellerDOB;
   }

   public String getTravellerGender() {
      return travellerGender;
   }

   public void setTravellerGender(String travellerGender) {
      this.travellerGender = travellerGender;
   }

   public String getTravellerCategory() {
      return travellerCategory;
   }

   public void setTravellerCategory(String travellerCategory) {
      this.travellerCategory = travellerCategory;
   }

   /**
    * Returns travellerNRICNo as the key, so a traveller whose number was never set yields " ", and
    * two travellers with the same NRIC number get the same key. Setting that field changes the
    * key.
    */
   public String getKey() {
      return this.travellerNRICNo;
   }
}
